/*
 * Opens the exercise flow by deep link, with the level id in the workoutLevelId query parameter.
 * No nav options are set, so the list stays on the back stack.
 */
package com.calnotro.ir.feature.exercise.list

import android.net.Uri
import androidx.navigation.fragment.findNavController

class FlowDeepLinkNavigator(
    private val fragment: ExercisesFragment,
) : Function1<Int, Unit> {

    override fun invoke(workoutLevelId: Int) {
        fragment.findNavController().navigate(
            Uri.parse("https://links.fitness.example/exercise/flow?workoutLevelId=$workoutLevelId"),
        )
    }
}
