package flowui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import app.exercise.BottomSheetHider
import app.exercise.ClearFlagAction
import app.exercise.ExerciseFlowUiState
import app.exercise.FalseProvider
import app.exercise.NextStepClick
import app.exercise.NextStepTapHandler
import app.exercise.PreviousStepClick
import app.exercise.PreviousStepTapHandler
import app.exercise.ResetFlagCoroutine
import app.exercise.ResultAction
import app.exercise.timer.CountingExercise
import app.exercise.timer.ExercisePlayerScreen
import app.exercise.timer.ExitExerciseScreen
import app.exercise.timer.SoundSettingsContent
import app.exercise.timer.TimerExercise
import app.exercise.timer.showRestScreen
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import player.PlayerState
import player.rememberPlayerState

/** The workout: get ready, each exercise (timed or counted), rest between them, sound settings, exit with a reason. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExerciseFlowScreen(
    onNavigateUp: () -> Unit,
    onNavigateToDone: (Int) -> Unit,
    viewModel: ExercisesFlowViewModel = viewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value ?: return
    val playerState = rememberPlayerState(viewModel.player, usage = Player.REPEAT_MODE_ONE)
    val helperSoundPlayerState = rememberPlayerState(viewModel.helperSoundPlayer, playWhenReady = false, usage = Player.REPEAT_MODE_OFF)
    val musicPlayerState = rememberPlayerState(viewModel.musicPlayer, playWhenReady = false, usage = Player.REPEAT_MODE_ALL)
    val restPlayerState = rememberPlayerState(viewModel.restPlayer, usage = Player.REPEAT_MODE_ONE)
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    LaunchedEffect(uiState.resultActions) {
        val action = uiState.resultActions
        if (action is ResultAction.OpenToDoneScreen) {
            viewModel.onDoneScreenOpened()
            onNavigateToDone(action.workoutLevelId)
        }
    }

    val isPaused = uiState.isShowExitScreen || sheetState.isVisible
    LaunchedEffect(uiState.isMusicPlay, isPaused) {
        if (uiState.isMusicPlay && !isPaused) musicPlayerState.play() else musicPlayerState.pause()
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            SoundSettingsContent(
                musics = uiState.musics.toImmutableList(),
                title = musicPlayerState.url.value,
                isAudioAssistanceOn = uiState.isHelperSoundPlay,
                isBackgroundOn = uiState.isMusicPlay,
                onHelperSoundSwitchChange = viewModel::onHelperSoundSwitch,
                onMusicSwitchChange = viewModel::onMusicSwitch,
                onMusicClick = { index ->
                    musicPlayerState.player.seekTo(index, 0)
                    if (uiState.isMusicPlay) musicPlayerState.play()
                },
                onCloseSoundSettingBottomSheet = BottomSheetHider(sheetState, scope),
            )
        },
    ) {
        Box(Modifier.fillMaxSize()) {
            ExerciseFlowContent(
                uiState = uiState,
                isPaused = isPaused,
                playerState = playerState,
                helperSoundPlayerState = helperSoundPlayerState,
                restPlayerState = restPlayerState,
                onExitClick = viewModel::showExitScreen,
                onMusicClick = { scope.launch { sheetState.show() } },
                onCompleteClick = viewModel::openDoneScreen,
            )
            if (uiState.isShowExitScreen) {
                ExitExerciseScreen(
                    onBackClick = viewModel::hideExitScreen,
                    onItemClick = { itemId, itemName ->
                        viewModel.exitExercise(itemId, itemName)
                        onNavigateUp()
                    },
                    onExitClick = onNavigateUp,
                )
            }
        }
    }
}

@Composable
internal fun ExerciseFlowContent(
    uiState: ExerciseFlowUiState,
    isPaused: Boolean,
    playerState: PlayerState,
    helperSoundPlayerState: PlayerState,
    restPlayerState: PlayerState,
    onExitClick: () -> Unit,
    onMusicClick: () -> Unit,
    onCompleteClick: () -> Unit,
) {
    val exercises = uiState.exercises
    if (exercises.isEmpty()) return
    val pagerState: PagerState = rememberPagerState { exercises.size }
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
        val exercise = remember(page) { exercises[page] }
        val scope = rememberCoroutineScope()
        // the first exercise begins with the get-ready screen
        val isGetReady = rememberSaveable(page) { mutableStateOfGetReady(page) }
        val isResting = rememberSaveable(page) { FalseProvider() }
        val isCurrent = page == pagerState.currentPage && !isGetReady.value && !isResting.value
        Box(Modifier.fillMaxSize()) {
            if (exercise.isTimeExercise) {
                TimerExercise(
                    showTimer = isCurrent,
                    isPaused = isPaused,
                    exercise = exercise,
                    currentIndex = page,
                    totalCount = exercises.size,
                    videoPlayerState = playerState,
                    showHelper = uiState.isHelperSoundPlay,
                    helperSoundPlayerState = helperSoundPlayerState,
                    onCloseExerciseClick = onExitClick,
                    onMusicClick = onMusicClick,
                    onInfoClick = onMusicClick,
                    onPauseClick = {},
                    onPlayClick = {},
                    onNextClick = NextStepClick(pagerState, exercises, scope, onCompleteClick, isResting),
                    onPrevClick = PreviousStepClick(pagerState, scope),
                )
            } else {
                CountingExercise(
                    autoPlay = isCurrent,
                    helperSoundEnabled = isPaused,
                    exercise = exercise,
                    currentIndex = page,
                    totalExercises = exercises.size,
                    videoPlayerState = playerState,
                    showHelperSound = uiState.isHelperSoundPlay,
                    helperSoundPlayerState = helperSoundPlayerState,
                    onPlayClick = {},
                    onCloseExerciseFlow = onExitClick,
                    onMusicClick = onMusicClick,
                    onInfoClick = onMusicClick,
                    onNextClick = NextStepTapHandler(pagerState, exercises, scope, onCompleteClick, isResting),
                    onPrevClick = PreviousStepTapHandler(pagerState, scope),
                )
            }
            if (page == 0) {
                ExercisePlayerScreen(
                    playerVisible = isGetReady.value,
                    showReadyScreen = isPaused,
                    exercise = exercise,
                    videoPlayerState = playerState,
                    helperSoundEnabled = uiState.isHelperSoundPlay,
                    helperSoundPlayerState = helperSoundPlayerState,
                    onGetReadyStart = {},
                    onCloseExerciseFLow = onExitClick,
                    onMusicClick = onMusicClick,
                    onIamReadyClick = ClearFlagAction(isGetReady),
                )
            }
            if (page < exercises.size - 1) {
                showRestScreen(
                    isVisible = isResting.value,
                    exercise = exercises[page + 1],
                    totalSets = exercises.size,
                    setNumber = page + 2,
                    videoPlayerState = restPlayerState,
                    playHelperSound = uiState.isHelperSoundPlay,
                    onRestStart = {},
                    helperSoundPlayerState = helperSoundPlayerState,
                    restFinish = { scope.launch { ResetFlagCoroutine(pagerState, page, isResting).reset() } },
                )
            }
        }
    }
}

private fun mutableStateOfGetReady(page: Int) = androidx.compose.runtime.mutableStateOf(page == 0)
