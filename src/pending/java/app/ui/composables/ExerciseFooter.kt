package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.textfield.ClickableWithIndication
import app.textfield.PulseButton

@Composable
fun FooterContent(
    centerButtonText: String ,
    onCenterButtonClick: () -> Unit,
    showPrevious: Boolean,
    showNext: Boolean = true,
    onNextClick: () -> Unit,
    onPrevClick : () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        ) {
        ClickableWithIndication(
            onClick = onPrevClick,
            isEnable = showPrevious,

            ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null)
        }
        PulseButton(
            onClick = onCenterButtonClick,
            modifier = Modifier.fillMaxWidth(0.4333f),
            isEnable = showNext,
        ) {
            Text(centerButtonText)
        }
        ClickableWithIndication(

        onClick = onNextClick,

        ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
