package com.calnotro.ir.profile.gender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.Gender
import resource.Resource2
import sync.SyncUserManager
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserGenderUseCase

class GenderViewModel(
    private val genderRepository: SetUserGenderUseCase,
    private val syncUserManager: SyncUserManager,
    getUserUseCase: GetUserUseCase
) : ViewModel() {
    private val genderState = MutableStateFlow(Gender.NOT_SET)
    val gender: StateFlow<Gender> = genderState.asStateFlow()

    init {
        viewModelScope.launch {
            getUserUseCase.invoke(Unit).collectLatest { gender ->
                genderState.value = if (gender is Resource2.ResourceSuccess) {
                    gender.value.gender
                } else {
                    Gender.NOT_SET
                }
            }
        }
    }
}
