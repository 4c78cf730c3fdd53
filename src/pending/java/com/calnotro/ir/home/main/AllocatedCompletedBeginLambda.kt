package com.calnotro.ir.home.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import resource.Resource

class AllocatedCompletedBeginLambda(
	val viewModel: NewHomeViewModel
) {
	
	suspend fun invoke(scope: CoroutineScope) {
		val resource = viewModel.getUserInfoUseCase.buildFlow(Unit).first()
		
		// Only a successful result decides between the two destinations
		if (resource is Resource.ResourceSuccess) {
			if (resource.data.isEmpty())
				viewModel.backPressedState.value = HomeAction.NavigateCatalog
			else viewModel.backPressedState.value = HomeAction.NavigateHistory
		}
	}
}
