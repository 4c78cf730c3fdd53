/*
 * Sets backPressedState to NavigateBack only when the first permit-state emission succeeds with
 * doNotShowAgain false; a failed read leaves the state as it was.
 */
package com.calnotro.ir.home.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import core.result.Resource2

class QuanoTixStateLambda(
    val viewModel: NewHomeViewModel
) {
	
	suspend fun invoke(scope: CoroutineScope) {
		// Counts this launch before reading the stored permit state
		viewModel.increaseQuanoTixLaunchCountUseCase.get()()
		// first() suspends until one value arrives, then stops collecting.
		val resource = viewModel.getQuanoTixUseCase.get()(Unit).first()
		
		if (resource is Resource2.ResourceSuccess && !resource.data.doNotShowAgain)
			viewModel.backPressedState.value = HomeAction.NavigateBack
	}
}
