package app.exercise

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calnotro.ir.model.Exercise
import player.PlayerState

internal class ExerciseFlowContentRestart(
    private val isPlaying: Boolean,
    private val exercises: List<Exercise>,
    private val uiState: PagerState,
    private val playerState: PlayerState,
    private val isMusicPlay: Boolean,
    private val musicPlayerState: PlayerState,
    private val onPauseClick: () -> Unit,
    private val onPlayClick: () -> Unit,
    private val onNextClick: () -> Unit,
    private val onPreviousClick: () -> Unit,
    private val onExitClick: () -> Unit,
    private val onCompleteClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedLocal: Int,
    ) {
        ExerciseFlowContent(
            isPlaying,
            exercises,
            uiState,
            playerState,
            isMusicPlay,
            musicPlayerState,
            onPauseClick,
            onPlayClick,
            onNextClick,
            onPreviousClick,
            onExitClick,
            onCompleteClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
