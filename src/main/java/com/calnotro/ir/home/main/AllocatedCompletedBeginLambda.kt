/*
 * Takes only the first emission of the workout list use case. A successful empty list sets
 * backPressedState to NavigateCatalog and a non-empty one sets NavigateHistory, while other
 * results change nothing.
 */
package com.calnotro.ir.home.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import core.result.Resource2

class AllocatedCompletedBeginLambda(
	val viewModel: NewHomeViewModel
) {
	
	suspend fun invoke(scope: CoroutineScope) {
		val resource = viewModel.workoutListUseCase(Unit).first()
		
		// Only a successful result decides between the two destinations
		if (resource is Resource2.ResourceSuccess) {
			if (resource.data.isEmpty())
				viewModel.backPressedState.value = HomeAction.NavigateCatalog
			else viewModel.backPressedState.value = HomeAction.NavigateHistory
		}
	}
}
