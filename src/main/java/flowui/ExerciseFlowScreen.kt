/*
 * Collects the flow ViewModel's UI state and shows nothing until it is non-null and has at least
 * one exercise; then it lays a pager over the exercises inside a modal bottom sheet whose body is
 * picked by a remembered SoundSettingScreenState. Four player states are remembered from the
 * ViewModel's players, each with its own repeat mode. One effect passes an OpenToDoneScreen result
 * on to navigation after telling the ViewModel. A second effect drives the background music from a
 * paused flag. The click handlers are small objects built from the ViewModel, the coroutine scope,
 * the sheet state and the sheet-body holder, so the pager content and both sheets act on that same
 * shared state.
 */
package flowui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.Player
import app.exercise.BottomSheetHider
import app.exercise.ExerciseFlowContentRestart
import app.exercise.ExerciseReviewLauncher
import app.exercise.ExitExerciseHandler
import app.exercise.HelperSoundSwitchHandler
import app.exercise.MusicSwitchHandler
import app.exercise.OpenDoneScreenAction
import app.exercise.PlayIndexHandler
import app.exercise.ResultAction
import app.exercise.ShowExitScreenAction
import app.exercise.SoundSettingLauncher
import app.exercise.SoundSettingScreenState
import app.exercise.StopPlayerIfPlaying
import app.exercise.ViewModelClickReference
import app.exercise.ViewModelLaunchAction
import app.exercise.timer.ExerciseReviewBottomSheet
import app.exercise.timer.ExitExerciseScreen
import app.exercise.timer.SoundSettingsContent
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import kotlinx.collections.immutable.toImmutableList
import player.rememberPlayerState

/**
 * The workout: a pager of the level's exercises (each page: get ready, the timed or counted exercise, the rest before
 * the next), the sound settings or exercise review sheet, and the exit screen with its reasons.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExerciseFlowScreen(
    onNavigateUp: () -> Unit,
    onNavigateToDone: (Int) -> Unit,
    viewModel: ExercisesFlowViewModel = viewModel(),
) {
    // The return comes before any remember call, so while the state is null no player state, sheet
    // or pager exists yet; they are created on the first composition that has a state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value ?: return
    // Each player is given a Media3 repeat mode as usage: ONE for the exercise and review clips,
    // OFF for the helper sounds, ALL for the music list. The helper and music players are created
    // with playWhenReady false.
    val playerState = rememberPlayerState(viewModel.player, usage = Player.REPEAT_MODE_ONE)
    val helperSoundPlayerState = rememberPlayerState(viewModel.helperSoundPlayer, playWhenReady = false, usage = Player.REPEAT_MODE_OFF)
    val musicPlayerState = rememberPlayerState(viewModel.musicPlayer, playWhenReady = false, usage = Player.REPEAT_MODE_ALL)
    val reviewPlayerState = rememberPlayerState(viewModel.restPlayer, usage = Player.REPEAT_MODE_ONE)
    // The sheet starts hidden, and whenever it is visible the screen counts as paused below.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // SOUND_SETTING is the default, so the sound settings body shows unless a launcher that
    // received this holder sets EXERCISE_REVIEW.
    val sheetContent = remember { mutableStateOf(SoundSettingScreenState.SOUND_SETTING) }
    // This is hoisted here because both the review sheet and ExerciseReviewLauncher use it, so
    // they share one scroll position.
    val reviewScrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val exercises = uiState.exercises
    // The pager needs at least one page, and the review sheet reads
    // exercises[pagerState.currentPage], so an empty list shows nothing.
    if (exercises.isEmpty()) return
    val pagerState = rememberPagerState { exercises.size }

    // Keyed on resultActions, so the effect runs again only when the action changes. Actions of
    // any other type are ignored, and the ViewModel is told before the screen navigates with the
    // level id.
    LaunchedEffect(uiState.resultActions) {
        val action = uiState.resultActions
        if (action is ResultAction.OpenToDoneScreen) {
            viewModel.onDoneScreenOpened()
            onNavigateToDone(action.workoutLevelId)
        }
    }

    // The screen is paused while the exit screen is up or the sheet is anything but hidden.
    val isPaused = uiState.isShowExitScreen || sheetState.isVisible
    // The effect restarts when either key changes. For example, opening the sound sheet with music
    // on makes isPaused true and takes the first branch; closing it takes the second branch; with
    // music off it takes the pause branch.
    LaunchedEffect(uiState.isMusicPlay, isPaused) {
        if (isPaused) ShowExitScreenAction(uiState, musicPlayerState)()
        else if (uiState.isMusicPlay) StopPlayerIfPlaying(uiState, musicPlayerState)()
        else musicPlayerState.pause()
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            when (sheetContent.value) {
                // The music list is copied to an immutable list on each composition. The title is
                // the music player's current url value.
                SoundSettingScreenState.SOUND_SETTING -> SoundSettingsContent(
                    musics = uiState.musics.toImmutableList(),
                    title = musicPlayerState.url.value,
                    isAudioAssistanceOn = uiState.isHelperSoundPlay,
                    isBackgroundOn = uiState.isMusicPlay,
                    onHelperSoundSwitchChange = HelperSoundSwitchHandler(viewModel),
                    onMusicSwitchChange = MusicSwitchHandler(viewModel),
                    onMusicClick = PlayIndexHandler(musicPlayerState),
                    onCloseSoundSettingBottomSheet = BottomSheetHider(sheetState, scope),
                )
                // The review shows the exercise on the pager's current page when the sheet is
                // composed.
                SoundSettingScreenState.EXERCISE_REVIEW -> ExerciseReviewBottomSheet(
                    sheetState = sheetState,
                    playerState = reviewPlayerState,
                    exercise = exercises[pagerState.currentPage],
                    scrollState = reviewScrollState,
                    onCloseExerciseClick = BottomSheetHider(sheetState, scope),
                )
            }
        },
    ) {
        Box(Modifier.fillMaxSize()) {
            // The content object is built with the pager state and the players, then invoked at
            // once within this composition.
            ExerciseFlowContentRestart(
                isPlaying = isPaused,
                exercises = exercises,
                uiState = pagerState,
                playerState = playerState,
                isMusicPlay = uiState.isHelperSoundPlay,
                musicPlayerState = helperSoundPlayerState,
                onPauseClick = {},
                onPlayClick = {},
                onNextClick = ExerciseReviewLauncher(scope, reviewScrollState, playerState, sheetState, sheetContent),
                onPreviousClick = SoundSettingLauncher(scope, playerState, sheetState, sheetContent),
                onExitClick = ViewModelLaunchAction(viewModel),
                onCompleteClick = OpenDoneScreenAction(viewModel),
            )()
            // Drawn after the content inside the Box, so it lies on top. Showing it also sets
            // isPaused, which stops the music effect's playing branches.
            if (uiState.isShowExitScreen) {
                ExitExerciseScreen(
                    onBackClick = ViewModelClickReference(viewModel),
                    onItemClick = ExitExerciseHandler(viewModel, onNavigateUp),
                    onExitClick = onNavigateUp,
                )
            }
        }
    }
}
