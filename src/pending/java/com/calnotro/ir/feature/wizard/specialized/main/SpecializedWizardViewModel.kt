package com.calnotro.ir.feature.wizard.specialized.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarType
import app.calendar2.CalendarDate
import app.date.DateUtils
import app.injection.SpecializedUiState
import app.model.FitnessGoal
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserGenderUseCase
import app.usecase.user.SetUserHeightUseCase
import app.usecase.user.UpdateAllUserDataUseCase
import app.weight2.SetTodayWeightUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.SyncUserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SpecializedWizardViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val questionRepository: GetUserUseCase,
    private val answerRepository: UpdateAllUserDataUseCase,
    private val userPreferences: SetTodayWeightUseCase,
    private val programRepository: SetUserGenderUseCase,
    private val progressRepository: SetUserHeightUseCase,
    private val syncUserManager: SyncUserManager,
) : ViewModel() {

    val selectedChoice = MutableStateFlow<User2?>(null)
    val selectedProgram = MutableStateFlow<WizardAction?>(null)
    val pageIndex = MutableStateFlow(0)
    val questions = MutableStateFlow(emptyList<Any>())
    private val userLevel = MutableStateFlow(FitnessGoal.NOT_SET)
    private val userGoal = MutableStateFlow(TrainingLevel.NOT_SET)
    private val userPace = MutableStateFlow(WorkoutFrequency.NOT_SET)
    val isLoading = MutableStateFlow(false)

    private val programChoices = combine(userLevel, userGoal, userPace) { userLevel, userGoal, userPace ->
        Triple(userLevel, userGoal, userPace)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Triple(FitnessGoal.NOT_SET, TrainingLevel.NOT_SET, WorkoutFrequency.NOT_SET))

    private val questionsWithIndex = combine(questions, pageIndex) { questions, index ->
        Pair(questions, index)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Pair(emptyList<Any>(), 0))

    init {
        viewModelScope.launch { loadQuestion() }
        viewModelScope.launch { loadUserData() }
    }

    val uiState = combine(selectedChoice, questionsWithIndex, selectedProgram, programChoices, isLoading) { user, questionPair, program, choices, loading ->
        val (questions, index) = questionPair
        if (user != null && questions.isNotEmpty()) {
            SpecializedUiState(
                questions = questions,
                index = index,
                gender = user.gender,
                height = user.height,
                weight = user.weight,
                // A zero birthday means none was set yet
                birthday = if (user.birthday == 0L) DateUtils.today() else CalendarDate(user.birthday, DateUtils.timeZone(), CalendarType.PERSIAN),
                level = choices.first,
                goal = choices.second,
                pace = choices.third,
                program = program,
                isLoading = loading
            )
        } else {
            null
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
