/*
 * A no-argument callback that switches the shared bottom-sheet content to sound settings, pauses
 * playback and opens the modal bottom sheet. Unlike the review launcher, it does not reset any
 * scroll position.
 */
package app.exercise

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import player.PlayerState

@OptIn(ExperimentalMaterialApi::class)
internal class SoundSettingLauncher(
    private val scope : CoroutineScope,
    private val flowController: PlayerState,
    private val bottomSheetState: ModalBottomSheetState,
    private val uiState: MutableState<SoundSettingScreenState>,
) : () -> Unit {
    override operator fun invoke() {
         scope.launch {
            uiState.value = SoundSettingScreenState.SOUND_SETTING
            flowController.pause()
            bottomSheetState.show()
        }
    }
}
