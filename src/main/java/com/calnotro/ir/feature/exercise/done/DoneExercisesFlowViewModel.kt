/*
 * Holds the state of the post-workout screen: the level, a satisfaction survey, comment text, the
 * rate banner and a pending navigation event. DoneUiStateFlow merges the mutable flows into one
 * uiState, so click handlers only write flows and the screen reads only uiState. Submitting builds
 * a Survey from uiState, serializes it to JSON and hands it to WorkManager.
 */
package com.calnotro.ir.feature.exercise.done

import analytics.AnalyticsTracker
import app.analytics.Tracker
import app.analyticsimpl.DefaultTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.exercise.done.DoneExerciseFlowUiState
import app.exercise.done.DoneUiStateFlow
import app.exercise.done.LevelEndLogger
import app.exercise.done.SatisfactionLevel
import app.exercise.done.ShowRateBannerFlow
import app.exercise.done.SubmitLoadingCoroutine
import app.exercise.done.SurveyOption
import app.exercise.done.SurveyRegistrationState
import app.model.Survey
import app.model.WorkoutCategory
import app.ratestate.GetRateUsStateUseCase
import app.ratestate.SetDoNotShowDialogAgainUseCase
import app.repository.LevelRepositoryImpl
import app.work.create as routerWorkerData
import app.work.getConstraints as workConstraints
import com.calnotro.ir.workerjobs.worker.SurveyWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DoneExercisesFlowViewModel(
    getRateUsStateUseCase: GetRateUsStateUseCase,
    val levelDetailUseCase: LevelRepositoryImpl,
    private val workManager: WorkManager,
    val doneRepository: SetDoNotShowDialogAgainUseCase,
    private val json: Json,
    val player: ExoPlayer,
    tracker: DefaultTracker,
    val progressTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** Asks for the app's rating (the rate-us banner). */
    val tracker: Tracker = tracker

    /**
     * Read once from the navigation arguments in init; construction fails if the argument is
     * missing or null.
     */
    val workoutLevelId: Int

    init {
        if (!savedStateHandle.contains("workoutLevelId")) {
            throw IllegalArgumentException("Required argument \"workoutLevelId\" is missing and does not have an android:defaultValue")
        }
        workoutLevelId = savedStateHandle.get<Int>("workoutLevelId")
            ?: throw IllegalArgumentException("Argument \"workoutLevelId\" of type integer does not support null values")
    }

    /**
     * Set by onDoneClick; as one of uiState's sources, the event reaches the screen through
     * uiState.
     */
    val pendingState = MutableStateFlow<DoneExerciseEvent?>(null)
    private val selectedSatisfaction = MutableStateFlow<SatisfactionLevel?>(null)
    /**
     * Each option of the chosen satisfaction level, mapped to whether it is ticked; empty until a
     * level is picked.
     */
    private val selectedSurveyOption = MutableStateFlow<Map<SurveyOption, Boolean>>(emptyMap())
    val submitStatus = MutableStateFlow<SurveyRegistrationState>(SurveyRegistrationState.NotSubmit)
    private val commentText = MutableStateFlow("")

    /**
     * Properties initialize in declaration order, so this must stay below its source flows or the
     * array would get nulls. The value is null until the merged flow first emits, and handlers
     * reading it return early until then.
     */
    val uiState: StateFlow<DoneExerciseFlowUiState?> = DoneUiStateFlow(
        arrayOf<Flow<*>>(
            // the level, logged once as level_end
            flow(LevelEndLogger(this)),
            submitStatus,
            selectedSatisfaction,
            selectedSurveyOption,
            commentText,
            ShowRateBannerFlow(getRateUsStateUseCase(Unit)),
            pendingState,
        )
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onSatisfactionClick(satisfaction: SatisfactionLevel) {
        selectedSatisfaction.value = satisfaction
        // Replaces rather than merges, so switching level clears every earlier tick: options A and
        // B start as {A=false, B=false}.
        selectedSurveyOption.value = satisfaction.options.associateWith { false }
    }

    fun onSatisfactionOptionClick(option: SurveyOption) {
        // Flips only the matching key: {A=false, B=true} after clicking A becomes {A=true,
        // B=true}. An option not in the map changes nothing, because mapValues keeps the existing
        // keys.
        selectedSurveyOption.value = selectedSurveyOption.value.mapValues { (it, selected) -> if (it == option) !selected else selected }
    }

    fun onCommentChange(comment: String) {
        commentText.value = comment
    }

    fun onSubmitClick() {
        viewModelScope.launch(block = SubmitLoadingCoroutine(this))
    }

    fun onDoneClick() {
        // No event is set while the state or its level detail is still null.
        val level = uiState.value?.levelDetail ?: return
        // Only the last level of a SPECIALIZED or TO_BEGIN workout gets Retry or Dismiss; every
        // other level gets Continue.
        pendingState.value = when {
            level.workoutType == WorkoutCategory.SPECIALIZED && level.isLastLevel -> DoneExerciseEvent.Retry
            level.workoutType == WorkoutCategory.TO_BEGIN && level.isLastLevel -> DoneExerciseEvent.Dismiss
            else -> DoneExerciseEvent.Continue
        }
    }

    /** Sends the survey through its worker ([SurveyWorker], POST user/survey) once the network is there. */
    fun enqueueSatisfactionSurvey() {
        val state = uiState.value ?: return
        // If no satisfaction has been chosen, no work is enqueued.
        val satisfaction = state.selectedSatisfaction ?: return
        val selectedOptions = state.selectedSurveyOption
        // The three flags say whether the options with ids 1, 2 and 3 are ticked; ticking only id
        // 2 gives false, true, false.
        val survey = Survey(
            satisfaction.id,
            workoutLevelId,
            selectedOptions.any { (option, selected) -> option.id == 1 && selected },
            selectedOptions.any { (option, selected) -> option.id == 2 && selected },
            selectedOptions.any { (option, selected) -> option.id == 3 && selected },
            state.comment.trim().toString(),
        )
        val surveyJson = json.encodeToString(survey)
        // A fresh name per submission so earlier surveys are not replaced.
        val workName = "satisfactions_worker${System.currentTimeMillis()}"
        val inputData = Data.Builder()
            .putAll(routerWorkerData(SurveyWorker::class))
            .putString("satisfactions_key", surveyJson)
            .build()
        // Uses the constraints from getConstraints, so WorkManager defers the run until they are
        // met.
        val request = OneTimeWorkRequestBuilder<DelegatingWorker>()
            .setConstraints(workConstraints())
            .setInputData(inputData)
            .build()
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released here, when the ViewModel is cleared.
        player.release()
    }
}
