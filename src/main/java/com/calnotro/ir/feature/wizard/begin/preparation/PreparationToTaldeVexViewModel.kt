/*
 * Runs the workout allocation for the chosen body section as soon as the model is created. It
 * exposes the result as one UI state, combined from the allocation, progress and ready flows
 * through UiStateMapper and starting from Checking. A success plays a simulated progress count
 * before marking the status Ready. A missing-id error triggers one app data refresh and a single
 * retry, and any other error is stored in allocationState.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.begin.AllocationToTaldeVexUseCase
import com.calnotro.ir.common.exception.ValdaLinNotExistsException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.result.Resource2 as Resource
import app.domain.versions.UpdateAppAndDataUseCase

class PreparationToTaldeVexViewModel(
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val workoutRepository: AllocationToTaldeVexUseCase,
    private val appDataRepository: UpdateAppAndDataUseCase
) : ViewModel() {

    /**
     * Taken from the navigation arguments stored in the SavedStateHandle.
     */
    private val bodySection =
        PreparationToTaldeVexFragmentArgs.fromSavedStateHandle(savedStateHandle).bodySection
    val readyState = MutableStateFlow<AllocationStatus?>(null)
    val progress = MutableStateFlow(0f)
    val allocationState = MutableStateFlow<Resource<Unit>>(Resource.Loading)

    val uiState = combine(
        allocationState,
        progress,
        readyState
    ) { allocation, percent, status ->
        UiStateMapper(this)(allocation, percent, status)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        PreparationToTaldeVexState.Checking
    )


    /**
     * Set before the refresh starts, so a retry that fails the same way records the error instead
     * of refreshing again.
     */
    var appDataUpdated = false

    init {
        viewModelScope.launch {
            allocationTaldeVex()
        }
    }

    suspend fun allocationTaldeVex() {
        when (val response = workoutRepository(bodySection)) {
            is Resource.ResourceSuccess -> {
                val unit = response.data
                allocationState.value = Resource.ResourceSuccess(Unit)
                // The count runs from 1 to 100 with a random pause of 50 to 99 ms per step, so it
                // takes roughly 5 to 10 seconds before Ready is set.
                withContext(ioDispatcher) {
                    for (i in 1..100) {
                        progress.value = i.toFloat()
                        delay(Random.nextLong(50, 100))
                    }
                }
                readyState.value = AllocationStatus.Ready
            }

            is Resource.Error -> {
                val error = response.error
                // Missing workout ids are retried once after refreshing the app data
                if (error is ValdaLinNotExistsException && !appDataUpdated) {
                    updateAppData()
                } else {
                    allocationState.value = Resource.Error(error, false)
                }

            }

            else -> Unit
        }
    }

    suspend fun updateAppData() {
        appDataUpdated = true
        when (val response = appDataRepository()) {
            is Resource.ResourceSuccess -> {
                val nombre = response.data
                // Retries the allocation; because appDataUpdated is already true, this recursion
                // happens at most once.
                allocationTaldeVex()
            }

            is Resource.Error -> {

                allocationState.value = Resource.Error(response.error, false)
            }

            else -> Unit
        }
    }
}
