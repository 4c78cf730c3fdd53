/*
 * Draws one pager page: the timed or counting exercise view, a start overlay on page zero, and a
 * rest screen before the next exercise, all stacked in one Box so later children draw over earlier
 * ones. Two saveable flags keyed on the page drive it. isImagePaused holds the first timed
 * exercise behind the overlay. isCompleted is handed to the next-step handlers and decides when
 * the rest screen shows. The timer or auto play runs only on the page the pager currently shows,
 * and only while both flags are false.
 */
package app.exercise

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.exercise.timer.CountingExercise
import app.exercise.timer.ExercisePlayerScreen
import app.exercise.timer.TimerExercise
import app.exercise.timer.showRestScreen
import com.calnotro.ir.model.Exercise
import player.PlayerState

internal class ExercisePageContent(
    private val exercises: List<Exercise>,
    private val pagerState: PagerState,
    private val isPlaying: Boolean,
    private val playerState: PlayerState,
    private val isMusicPlay: Boolean,
    private val musicPlayerState: PlayerState,
    private val onPauseClick: () -> Unit,
    private val onPlayClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onMusicClick: () -> Unit,
    private val onFinishClick: () -> Unit,
    private val onExitClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        `$this$HorizontalPager`: PagerScope,
        page: Int,
    ) {
        // Keyed on page, so the lookup reruns only when the page changes; page must be a valid
        // index into exercises.
        val exercise = remember(page) { exercises[page] }
        // Scope bound to this composition; the step and scroll handlers below receive it.
        val scope = rememberCoroutineScope()
        // True only for a timed exercise on page 0: page 0 timed gives true, while page 0 counting
        // or any later page gives false.
        val isImagePaused = rememberSaveable(page) { TimeExerciseCheck(page, exercise).invoke() }
        // Starts false on every page; the rest screen below is visible while it is true.
        val isCompleted = rememberSaveable(page) { FalseProvider.invoke() }
        Box(modifier = Modifier.fillMaxSize()) {
            if (exercise.isTimeExercise) {
                // The timer runs only when this is the current page and neither flag is set; the
                // next-step handler gets the pager, the exercise list, this scope and isCompleted.
                TimerExercise(
                    showTimer = (page == pagerState.currentPage) && !isImagePaused.value && !isCompleted.value,
                    isPaused = isPlaying,
                    exercise = exercise,
                    currentIndex = page,
                    totalCount = pagerState.pageCount,
                    videoPlayerState = playerState,
                    showHelper = isMusicPlay,
                    helperSoundPlayerState = musicPlayerState,
                    onPauseClick = onPauseClick,
                    onPlayClick = onPlayClick,
                    onInfoClick = onInfoClick,
                    onMusicClick = onMusicClick,
                    onCloseExerciseClick = onExitClick,
                    onNextClick = NextStepClick(pagerState, exercises, scope, onFinishClick, isCompleted),
                    onPrevClick = PreviousStepClick(pagerState, scope),
                )
            } else {
                CountingExercise(
                    autoPlay = (page == pagerState.currentPage) && !isImagePaused.value && !isCompleted.value,
                    helperSoundEnabled = isPlaying,
                    exercise = exercise,
                    currentIndex = page,
                    totalExercises = pagerState.pageCount,
                    videoPlayerState = playerState,
                    showHelperSound = isMusicPlay,
                    helperSoundPlayerState = musicPlayerState,
                    onCloseExerciseFlow = onExitClick,
                    onMusicClick = onMusicClick,
                    onPlayClick = onPlayClick,
                    onInfoClick = onInfoClick,
                    onNextClick = NextStepTapHandler(pagerState, exercises, scope, onFinishClick, isCompleted),
                    onPrevClick = PreviousStepTapHandler(pagerState, scope),
                )
            }
            // The overlay is composed only on the first page, after the exercise view so it draws
            // on top; its visibility follows isImagePaused.
            if (page == 0) {
                ExercisePlayerScreen(
                    playerVisible = isImagePaused.value,
                    showReadyScreen = isPlaying,
                    exercise = exercises[page],
                    videoPlayerState = playerState,
                    helperSoundEnabled = isMusicPlay,
                    helperSoundPlayerState = musicPlayerState,
                    onCloseExerciseFLow = onExitClick,
                    onMusicClick = onMusicClick,
                    onGetReadyStart = onPlayClick,
                    onIamReadyClick = ClearFlagAction(isImagePaused),
                )
            }
            // The last page has no next exercise, so this guard keeps page + 1 in range; with 5
            // exercises, page 3 previews exercises[4] as set 5 of 5, and page 4 shows no rest
            // screen.
            if (page < exercises.size - 1) {
                showRestScreen(
                    isVisible = isCompleted.value,
                    exercise = exercises[page + 1],
                    totalSets = exercises.size,
                    setNumber = page + 2,
                    onRestStart = onPlayClick,
                    videoPlayerState = playerState,
                    playHelperSound = isMusicPlay,
                    helperSoundPlayerState = musicPlayerState,
                    restFinish = PagerScrollAction(scope, pagerState, page, isCompleted),
                )
            }
        }
    }
}
