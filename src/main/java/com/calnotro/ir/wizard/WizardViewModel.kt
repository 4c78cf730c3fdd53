package com.calnotro.ir.wizard

import analytics.EventReporter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import data.UserData
import di.UseCaseProvider
import domain.SetUserGenderUseCase
import domain.SetUserHeightUseCase
import domain.UpdateAllUserDataUseCase
import domain.UserRepository
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calnotro.ir.R
import core.result.Resource2
import data.Gender
import events.Event
import kotlinx.coroutines.flow.first
import nd.SnackbarMessage
import settings.UserSettings
import sync.SyncUserManager
import weight.SetTodayWeightUseCase
import wizardflow.WizardMode

/**
 * Shared state for the wizard steps; each step fragment reads and writes the same user and mode
 * through this model.
 */
class WizardViewModel(

    val userSettings: UserSettings,

    private val savedStateHandle: SavedStateHandle,

    private val userRepository: UserRepository,

    private val syncUserManager: SyncUserManager,

    private val setUserGenderUseCase: UseCaseProvider<SetUserGenderUseCase>,

    private val setUserHeightUseCase: UseCaseProvider<SetUserHeightUseCase>,

    private val setTodayWeightUseCase: UseCaseProvider<SetTodayWeightUseCase>,

    private val updateAllUserDataUseCase: UseCaseProvider<UpdateAllUserDataUseCase>,

    eventReporter: EventReporter,

    ) : BaseViewModel() {

    val wizardMode = MutableLiveData<WizardMode>()

    val user = MutableLiveData<UserData>()

    val flagState = MutableLiveData<Boolean>()



    val trainingDaysState = MutableLiveData<Boolean>()



    init {



        // Initial state loads asynchronously, so observers may see empty values until it
        // completes.
        viewModelScope.launch {

            loadInitialState()

        }



        // Reported once per view model instance, when the wizard is created.
        eventReporter.report(Unit)

    }



    /** Where the steps go next, each once (the height, gender and summary steps read navigationEvents). */
    val navigationEvents = MutableLiveData<Event<NavDirections>>()
    val navigationEvent: MutableLiveData<Event<NavDirections>> get() = navigationEvents

    /** The days step's answer saved: where the wizard goes on. */
    val uiEvents = MutableLiveData<Event<NavDirections>>()

    /** The stored user and the mode the wizard was opened in (its argument). */
    private suspend fun loadInitialState() {
        savedStateHandle.get<WizardMode>(KEY_WIZARD_MODE)?.let { wizardMode.value = it }
        user.value = UserData.of(userRepository.getCheckoutItems().first())
    }

    /** Saves the gender; completing the user's data goes on to the height, the plan's questions to the birthday. */
    suspend fun saveGender(gender: Gender, mode: WizardMode) {
        setUserGenderUseCase.get()(gender)
        user.value = user.value?.copy(gender = gender)
        navigate(if (mode == WizardMode.COMPLETE_USER_DATA) R.id.action_to_heightWizardFragment else R.id.action_to_birthdayWizardFragment)
    }

    suspend fun saveHeight(height: Int, mode: WizardMode) {
        setUserHeightUseCase.get()(height)
        user.value = user.value?.copy(height = height)
        navigate(R.id.action_to_weightWizardFragment)
    }

    /** Logs today's weight; completing the user's data ends here (the profile is sent), the plan goes on to the level. */
    suspend fun saveWeight(weight: Int, mode: WizardMode) {
        setTodayWeightUseCase.get()(weight)
        user.value = user.value?.copy(weight = weight)
        if (mode == WizardMode.COMPLETE_USER_DATA) {
            syncUserManager.sync()
            navigate(R.id.action_wizardCompleted)
        } else navigate(R.id.action_to_trainingLevelWizardFragment)
    }

    /** Stores the whole answered user (birthday, level, days, goal) and sends it; a failure shows on the snackbar. */
    suspend fun updateTrainingDays(userData: UserData) {
        trainingDaysState.value = true
        val result = updateAllUserDataUseCase.get()(userData.applyTo(userRepository.getCheckoutItems().first()))
        trainingDaysState.value = false
        if (result is Resource2.ResourceSuccess) {
            syncUserManager.sync()
            uiEvents.value = Event(ActionOnlyNavDirections(R.id.action_to_specializedWorkoutReview))
        } else userSettings.show(SnackbarMessage(textRes = R.string.msg_unknown_error))
    }

    private fun navigate(actionId: Int) {
        navigationEvents.value = Event(ActionOnlyNavDirections(actionId))
    }

    companion object {
        const val KEY_WIZARD_MODE = "wizardMode"
    }
}
