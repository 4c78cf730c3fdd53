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



}
