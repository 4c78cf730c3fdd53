package com.calnotro.ir.profile.height

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import events.Event
import kotlinx.coroutines.flow.map
import resource.Resource2
import sync.SyncUserManager
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserHeightUseCase

class HeightViewModel(
    private val heightRepository: SetUserHeightUseCase,
    private val syncUserManager: SyncUserManager,
    getUserUseCase: GetUserUseCase
) : ViewModel() {
    val heightFlow = getUserUseCase.invoke(Unit).map {
        if (it is Resource2.ResourceSuccess) {
            it.value.height
        } else {
            0
        }
    }.asLiveData()

    private val _heightResult = MutableLiveData<Event<Unit>>()
    val heightResult = MutableLiveData<Event<Unit>>(null)
}
