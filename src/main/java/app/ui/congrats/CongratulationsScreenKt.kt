/*
 * Draws a congratulations block: a fixed illustration, then a title and a subtitle that are
 * resolved from the string resources passed in, stacked and centered horizontally in a column.
 * Text colors and styles come from the app's composition locals, so they follow the active theme.
 * The caller's modifier applies only to the outer column.
 */
package app.ui.congrats

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography

@Composable
internal fun CongratulationsScreen(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_congratulation_specialized_workout),
            contentDescription = "",
        )
        // The title sits 16dp below the image and uses its natural width, which the column then
        // centers.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            color = LocalAppColors.current.primaryText,
            text = stringResource(titleRes),
            style = LocalPulseTypography.current.text14Medium,
        )
        // The subtitle is inset 20dp on each side and fills the remaining width, so
        // TextAlign.Center centers each wrapped line within that width rather than centering the
        // text block as a whole.
        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = LocalAppColors.current.primaryText,
            text = stringResource(subtitleRes),
            style = LocalPulseTypography.current.text10LineHeight,
        )
    }
}
