/*
 * Runs a specialized workout allocation for the token from the navigation arguments and publishes
 * the outcome as a UI state of animation and text resources. Construction validates the token and
 * creates a state flow that starts at null. It then starts the first allocation, and
 * allocateSpecializedWorkout can be called again to retry. On success it cancels the workout alarm
 * and launches a post-allocation coroutine. On an error that is not a network error it launches
 * the same coroutine, and both outcomes also update the plan badge.
 */
package com.calnotro.ir.daldador.preparation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.workout.specialized.AddSpecializedWorkoutTokenUseCase
import app.workout.specialized.AllocateSpecializedWorkoutUseCase
import app.workout.specialized.CancelSpecializedWorkoutAlarmUseCase
import app.workout.specialized.ClearSpecializedWorkoutTokenUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.calnotro.ir.R
import badge.updateSpecializedPlanBadge
import errors.isNotNetworkError
import preparation.PostAllocationCoroutine
import preparation.PreparationUiState
import preparation.SpecializedWorkoutPreparationNavArgs
import core.result.Resource2 as DataResult
import analytics.AnalyticsTracker as DefaultSidebarManager
import analytics.AnalyticsTracker as SidebarManager

class SpecializedWorkoutPreparationViewModel(
    private val allocateSpecializedWorkoutUseCase: AllocateSpecializedWorkoutUseCase,
    internal val clearSpecializedWorkoutTokenUseCase: ClearSpecializedWorkoutTokenUseCase,
    private val addSpecializedWorkoutTokenUseCase: AddSpecializedWorkoutTokenUseCase,
    private val cancelSpecializedWorkoutAlarmUseCase: CancelSpecializedWorkoutAlarmUseCase,
    sidebarManager: DefaultSidebarManager,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    private val sidebarManager: SidebarManager = sidebarManager
    /**
     * Starts at null, meaning no outcome yet. Only allocateSpecializedWorkout writes it, and
     * uiState exposes it read-only.
     */
    private val _uiState: MutableStateFlow<PreparationUiState?>
    val uiState: StateFlow<PreparationUiState?>
    internal val specializedWorkoutArgs: SpecializedWorkoutPreparationNavArgs

    init {
        // The token must be present and non-null, or construction throws IllegalArgumentException
        // and the view model is never created.
        if (!savedStateHandle.contains("token")) {
            throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
        }

        val it = savedStateHandle.get<String>("token")
            ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")

        specializedWorkoutArgs = SpecializedWorkoutPreparationNavArgs(it)
        _uiState = MutableStateFlow(null)

        uiState = _uiState.asStateFlow()

        // Called last, so the token args and state flow are assigned before the launched coroutine
        // can read them.
        allocateSpecializedWorkout()
    }

    fun allocateSpecializedWorkout() {
        viewModelScope.launch {
            // The use case yields one result here. The three separate type checks mean only the
            // matching branch updates the badge, side effects and state. A result of any other
            // type leaves the state unchanged.
            val result = allocateSpecializedWorkoutUseCase(specializedWorkoutArgs.token)
            if (result is DataResult.Loading) {
                _uiState.value = PreparationUiState(AnimationSpec.LoadingAnimation.instance, R.string.label_checking)
            }
            if (result is DataResult.ResourceSuccess) {
                sidebarManager.updateSpecializedPlanBadge(true)
                cancelSpecializedWorkoutAlarmUseCase(Unit)
                viewModelScope.launch(block = PostAllocationCoroutine(this@SpecializedWorkoutPreparationViewModel))
                _uiState.value = PreparationUiState(
                    AnimationSpec.SuccessAnimation.instance,
                    R.string.label_success_status,
                    R.string.label_specialized_plan_preparation
                )
            }
            if (result is DataResult.Error) {
                val throwable = result.error
                sidebarManager.updateSpecializedPlanBadge(false)
                val messageRes: Int
                // Non-network errors also run the post-allocation coroutine and show the generic
                // receive-error text. Network errors show the network-problem text. The same check
                // is passed as the last state argument.
                if (throwable.isNotNetworkError()) {
                    viewModelScope.launch(block = PostAllocationCoroutine(this@SpecializedWorkoutPreparationViewModel))
                    messageRes = R.string.label_unable_to_receive_error
                } else {
                    messageRes = R.string.label_unsuccess_network_problem
                }
                _uiState.value = PreparationUiState(
                    AnimationSpec.FailAnimation.instance,
                    R.string.label_unsuccess_status,
                    messageRes,
                    throwable.isNotNetworkError()
                )
            }
        }
    }
}
