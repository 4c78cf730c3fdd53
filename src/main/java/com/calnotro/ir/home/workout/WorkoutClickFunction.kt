/*
 * Starts navigation to the clicked workout in the view model's scope, so the navigation outlives
 * the click and is cancelled with the view model.
 */
package com.calnotro.ir.home.workout

import androidx.lifecycle.viewModelScope
import app.model.Workout
import kotlinx.coroutines.launch

class WorkoutClickFunction(private val viewModel: ComposeWorkoutsViewModel) :
    Function1<Workout, Unit> {

    override fun invoke(workout: Workout) {
        viewModel.viewModelScope.launch {
            viewModel.navigate(workout)
        }
    }

}
