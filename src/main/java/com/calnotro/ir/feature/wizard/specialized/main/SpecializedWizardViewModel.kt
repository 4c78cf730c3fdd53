/*
 * Holds the questionnaire's state in separate MutableStateFlows and combines them into one
 * nullable uiState for the screen. The flows are the loaded user, the pending action, the page
 * index, the question list, three choice values and a loading flag. On creation, two coroutines
 * start loadQuestion and SpecializedUserDataLoader, each given this view model. Click and change
 * handlers delegate to functions and handler objects that receive this view model.
 */
package com.calnotro.ir.feature.wizard.specialized.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendar.model.CalendarType
import app.calendar2.CalendarDate
import app.util.DateUtils
import app.injection.SpecializedUiState
import app.injection.WizardStep
import app.injection.resetWizardAction
import app.injection.SpecializedUserDataLoader
import app.model.FitnessGoal
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserGenderUseCase
import app.usecase.user.SetUserHeightUseCase
import app.usecase.user.UpdateAllUserDataUseCase
import app.weight2.SetTodayWeightUseCase
import io.SyncUserManager
import utils.defaultBirthDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SpecializedWizardViewModel(
    val savedStateHandle: SavedStateHandle,
    internal val questionRepository: GetUserUseCase,
    internal val answerRepository: UpdateAllUserDataUseCase,
    internal val userPreferences: SetTodayWeightUseCase,
    internal val programRepository: SetUserGenderUseCase,
    internal val progressRepository: SetUserHeightUseCase,
    internal val syncUserManager: SyncUserManager,
) : ViewModel() {

    /**
     * The loaded user. While it is null, uiState stays null.
     */
    val selectedChoice = MutableStateFlow<User2?>(null)
    /**
     * The pending one-shot action, exposed to the screen as state.action.
     */
    val selectedProgram = MutableStateFlow<WizardAction?>(null)
    val pageIndex = MutableStateFlow(0)
    val questions = MutableStateFlow(emptyList<WizardStep>())
    /**
     * userLevel holds a FitnessGoal and userGoal holds a TrainingLevel. uiState maps the first to
     * userGoal and the second to userLevel.
     */
    internal val userLevel = MutableStateFlow(FitnessGoal.NOT_SET)
    internal val userGoal = MutableStateFlow(TrainingLevel.NOT_SET)
    internal val userPace = MutableStateFlow(WorkoutFrequency.NOT_SET)
    val isLoading = MutableStateFlow(false)

    /**
     * Groups the three choices into one Triple so that uiState combines exactly five flows.
     * WhileSubscribed(5000) keeps it running for five seconds after the last collector leaves.
     */
    private val programChoices = combine(userLevel, userGoal, userPace) { userLevel, userGoal, userPace ->
        Triple(userLevel, userGoal, userPace)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Triple(FitnessGoal.NOT_SET, TrainingLevel.NOT_SET, WorkoutFrequency.NOT_SET))

    /**
     * Pairs the question list with the page index so that both reach uiState together.
     */
    private val questionsWithIndex = combine(questions, pageIndex) { questions, index ->
        Pair(questions, index)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Pair(emptyList<WizardStep>(), 0))

    init {
        viewModelScope.launch { loadQuestion() }
        viewModelScope.launch { SpecializedUserDataLoader(this@SpecializedWizardViewModel)() }
    }

    /**
     * Yields null until both a user and at least one question exist. Otherwise it builds one
     * snapshot from the latest value of every flow.
     */
    val uiState = combine(selectedChoice, questionsWithIndex, selectedProgram, programChoices, isLoading) { user, questionPair, program, choices, loading ->
        val (questions, index) = questionPair
        if (user != null && questions.isNotEmpty()) {
            SpecializedUiState(
                questions = questions,
                currentQuestion = index,
                userGender = user.gender,
                userHeight = user.height,
                userWeight = user.weight,
                // A zero birthday means none was set yet
                userBirthday = if (user.birthday == 0L) defaultBirthDate() else CalendarDate(user.birthday, DateUtils.defaultTimeZone(), CalendarType.PERSIAN),
                userGoal = choices.first,
                userLevel = choices.second,
                userTrainingPerWeek = choices.third,
                action = program,
                isButtonLoading = loading
            )
        } else {
            null
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Next runs onNextClickStep in a coroutine. Previous runs onPreviousClickStep directly.
     */
    fun onNextClick() { viewModelScope.launch { onNextClickStep() } }
    fun onPreviousCLick() = onPreviousClickStep()
    fun resetWizardAction() = resetWizardAction(this)
    /**
     * Birthday picks are built as Persian calendar dates. Each handler receives this view model.
     */
    fun onGenderClick(gender: app.model.Gender) = app.injection.GenderClickHandler(this, gender)()
    fun onUserBirthdayChange(year: Int, month: Int, day: Int) =
        app.injection.BirthdayChangeHandler(this, CalendarDate(CalendarType.PERSIAN, year, month, day))()
    fun onHeightChange(height: Int) = app.injection.HeightChangeHandler(this, height)()
    fun onWeightChange(weight: Int) = app.injection.weightChangeAction(this, weight)
    fun onLevelClick(index: Int) = app.injection.LevelClickHandler(this, index)()
    fun onUserGoalClick(index: Int) = app.injection.userGoalClickAction(this, index)
    fun onWorkoutDayPeerWeekClick(index: Int) = app.injection.workoutDayPeerWeekAction(this, index)
    fun onPersonalInformationClick(detail: PersonalDetail) = PersonalInformationClickReference(this)(detail)
}
