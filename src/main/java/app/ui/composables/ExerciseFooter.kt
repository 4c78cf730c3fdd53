/*
 * Lays out the exercise footer as one full-width row: a previous arrow, a pulsing center button
 * and a next arrow. Each button passes its click to a caller callback, and the showPrevious and
 * showNext flags alone decide which buttons are enabled.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import com.calnotro.ir.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.TextButton
import app.components.PulseButton

@Composable
fun FooterContent(
    centerButtonText: String ,
    onCenterButtonClick: () -> Unit,
    showPrevious: Boolean,
    showNext: Boolean = true,
    onNextClick: () -> Unit,
    onPrevClick : () -> Unit,
) {
    // SpaceBetween pushes the two arrows to the row's edges and leaves the center button between
    // them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        ) {
        TextButton(
            onClick = onPrevClick,
            enabled = showPrevious,
            ) {
            Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = null)
        }
        // showNext enables this center button, while the right arrow below takes no enabled flag.
        PulseButton(
            onClick = onCenterButtonClick,
            modifier = Modifier.fillMaxWidth(0.4333f),
            enabled = showNext,
        ) {
            Text(centerButtonText)
        }
        TextButton(
        onClick = onNextClick,

        ) {
            Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
        }
    }
}
