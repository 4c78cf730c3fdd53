/*
 * Turns a workout destination into navigation from the home fragment. The three destinations that
 * carry an id become deep-link Uris with the id placed in the query. The empty destination opens
 * the subscription purchase sheet through a graph action.
 */
package com.calnotro.ir.home.main

import androidx.core.net.toUri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation2.NavDestination
import com.calnotro.ir.R

class WorkoutClickHandler(private val fragment: ComposeHomeFragment) : (NavDestination) -> Unit {
    override fun invoke(destination: NavDestination) {
        when (destination) {
            is NavDestination.LevelDayScreenDestination -> {
                // The id is inserted as it stands, so a workoutId of 42 yields a query of
                // workoutId=42.
                fragment.findNavController().navigate(
                    "https://links.fitness.example/level/challenge?workoutId=${destination.workoutId}".toUri()
                )
            }

            is NavDestination.LevelBottomSheetDestination -> {
                fragment.findNavController().navigate(
                    "https://links.fitness.example/level/levelType?workoutId=${destination.workoutId}".toUri()
                )
            }

            is NavDestination.ExerciseListDestination -> {
                // This branch reads levelId rather than workoutId and sends it as workoutLevelId.
                fragment.findNavController().navigate(
                    "https://links.fitness.example/exercise/list?workoutLevelId=${destination.levelId}".toUri()
                )
            }

            // EmptyDestination is matched by equality instead of with is, which fits a single
            // object case.
            NavDestination.EmptyDestination -> {
                fragment.findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_subscriptionPurchaseBottomSheet)
                )
            }
        }
    }
}
