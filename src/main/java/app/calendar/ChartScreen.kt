/*
 * Builds a card that pairs a chart with a header row holding an icon, a localized title, an
 * optional description from the UI state and a tappable info icon at the far end. The chart
 * composable is drawn below that header row. Tapping the info icon only invokes the caller's
 * callback, so whatever it opens is decided by the caller.
 */
package app.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedString
import reports.ChartUiState
import app.theme.PulseTheme
import app.theme.card
import com.calnotro.ir.R

@Composable
fun ChartWithInfo(
    uiState: ChartUiState,
    iconRes: Int,
    titleRes: Int,
    chart: @Composable () -> Unit,
    onClickInfo: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = PulseTheme.shapes.card,
        color = PulseTheme.colors.cardBackground
    ) {
        Column(
            modifier = Modifier.padding(12.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both icons pass an empty content description, so accessibility services get no
                // label for either of them.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = ""
                )
                // Padding on an empty spacer adds 8dp on each side, so the gap between the icon
                // and the text is 16dp wide.
                Spacer(modifier = Modifier.padding(8.dp))
                Column {
                    Text(
                        text = localizedString(titleRes),
                        color = PulseTheme.colors.textPrimary,
                        style = PulseTheme.typography.text14Medium
                    )
                    // When the description string is empty, its line is left out entirely and the
                    // title sits alone beside the icon.
                    if (uiState.description.isNotEmpty()) {
                        Text(
                            text = uiState.description,
                            color = PulseTheme.colors.textSecondary,
                            style = PulseTheme.typography.text12Regular
                        )
                    }
                }
                // Pushes the info icon to the end of the row
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier.clickable { onClickInfo() }
                )
            }
            // The chart is placed under the header row, inside the same 12dp inner padding as the
            // header.
            chart()
        }
    }
}
