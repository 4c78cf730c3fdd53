package com.calnotro.ir.profile.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.SyncUserManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resource.Resource
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserNameUseCase

class EditNameViewModel(
    private val profileRepository: SetUserNameUseCase,
    private val syncUserManager: SyncUserManager,
    getUserUseCase: GetUserUseCase
) : ViewModel() {

    private val nameState = MutableStateFlow("")

    val name = nameState.asStateFlow()

    init {
        viewModelScope.launch {
            getUserUseCase(Unit).collectLatest { resource ->
                if (resource is Resource.ResourceSuccess) {
                    nameState.setValue(resource.data.name)
                }
            }
        }
    }
}
