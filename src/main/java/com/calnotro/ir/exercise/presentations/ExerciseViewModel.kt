package com.calnotro.ir.exercise.presentations

import analytics.AnalyticLogger

import android.media.MediaPlayer
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager

import app.deeplink.LevelRoute
import app.deeplink.WizardRoute

import base.BaseViewModel

import cg.MusicItem

import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise

import coroutines.CoroutineLaunchers

import event.Event

import exercisedata.ExerciseRepository

import exerciselist.ExerciseClickListener

import exercisestate.ExerciseCountMapper
import exercisestate.ExerciseLoadBlock
import exercisestate.ExerciseProgressMapper
import exercisestate.ExerciseUpdate
import exercisestate.TotalMinutesMapper

import history.ExerciseHistory

import kotlinx.coroutines.CoroutineDispatcher as b_2
import kotlinx.coroutines.launch

import music.ClockSound
import music.MusicPlayerHelper
import music.ScreenSounds
import music.SoundController
import music.SoundSequences

import navigation.ExerciseDetail

import progress.ProgressRepository

import settings.PreferencesStore
import settings.SettingsRepository

import timer.ExerciseTimer

import videoplayer.VideoPlayerController

import timer.CountDownState
import timer.TimerState

import workout.ExerciseSection
import workout.ExerciseType
import workout.WorkoutMode
import workout.WorkoutState
import workout.WorkoutStatus

import workoutdata.WorkoutRepository

