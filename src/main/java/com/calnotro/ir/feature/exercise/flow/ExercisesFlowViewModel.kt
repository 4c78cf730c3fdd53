/*
 * Holds the exercise flow screen's state for the workout level given by the saved-state
 * workoutLevelId argument. Four injected ExoPlayers serve the exercise video, the helper voice,
 * the music and the rest preview, and all four are released when the view model is cleared.
 * UiStateCombiner merges the exercises, the stored sound settings, the music track list, a pending
 * ResultAction and an exit flag into a single uiState. Sound switch intents go through
 * processIntent, and the done screen calls onDoneScreenOpened to clear the pending action.
 */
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
import app.exercise.ExerciseFlowIntents
import app.exercise.ExercisesLoader
import app.exercise.MusicsFlowCollector
import app.exercise.UiStateCombiner
import app.api.adapter.IntParamCall
import app.repository.SoundSettingsFlow
import audio.AssetMetadataLoader
import app.exercise.ExerciseFlowUiState
import app.exercise.HelperSoundSwitchCoroutine
import app.exercise.MusicSwitchCoroutine
import app.exercise.ResultAction
import app.workout.specialized.CompleteSpecializedWorkoutUseCase
import audio.SoundSettingsUpdater
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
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
    exercisesRepository: ExerciseRepositoryImpl,
    levelRepository: LevelRepositoryImpl,
    completedLevels: WorkoutLevelDao,
    soundSettings: DataStore<SoundSettings>,
    private val musicTrackRepository: MusicTrackRepository,
    val eventLogger: AnalyticsTracker,
    val workManager: WorkManager,
    completeSpecializedWorkout: CompleteSpecializedWorkoutUseCase,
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

    val workoutLevelId: Int

    /** What the last exercise's done step uses: the level, the completed levels, the specialized plan's completion. */
    val getLevelDetailUseCase: Provider<LevelRepositoryImpl> = Provider { levelRepository }
    val repository = CompletedLevelsRepository(completedLevels)
    val completeSpecializedWorkoutUseCase: Provider<CompleteSpecializedWorkoutUseCase> = Provider { completeSpecializedWorkout }

    /** Saves the sound switches (the helper voice, the background music). */
    val workoutCache = SoundSettingsUpdater(musicTrackRepository, Dispatchers.IO)

    /**
     * Fails at once when the argument is absent or null. The two checks are separate because
     * contains is true even for a key stored with a null value.
     */
    init {
        if (!savedStateHandle.contains("workoutLevelId")) {
            throw IllegalArgumentException("Required argument \"workoutLevelId\" is missing and does not have an android:defaultValue")
        }
        workoutLevelId = savedStateHandle.get<Int>("workoutLevelId")
            ?: throw IllegalArgumentException("Argument \"workoutLevelId\" of type integer does not support null values")
        // The background music: every bundled track, one after another.
        musicPlayer.setMediaItems(musicTrackRepository.musicPaths.map { MediaItem.fromUri("file:///android_asset/$it") })
    }

    /**
     * This is declared after init, so workoutLevelId and the players are already set when this
     * view model is passed in. Kotlin runs property initializers and init blocks in source order.
     */
    private val exercisesFlow = ExercisesLoader(IntParamCall(Dispatchers.IO, exercisesRepository), this)


    /**
     * Holds null until an action is set, and onDoneScreenOpened puts it back to null.
     */
    val loadingState = MutableStateFlow<ResultAction?>(null)

    val exitScreenState = MutableStateFlow(false)

    /** The background music tracks, titled from their files' tags (the mp3 files in assets/music). */
    private val musicsFlow = flow { MusicsFlowCollector(this, AssetMetadataLoader(musicTrackRepository, Dispatchers.IO))() }

    /**
     * This must stay below exercisesFlow and musicsFlow, or combine would receive flows that are
     * still null. Nothing is emitted until the exercises, settings and music flows have each
     * produced a value, so uiState stays null until then. The two MutableStateFlows already hold
     * values. The upstream is kept alive for 5 seconds after the last collector leaves.
     */
    val uiState: StateFlow<ExerciseFlowUiState?> = combine(
        exercisesFlow,
        SoundSettingsFlow(soundSettings.data),
        musicsFlow,
        loadingState,
        exitScreenState,
        UiStateCombiner()::combine,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The sound settings sheet's switches. */
    suspend fun processIntent(intent: ExerciseFlowIntents) {
        // Each switch runs a coroutine object that is given this view model, the intent's ui state
        // and the new on or off value.
        when (intent) {
            is ExerciseFlowIntents.ToggleMusic -> MusicSwitchCoroutine(this, intent.uiState, intent.isMusicOn)()
            is ExerciseFlowIntents.ToggleHelperSound -> HelperSoundSwitchCoroutine(this, intent.uiState, intent.isHelperSoundOn)()
        }
    }

    fun onDoneScreenOpened() {
        loadingState.value = null
    }

    /**
     * The four players belong to this view model and must not be used after this point.
     */
    override fun onCleared() {
        super.onCleared()
        player.release()
        restPlayer.release()
        musicPlayer.release()
        helperSoundPlayer.release()
    }
}

/** The completed levels: a level whose last exercise is done is saved with today's date. */
class CompletedLevelsRepository(private val completedLevels: WorkoutLevelDao) {
    /**
     * Inserts one row per call, with id 0 and the level id. The row is stamped with the current
     * time in milliseconds and with today's julian day number and month from DateHelper.
     */
    suspend fun fetchLevel(workoutLevelId: Int) {
        val dateHelper = DateHelper()
        val today = dateHelper.today()
        completedLevels.insert(
            CompletedLevelEntity(
                id = 0, workoutLevelId = workoutLevelId, createdAt = dateHelper.currentTimeMillis(),
                julianDayNumber = today.julianDayNumber, persianMonthNumber = today.month,
            )
        )
    }
}
