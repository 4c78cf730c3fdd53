/*
 * Navigates from the fragment to the exercise list by deep-link URI, and puts the received id into
 * the workoutLevelId query parameter.
 */
package com.calnotro.ir.level.challenge

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController

internal class LevelClickHandler(
    private val fragment: ComposeChallengeLevelDayFragment,
) : Function1<Int, Unit> {

    override fun invoke(exerciseId: Int) {
        fragment.findNavController().navigate(
            "https://app.workouts.example/exercise/list?workoutLevelId=${exerciseId}".toUri(),
        )
    }
}
