/*
 * Turns each navigation destination from the workout list into a move on the fragment's nav
 * controller. Three kinds become deep-link URIs that carry the workout or level id as a query
 * parameter, and the empty destination opens the subscription purchase sheet through a fixed
 * action.
 */
package com.calnotro.ir.home.workout

import androidx.core.net.toUri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import app.navigation2.NavDestination

class WorkoutEventHandler(private val fragment: ComposeWorkoutsFragment) :
    Function1<NavDestination, Unit> {

    override fun invoke(event: NavDestination) {
        // Looked up on each event; findNavController throws if the fragment has no NavController.
        val navController = fragment.findNavController()
        when (event) {
            is NavDestination.LevelDayScreenDestination -> {
                val uri = "https://links.fitness.example/level/challenge?workoutId=${event.workoutId}".toUri()
                // NavController throws IllegalArgumentException when no destination in the graph
                // matches the URI.
                navController.navigate(uri)
            }
            is NavDestination.LevelBottomSheetDestination -> {
                val uri = "https://links.fitness.example/level/levelType?workoutId=${event.workoutId}".toUri()
                navController.navigate(uri)
            }
            is NavDestination.ExerciseListDestination -> {
                val uri = "https://links.fitness.example/exercise/list?workoutLevelId=${event.levelId}".toUri()
                navController.navigate(uri)
            }
            is NavDestination.EmptyDestination -> {
                navController.navigate(ActionOnlyNavDirections(R.id.action_subscriptionPurchaseBottomSheet))
            }
        }
    }

}
