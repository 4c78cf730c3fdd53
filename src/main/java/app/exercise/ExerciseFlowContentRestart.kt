package app.exercise

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calnotro.ir.model.Exercise
import player.PlayerState

/**
 * The workout's pages, one exercise each, moved on by the pages themselves (the flow content that the compiler's
 * restart lambda called, as source). The flow's next and previous clicks are each page's info and music buttons.
 */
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
) {
    @Composable
    operator fun invoke() {
        HorizontalPager(state = uiState, modifier = Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
            ExercisePageContent(
                exercises,
                uiState,
                isPlaying,
                playerState,
                isMusicPlay,
                musicPlayerState,
                onPauseClick,
                onPlayClick,
                onNextClick,
                onPreviousClick,
                onCompleteClick,
                onExitClick,
            )(this, page)
        }
    }
}