class ExerciseViewModel(
    private val workManager: WorkManager,
    private val savedStateHandle: SavedStateHandle,
    ensureNotOnMainThread: b_2,
    private val analyticLogger: AnalyticLogger,
    private val exerciseRepository: ExerciseRepository,
    private val workoutRepository: WorkoutRepository,
    private val settingsRepository: SettingsRepository,
    private val preferencesStore: PreferencesStore,
    private val videoPlayer: VideoPlayerController,
    private val musicPlayerHelper: MusicPlayerHelper,
    private val exerciseTimer: ExerciseTimer,
    private val historyRepository: ExerciseHistory,
    private val progressRepository: ProgressRepository
) : BaseViewModel(), TabState.Listener, ExerciseClickListener {
    private val workoutLevelId: Int = savedStateHandle["workoutLevelId"]!!
    private val exerciseIndexLiveData = savedStateHandle.getLiveData<Int>("exerciseIndex")
    private val _exerciseStateEvent = MutableLiveData<Event<ExerciseUpdate>>()
    private val _animationExerciseEvent = MutableLiveData<Event<Exercise?>>()
    private val currentWorkout = MutableLiveData<WorkoutState>()

    val exercises = MutableLiveData<List<Exercise>>()

    private val totalMinutes = exercises.map(TotalMinutesMapper(this))

    private val selectedExercise = MutableLiveData<Event<Exercise?>>()
    private val workoutStatus = MutableLiveData<WorkoutStatus?>()
    private val sections = MutableLiveData<List<ExerciseSection>>()

    private val _exerciseSpecialized = MutableLiveData<Event<Boolean>>()
    private val exerciseCounts = exercises.map(ExerciseCountMapper)
    private val exerciseProgress =
        exercises.map(ExerciseProgressMapper(ensureNotOnMainThread, this))


    // The older Fragment screens (exercise/presentations/*) read the members below; they hand on to the
    // player parts above (the video, the named sounds, the saved exercise index).

    /** The exercise on screen (the rest screen shows the one after it). */
    val currentExercise = MutableLiveData<Event<Exercise>>()

    /** The exercise on screen and its video's play and pause. */
    val exerciseController = ExerciseController(videoPlayer, currentExercise)

    /** The screens' named helper sounds and the voice they use. */
    val mediaPlayers = ScreenSounds(musicPlayerHelper)

    /** The clock's tick under the countdowns. */
    val clockSound = ClockSound(musicPlayerHelper.mediaPlayers)

    /** The background music: the bundled tracks, played while the music switch is on. */
    val soundController = SoundController(musicPlayerHelper)

    /** The track the sound sheet opens on, and the track picked there. */
    val selectedTab = MutableLiveData<MusicItem?>()
    val musicState = MutableLiveData<MusicItem?>()

    /** The get-ready countdown's end. */
    val countDownState = CountDownState()

    /** The timed exercise's seconds. */
    val timerState = TimerState()

    /** The exercise list's start: the level loading, its failure, and the level left. */
    val loading = MutableLiveData<Event<Boolean>>()
    val errorMessage = MutableLiveData<Event<String>>()
    val sessionEnded = MutableLiveData<Boolean>()

    /** Where the done screen goes next (a route of the app's graph). */
    val navigateToNextDestination = MutableLiveData<Event<Uri>>()

    var tabState: TabState? = null


    init {
        CoroutineLaunchers.launch(viewModelScope, ExerciseLoadBlock(this))
    }

    override fun onExerciseUpdate(update: ExerciseUpdate) {
        this.tabState?.let {
            val currentExerciseIndex = it.index
            savedStateHandle["exerciseIndex"] = currentExerciseIndex
            _exerciseStateEvent.value = Event(update)
        }
    }

    override fun onExerciseClicked(exercise: Exercise) {
        exerciseEvent.value = Event(ExerciseDetail(exercise))
    }

    // Counted exercises take five seconds per repetition; no rest is added after the last one.
    internal fun calculateTotalMinutes(exercises: List<Exercise>): Int {
        val totalMinutes = exercises.foldIndexed(initial = 0) { index, seconds, exercise ->
            val restBetween = exercise.restTime
            val timeSeconds =
                if (exercise.type == ExerciseType.TIMER_EXERCISE) exercise.timeOrCount * 1 else exercise.timeOrCount * 5
            val totalSeconds =
                if (index != exercises.lastIndex) (seconds + timeSeconds + restBetween) else seconds + timeSeconds
            totalSeconds
        }
        return totalMinutes / 60
    }

    fun updateSpecializedFlag() {
        currentWorkout.value?.let {
            _exerciseSpecialized.value = Event(it.isConfigured && it.mode == WorkoutMode.SPECIALIZED)
        }
    }

    fun getExerciseIndex(): Int {
        var index = exerciseIndexLiveData.value
        if (index == null) {
            index = 0
            savedStateHandle["exerciseIndex"] = index
        }
        return index
    }

    fun playAnimation() {
        _animationExerciseEvent.value?.content?.let {
            videoPlayer.loadVideo(Uri.parse(it.animationUrl))
        }
    }

    fun cancelPendingCallback() {
        tabState?.pendingUpdate?.cancel()
    }

    fun lockClockPlayer() {
        musicPlayerHelper.mediaPlayers.release("clockMediaPlayer")
    }

    override fun onCleared() {
        this.videoPlayer.player.release()
        this.videoPlayer.player.removeListener(this.videoPlayer)
        this.videoPlayer.player.removeAnalyticsListener(this.videoPlayer)
        tabState?.listener = null
        super.onCleared()
    }

    fun playClockSound() {
        val playerInstance =
            musicPlayerHelper.mediaPlayers.players["clockMediaPlayer"] as MediaPlayer?
        if (playerInstance == null || !playerInstance.isPlaying) {
            musicPlayerHelper.play(R.raw.clock_tik_tok, "clockMediaPlayer")
        }
    }

    fun stopExercise() {
        this.videoPlayer.currentUri.value = null
        this.videoPlayer.player.pause()
    }

    fun playStartVoice() {
        musicPlayerHelper.play(
            SoundSequences.build(
                if (musicPlayerHelper.voiceSettings.isMale())
                    listOf(R.raw.male_start, R.raw.male_lets_go)
                else
                    listOf(R.raw.female_start, R.raw.female_lets_go)
            ), "startMediaPlayer"
        )
    }

    fun releaseClockSound() {
        musicPlayerHelper.mediaPlayers.stop("clockMediaPlayer")
    }

    fun resetPlayer() {
        val player = this.videoPlayer.player
        player.stop()
        player.setPlayWhenReady(false)
        this.videoPlayer.isPlaying = false
        player.seekTo(0L)
    }

    /** The level's exercises, loaded when the ViewModel is created (ExerciseLoadBlock). */
    val exerciseList: LiveData<List<Exercise>> get() = exercises

    /** Loads the level's exercises and its workout. */
    internal suspend fun loadLevel() {
        exercises.value = exerciseRepository.getExercises(workoutLevelId)
        currentWorkout.value = WorkoutState(workoutRepository.getLevelWithWorkout(workoutLevelId))
        exercises.value?.getOrNull(getExerciseIndex())?.let(::show)
    }

    init {
        viewModelScope.launch {
            preferencesStore.data.collect { soundController.enabled = it.shouldPlayBackgroundMusic }
        }
    }

    private fun show(exercise: Exercise) {
        currentExercise.value = Event(exercise)
        _animationExerciseEvent.value = Event(exercise)
        timerState.counter.value = exercise.timeOrCount
    }

    fun currentIndex(): Int = getExerciseIndex()

    /** Starts the workout at its first exercise (loading the level first if it is not yet loaded). */
    suspend fun startWorkout() {
        loading.value = Event(true)
        try {
            if (exercises.value.isNullOrEmpty()) loadLevel()
            savedStateHandle["exerciseIndex"] = 0
            exercises.value?.firstOrNull()?.let(::show)
            tabState?.index = 0
            tabState?.listener?.onExerciseUpdate(ExerciseUpdate(0))
        } catch (e: Exception) {
            errorMessage.value = Event(e.message.orEmpty())
        } finally {
            loading.value = Event(false)
        }
    }

    /** Moves on to the level's next exercise; after the last one the session ends. */
    fun next() {
        val index = getExerciseIndex() + 1
        val exercise = exercises.value?.getOrNull(index)
        if (exercise == null) {
            sessionEnded.value = true
            return
        }
        savedStateHandle["exerciseIndex"] = index
        show(exercise)
        tabState?.index = index
        tabState?.listener?.onExerciseUpdate(ExerciseUpdate(index))
    }

    /** Plays the exercise's video again from its start. */
    fun replay() {
        videoPlayer.player.seekTo(0L)
        resumeExercise()
    }

    fun pauseExercise() = videoPlayer.player.pause()

    fun resumeExercise() = videoPlayer.player.play()

    fun releaseMediaMediaPlayer(name: String) = mediaPlayers.release(name)

    fun runPausedMediaPlayer(name: String) = mediaPlayers.players.resume(name)

    fun stopMediaPlayer(name: String) = musicPlayerHelper.mediaPlayers.stop(name)

    // The older done screen's advice: the finished workout (the advice) and its level (the phase).

    val advicePhase: LiveData<WorkoutState> get() = currentWorkout

    /** The same players, under the done screen's name. */
    val mediaPlayerManager get() = musicPlayerHelper

    val analyticsManager get() = analyticLogger

    /** Fetches the finished level and its workout anew. */
    fun getAdvice() {
        viewModelScope.launch { currentWorkout.value = WorkoutState(workoutRepository.getLevelWithWorkout(workoutLevelId)) }
    }

    /** The specialized plan's last level is done: on to its form (the specialized questionnaire). */
    fun moveSpecializedForm(advice: WorkoutState) {
        navigateToNextDestination.value = Event(WizardRoute.SpecializedWizardRoute.toUri())
    }

    /** The done button: the finished workout's level days, where its next level waits. */
    fun gotoNextProtocol() {
        val advice = currentWorkout.value ?: return
        navigateToNextDestination.value = Event(
            if (advice.adviceType == WorkoutMode.SPECIALIZED) Uri.parse("https://links.fitness.example/level/specialized?workoutId=${advice.adviceId}")
            else LevelRoute.ChallengeRoute(advice.adviceId).toUri()
        )
    }

    fun runPlayerRelease() = videoPlayer.player.release()
}
