package app.exercise

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o0.d3_2
import player.PlayerState

internal class SoundSettingLauncher(
    private val scope : CoroutineScope,
    private val flowController: PlayerState,
    private val bottomSheetState: d3_2,
    private val uiState: MutableState<SoundSettingScreenState>,
) : () -> Unit {
    override operator fun invoke() {
         scope.launch {
            uiState.value = SoundSettingScreenState.SOUND_SETTING
            flowController.pause()
            bottomSheetState.d()
        }
    }
}
