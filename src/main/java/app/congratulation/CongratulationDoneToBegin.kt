/*
 * Draws a congratulation panel with a close icon in the top-end corner, a title and subtitle taken
 * from string resource ids, and a full-width pulsing confirm button. DoneToBeginContent receives
 * its texts directly. CongratulationDoneToBeginScreen instead collects them from the view model's
 * uiState and passes them down. The close icon and the button both call the same onDone callback.
 */
package app.congratulation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calnotro.ir.R
import com.calnotro.ir.congratulation.tobegin.CongratulationDoneToBeginViewModel

import app.components.PulseButton
import app.ui.congrats.CongratulationsScreen

@Composable
internal fun DoneToBeginContent(
    texts: CongratulationToDoneBegin,
    onDone: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Aligned within the Box rather than the Column, so the icon sits over the top-end corner
        // without pushing the content down.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .clickable(onClick = onDone),
        )

        Column(
            modifier = Modifier.padding(top = 40.dp, bottom = 24.dp)
                .fillMaxWidth(),
        ) {
            CongratulationsScreen(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                titleRes = texts.titleId,
                subtitleRes = texts.descriptionId,
            )

            PulseButton(
                onClick = onDone,
                modifier = Modifier.padding(top = 40.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(1f),
                content = CongratulationComposables.understandButtonContent,
            )
        }
    }
}

@Composable
internal fun CongratulationDoneToBeginScreen(
    onDone: () -> Unit,
    viewModel: CongratulationDoneToBeginViewModel = hiltViewModel(),
) {
    // Each new uiState value recomposes with the new title and description ids. Collection pauses
    // while the lifecycle is below started.
    DoneToBeginContent(
        texts = viewModel.uiState.collectAsStateWithLifecycle().value,
        onDone = onDone,
    )
}
