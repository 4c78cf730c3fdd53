package com.calnotro.ir.feature.exercise.done

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.analytics.Tracker
import app.analyticsimpl.DefaultTracker
import app.exercise.done.DoneExerciseFlowUiState
import app.exercise.done.DoneUiStateFlow
import app.exercise.done.ShowRateBannerFlow
import app.exercise.done.SurveyOption
import app.exercise.done.SurveyRegistrationState
import app.flow.IndexedLoader
import app.lifecycle.DefaultResourceHolder
import app.lifecycle.ResourceHolder
import app.model.Survey
import app.progress.DefaultProgressTracker
import app.progress.ProgressTracker
import app.ratestate.GetRateUsStateUseCase
import app.ratestate.SetDoNotShowDialogAgainUseCase
import app.work.routerWorkerData
import app.work.workConstraints
import com.calnotro.ir.workerjobs.worker.SurveyWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class DoneExercisesFlowViewModel @Inject constructor(
    getRateUsStateUseCase: GetRateUsStateUseCase,
    private val getLevelDetailUseCase: IndexedLoader,
    private val workManager: WorkManager,
    private val doneRepository: SetDoNotShowDialogAgainUseCase,
    private val json: Json,
    closeable: DefaultResourceHolder,
    tracker: DefaultTracker,
    progressTracker: DefaultProgressTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val closeable: ResourceHolder = closeable
    private val tracker: Tracker = tracker
    private val progressTracker: ProgressTracker = progressTracker

    private val workoutLevelId: Int

    init {
        if (!savedStateHandle.contains("workoutLevelId")) {
            throw IllegalArgumentException("Required argument \"workoutLevelId\" is missing and does not have an android:defaultValue")
        }
        workoutLevelId = savedStateHandle.get<Int>("workoutLevelId")
            ?: throw IllegalArgumentException("Argument \"workoutLevelId\" of type integer does not support null values")
    }

    private val pendingSubmitSurveyContent = MutableStateFlow<PendingSubmitSurveyContent?>(null)
    private val showSubmitSurveyDialogNotSatisfied = MutableStateFlow<Boolean?>(null)
    private val selectedSurveyOption = MutableStateFlow<Map<SurveyOption, Boolean>>(emptyMap())
    private val surveyRegistrationState = MutableStateFlow<SurveyRegistrationState>(SurveyRegistrationState.NotSubmit)
    private val commentText = MutableStateFlow("")

    val uiState: StateFlow<DoneExerciseFlowUiState?> = DoneUiStateFlow(
        arrayOf<Flow<*>>(
            flow { emit(getLevelDetailUseCase(workoutLevelId)) },
            surveyRegistrationState,
            showSubmitSurveyDialogNotSatisfied,
            selectedSurveyOption,
            commentText,
            ShowRateBannerFlow(
                getRateUsStateUseCase.observe(Unit)
            ),
            pendingSubmitSurveyContent
        )
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun submitSurvey() {
        val state = uiState.value ?: return
        val levelDetail = state.levelDetail ?: return
        val selectedOptions = state.selectedOptions
        val survey = Survey(
            levelDetail.id,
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
        val request = OneTimeWorkRequestBuilder<DelegatingWorker>()
            .setConstraints(workConstraints())
            .setInputData(inputData)
            .build()
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
    }

    override fun onCleared() {
        super.onCleared()
        closeable.release()
    }
}
