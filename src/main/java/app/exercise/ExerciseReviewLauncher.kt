/*
 * A no-argument callback that switches the shared bottom-sheet content to exercise review, scrolls
 * the sheet host back to the top, pauses playback and then opens the modal bottom sheet.
 */
package app.exercise

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import player.PlayerState
import androidx.compose.foundation.ScrollState

@OptIn(ExperimentalMaterialApi::class)
internal class ExerciseReviewLauncher(
    private val scope : CoroutineScope,
    private val sheetHost: ScrollState,
    private val flowController: PlayerState,
    private val bottomSheetState: ModalBottomSheetState,
    private val reviewState: MutableState<SoundSettingScreenState>,
) : () -> Unit {
    override operator fun invoke() {
        // These steps run inside launch because scrollTo and show both suspend. The state is set
        // first, so the sheet opens already showing review content.
        scope.launch {
            reviewState.value = SoundSettingScreenState.EXERCISE_REVIEW
            sheetHost.scrollTo(0)
            flowController.pause()
            bottomSheetState.show()
        }
    }
}
