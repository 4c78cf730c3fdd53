/*
 * Exposes the user's stored height as LiveData and maps any non-success emission to 0. It also
 * holds the event LiveData that the sheet observes to dismiss itself.
 */
package com.calnotro.ir.profile.height

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import events.Event
import kotlinx.coroutines.flow.map
import core.result.Resource2
import io.SyncUserManager
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserHeightUseCase

class HeightViewModel(
    val heightRepository: SetUserHeightUseCase,
    val syncUserManager: SyncUserManager,
    getUserUseCase: GetUserUseCase
) : ViewModel() {
    /**
     * asLiveData collects the user flow only while the LiveData has active observers.
     */
    val heightFlow = getUserUseCase.invoke(Unit).map {
        if (it is Resource2.ResourceSuccess) {
            it.data.height
        } else {
            0
        }
    }.asLiveData()

    private val _heightResult = MutableLiveData<Event<Unit>>()
    /**
     * Starts with a null value. The sheet observes this field to dismiss itself.
     */
    val heightResult = MutableLiveData<Event<Unit>>(null)
}
