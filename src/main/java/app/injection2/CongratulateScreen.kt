/*
 * Shows the shared congratulations screen with a localized title and message on a full-width card
 * with rounded corners and the surface color.
 */
package app.injection2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.congrats.CongratulationsScreen
import com.calnotro.ir.R

@Composable
fun CongratulateScreen() {
    // Background comes before padding, so the rounded surface color also covers the 40dp vertical
    // padding, not only the content.
    CongratulationsScreen(
        modifier =
            Modifier
                .background(
                    color = LocalAppColors.current.bgSurface,
                    shape = RoundedCornerShape(12.dp),
                ).padding(vertical = 40.dp)
                .fillMaxWidth(),
        titleRes = R.string.label_congratulate,
        subtitleRes = R.string.msg_start_again_from_done_tab,
    )
}
