package app.exercise

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.exercise.timer.CountingExercise
import app.exercise.components.ExercisePlayerScreen
import app.exercise.timer.TimerExercise
import app.exercise.components.showRestScreen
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
    private val onRestartClick: () -> Unit,
    private val onSkipClick: () -> Unit,
    private val onFinishClick: () -> Unit,
    private val onExitClick: () -> Unit,
    private val changedA: Int,
    private val changedB: Int,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        `$this$HorizontalPager`: PagerScope,
        page: Int,
        composer: Composer,
        changedX: Int,
    ) {
        val exercise = remember(page) { exercises[page] }
        val scope = rememberCoroutineScope()
        val isImagePaused = rememberSaveable(page) { TimeExerciseCheck(page, exercise).invoke() }
        val isCompleted = rememberSaveable(page) { FalseProvider.invoke() }
        Box(modifier = Modifier.fillMaxSize()) {
            if (exercise.isTimeExercise()) {
                TimerExercise(
                    isScreenShow = (page == pagerState.currentPage) && !isImagePaused.value && !isCompleted.value,
                    isPlaying = isPlaying,
                    exercise = exercise,
                    pageNumber = page,
                    exercisesSize = pagerState.pageCount,
                    playerState = playerState,
                    isMusicPlay = isMusicPlay,
                    musicPlayerState = musicPlayerState,
                    pauseClick = onPauseClick,
                    playClick = onPlayClick,
                    onRestartClick = onRestartClick,
                    onSkipClick = onSkipClick,
                    onExitClick = onExitClick,
                    onNextStepClick = NextStepClick(pagerState, exercises, scope, onFinishClick, isCompleted),
                    onPreviousStepClick = PreviousStepClick(pagerState, scope),
                    composer = composer,
                    changedA = ((changedX shl 6) and 0x1c00) or ((changedA shl 3) and 0x70) or 0x200 or ((changedA shl 6) and 0x70000) or ((changedA shl 6) and 0x380000) or ((changedA shl 6) and 0x1c00000) or (changedA and 0xe000000) or (changedA and 0x70000000),
                    changedB = (changedB and 0xe) or ((changedA shr 15) and 0x70) or ((changedA shr 15) and 0x380),
                )
            } else {
                CountingExercise(
                    isScreenShow = (page == pagerState.currentPage) && !isImagePaused.value && !isCompleted.value,
                    isPlaying = isPlaying,
                    exercise = exercise,
                    pageNumber = page,
                    exercisesSize = pagerState.pageCount,
                    playerState = playerState,
                    isMusicPlay = isMusicPlay,
                    musicPlayerState = musicPlayerState,
                    skipClick = onExitClick,
                    pauseClick = onPauseClick,
                    playClick = onPlayClick,
                    onRestartClick = onRestartClick,
                    onNextStepClick = NextStepTapHandler(pagerState, exercises, scope, onFinishClick, isCompleted),
                    onPreviousStepClick = PreviousStepTapHandler(pagerState, scope),
                    composer = composer,
                    changedA = ((changedX shl 6) and 0x1c00) or ((changedA shl 3) and 0x70) or 0x200 or ((changedA shl 6) and 0x70000) or ((changedA shl 6) and 0x380000) or ((changedA shl 6) and 0x1c00000) or ((changedA shl 3) and 0xe000000) or ((changedA shl 3) and 0x70000000),
                    changedB = ((changedA shr 27) and 0xe) or ((changedB shl 3) and 0x70),
                )
            }
            if (page == 0) {
                ExercisePlayerScreen(
                    isImageHidden = isImagePaused.value,
                    isPlaying = isPlaying,
                    exercise = exercises[page],
                    playerState = playerState,
                    isMusicPlay = isMusicPlay,
                    musicPlayerState = musicPlayerState,
                    skipClick = onExitClick,
                    playClick = onPauseClick,
                    onPlayClick = onPlayClick,
                    onAnimationStart = ClearFlagAction(isImagePaused),
                    composer = composer,
                    changed = ((changedA shl 3) and 0x70) or 0x200 or (changedA and 0x1c00) or (changedA and 0xe000) or (changedA and 0x70000) or ((changedA shr 3) and 0x380000) or ((changedA shr 3) and 0x1c00000) or ((changedA shr 3) and 0xe000000),
                )
            }
            if (page < exercises.size - 1) {
                showRestScreen(
                    isBottomSheetShow = isCompleted.value,
                    nextExercise = exercises[page + 1],
                    lastExerciseNumber = exercises.size,
                    currentExerciseNumber = page + 2,
                    nextStepClick = onExitClick,
                    playerState = playerState,
                    isMusicPlay = isMusicPlay,
                    musicPlayerState = musicPlayerState,
                    onSurfaceClick = PagerScrollAction(scope, pagerState, page, isCompleted),
                    composer = composer,
                    `$changed` = ((changedA shl 3) and 0x70000) or ((changedA shl 3) and 0xe000) or 0x40 or ((changedA shr 3) and 0x380000) or ((changedA shl 6) and 0x1c00000),
                )
            }
        }
    }
}
