package com.calnotro.ir.home.main

import app.navigation2.NavDestination

class CollectNavigationDestinationLambda(
	val viewModel: NewHomeViewModel
) {
	
	suspend fun invoke(navDestination: NavDestination) {
		// Forwards every collected destination to the home action state
		viewModel.backPressedState.value = HomeAction.WorkoutDestination(navDestination)
	}
}
