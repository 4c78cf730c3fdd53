package com.calnotro.ir.feature.exercise.flow

import android.net.Uri
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

class DoneDeepLinkNavigator(
    private val fragment: ExerciseFlowFragment,
) : Function1<Int, Unit> {

    override fun invoke(workoutLevelId: Int) {
        // Opens the done screen and removes the exercises graph from the back stack.
        fragment.findNavController().navigate(
            Uri.parse("https://links.fitness.example/exercise/done?workoutLevelId=$workoutLevelId"),
            navOptions(ExercisesGraphNavOptions),
        )
    }
}
