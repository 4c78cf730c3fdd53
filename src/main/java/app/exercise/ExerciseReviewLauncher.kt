package app.exercise

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o0.d3_2
import player.PlayerState
import y.h2_2

internal class ExerciseReviewLauncher(
    private val scope : CoroutineScope,
    private val sheetHost: h2_2,
    private val flowController: PlayerState,
    private val bottomSheetState: d3_2,
    private val reviewState: MutableState<SoundSettingScreenState>,
) : () -> Unit {
    override operator fun invoke() {
        scope.launch {
            reviewState.value = SoundSettingScreenState.EXERCISE_REVIEW
            sheetHost.f()
            flowController.pause()
            bottomSheetState.d()
        }
    }
}
