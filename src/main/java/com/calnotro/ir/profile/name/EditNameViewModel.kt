package com.calnotro.ir.profile.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.SyncUserManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import core.result.Resource2 as Resource
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserNameUseCase

class EditNameViewModel(
    val profileRepository: SetUserNameUseCase,
    val syncUserManager: SyncUserManager,
    getUserUseCase: GetUserUseCase
) : ViewModel() {

    private val nameState = MutableStateFlow("")

    val name = nameState.asStateFlow()

    init {
        viewModelScope.launch {
            getUserUseCase(Unit).collectLatest { resource ->
                if (resource is Resource.ResourceSuccess) {
                    nameState.value = resource.data.name
                }
            }
        }
    }

    fun editName(name: String) {
        nameState.value = name
    }

    /** Stores the name in the user DataStore, then sends the user to the server; the sheet closes at once, so the save outlives the sheet's scope. */
    fun saveName() {
        viewModelScope.launch(NonCancellable) {
            if (profileRepository(nameState.value) is Resource.ResourceSuccess) syncUserManager.sync()
        }
    }
}
