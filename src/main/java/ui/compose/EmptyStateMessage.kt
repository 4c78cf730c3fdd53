/*
 * Draws a fixed image, then a title line and a description line, stacked in a full-width column
 * with everything aligned to the start edge. Each text takes its style from the app typography and
 * its color from the app color scheme.
 */
package ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun EmptyStateContent(
    titleMessage: String,
    descriptionMessage: String,
) {
    // Center arrangement only has an effect when the column gets more height than its children
    // need, because the modifier sets only the width.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // This drawable is the same whatever messages are passed in.
        Image(
            painter = painterResource(
                id = R.drawable.ic_not_exist_workouts
            ),
            contentDescription = ""
        )

        // There are 10 dp between the image and the title, and 5 dp between the title and the
        // description.
        Spacer(
            Modifier.height(10.dp)
        )
        Text(
            titleMessage,
            style = LocalAppTypography.current.titleText.copy(
                color = LocalAppColors.current.titleTextColor
            )
        )
        Spacer(
            Modifier.height(5.dp)
        )
        Text(
            descriptionMessage,
            style = LocalAppTypography.current.bodyText.copy(
                color = LocalAppColors.current.bodyTextColor
            )
        )
    }
}
