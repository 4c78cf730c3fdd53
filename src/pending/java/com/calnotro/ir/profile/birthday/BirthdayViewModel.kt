package com.calnotro.ir.profile.birthday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Birthday
import resource.Resource2
import app.snackbar.SnackBarQueue
import sync.SyncUserManager
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserBirthdayUseCase

class BirthdayViewModel(
    private val userRepository: SnackBarQueue,
    private val birthdayRepository: SetUserBirthdayUseCase,
    private val syncUserManager: SyncUserManager,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {
    private val birthdayState = MutableStateFlow<Birthday?>(null)
    val birthday = birthdayState

    init {
        viewModelScope.launch {
            getUserUseCase.invoke(Unit).collect { birthday ->
                birthdayState.value = if (birthday is Resource2.ResourceSuccess) {
                    val birthdayData = birthday.value
                    if (birthdayData.birthday.year == 1970
                        && birthdayData.birthday.day == 1
                        && birthdayData.birthday.month == 1
                    ) {
                        null
                    } else {
                        birthdayData.birthday
                    }
                } else {
                    null
                }
            }
        }
    }
}
