package com.calnotro.ir.level.specialiezed

import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import app.level.challenge.ChallengeLevelDayEvent

/** Opens the exercise list of the given workout level through a deep link. */
class ExerciseListNavigator(private val fragment: SpecializedLevelDayFragment) : (Int) -> Unit {
    override fun invoke(workoutLevelId: Int) {
        fragment.findNavController()
            .navigate("https://app.fitness.example/exercise/list?workoutLevelId=$workoutLevelId".toUri())
    }

    /** Opens the exercise list that the screen's navigation event names. */
    fun openLevelDay(event: ChallengeLevelDayEvent) {
        if (event is ChallengeLevelDayEvent.NavigateToExerciseList) invoke(event.workoutId)
    }
}
