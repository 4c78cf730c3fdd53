package com.calnotro.ir.level.specialiezed

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController

/** Opens the exercise list of the given workout level through a deep link. */
class ExerciseListNavigator(private val fragment: SpecializedLevelDayFragment) : (Int) -> Unit {
    override fun invoke(workoutLevelId: Int) {
        fragment.findNavController()
            .navigate("https://app.fitness.example/exercise/list?workoutLevelId=$workoutLevelId".toUri())
    }
}
