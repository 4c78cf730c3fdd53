package com.calnotro.ir.home.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import resource.Resource

class QuanoTixStateLambda(
    val viewModel: NewHomeViewModel
) {
	
	suspend fun invoke(scope: CoroutineScope) {
		// Counts this launch before reading the stored permit state
		viewModel.increaseQuanoTixLaunchCountUseCase.get().execute()
		val resource = viewModel.getQuanoTixUseCase.get().buildFlow(Unit).first()
		
		if (resource is Resource.ResourceSuccess && !resource.data.doNotShowAgain)
			viewModel.backPressedState.value = HomeAction.NavigateBack
	}
}
