package com.calnotro.ir.feature.exercise.flow

import analytics.AnalyticEvent
import analytics.AnalyticsTracker
import androidx.datastore.core.DataStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.WorkManager
import app.course.model.CompletedLevelEntity
import app.data.WorkoutLevelDao
import app.exercise.ExerciseFlowUiState
import app.exercise.ResultAction
import app.model.Music
import app.repository.ExerciseRepositoryImpl
import app.repository.LevelRepositoryImpl
import app.repository.MusicTrackRepository
import com.calnotro.ir.datastore.SoundSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.util.DateHelper

class ExercisesFlowViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ExerciseRepositoryImpl,
    private val getLevelDetailUseCase: LevelRepositoryImpl,
    private val completedLevels: WorkoutLevelDao,
    private val workoutCache: DataStore<SoundSettings>,
    private val musicTrackRepository: MusicTrackRepository,
    val eventLogger: AnalyticsTracker,
    private val workManager: WorkManager,
    firstCache: ExoPlayer,
    secondCache: ExoPlayer,
    thirdCache: ExoPlayer,
    fourthCache: ExoPlayer,
) : ViewModel() {

    /** The exercise's video, the helper voice, the background music and the next exercise's video on the rest screen. */
    val player: ExoPlayer = firstCache
    val helperSoundPlayer: ExoPlayer = secondCache
    val musicPlayer: ExoPlayer = thirdCache
    val restPlayer: ExoPlayer = fourthCache

    private val workoutLevelId: Int

    /** The bundled background music tracks (the mp3 files in assets/music). */
    val musics: List<Music> = musicTrackRepository.musicPaths.mapIndexed { index, path ->
        Music(index, null, null, "file:///android_asset/$path")
    }

    init {
        if (!savedStateHandle.contains("workoutLevelId")) {
            throw IllegalArgumentException("Required argument \"workoutLevelId\" is missing and does not have an android:defaultValue")
        }
        workoutLevelId = savedStateHandle.get<Int>("workoutLevelId")
            ?: throw IllegalArgumentException("Argument \"workoutLevelId\" of type integer does not support null values")
        // The background music: every bundled track, one after another.
        musicPlayer.setMediaItems(musics.map { MediaItem.fromUri(it.uri) })
    }

    private val exercisesFlow = flow { emit(repository.getExercises(workoutLevelId)) }


    val loadingState = MutableStateFlow<ResultAction?>(null)

    val exitScreenState = MutableStateFlow(false)

    val uiState: StateFlow<ExerciseFlowUiState?> = combine(
        exercisesFlow,
        workoutCache.data,
        flow { emit(musics) },
        loadingState,
        exitScreenState,
    ) { exercises, sound, musics, result, isShowExitScreen ->
        ExerciseFlowUiState(
            exercises = exercises,
            isHelperSoundPlay = sound.shouldPlayHelperSound,
            isMusicPlay = sound.shouldPlayBackgroundMusic,
            isShowExitScreen = isShowExitScreen,
            musics = musics,
            resultActions = result,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun onHelperSoundSwitch(isHelperSoundOn: Boolean) {
        val state = uiState.value ?: return
        viewModelScope.launch { saveSoundSettings(state.isMusicPlay, isHelperSoundOn) }
    }

    fun onMusicSwitch(isMusicOn: Boolean) {
        val state = uiState.value ?: return
        viewModelScope.launch { saveSoundSettings(isMusicOn, state.isHelperSoundPlay) }
    }

    private suspend fun saveSoundSettings(music: Boolean, helperSound: Boolean) {
        val settings = SoundSettings.newBuilder()
            .setShouldPlayBackgroundMusic(music)
            .setShouldPlayHelperSound(helperSound)
            .build()
        workoutCache.updateData { settings }
    }

    fun showExitScreen() {
        viewModelScope.launch { exitScreenState.emit(true) }
    }

    fun hideExitScreen() {
        viewModelScope.launch { exitScreenState.emit(false) }
    }

    /** The user leaves the workout and says why: logged as `pulse_exit_exercise`. */
    fun exitExercise(itemId: Int, itemName: String) {
        eventLogger.logAnalyticsEvent(
            AnalyticEvent(
                "pulse_exit_exercise",
                listOf(AnalyticEvent.Param("item_id", itemId.toString()), AnalyticEvent.Param("item_name", itemName)),
            )
        )
    }

    /** The last exercise is done: the completed level is saved, then the done screen opens. */
    fun openDoneScreen() {
        viewModelScope.launch {
            runCatching {
                val dateHelper = DateHelper()
                val today = dateHelper.today()
                completedLevels.insert(
                    CompletedLevelEntity(
                        id = 0, workoutLevelId = workoutLevelId, createdAt = dateHelper.currentTimeMillis(),
                        julianDayNumber = today.julianDayNumber, persianMonthNumber = today.month,
                    )
                )
                getLevelDetailUseCase.getLevelWithWorkout(workoutLevelId)
            }.onSuccess {
                loadingState.value = ResultAction.OpenToDoneScreen(workoutLevelId = workoutLevelId)
            }
        }
    }

    fun onDoneScreenOpened() {
        loadingState.value = null
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
        restPlayer.release()
        musicPlayer.release()
        helperSoundPlayer.release()
    }
}
