package com.calnotro.ir.feature.exercise.search

import com.calnotro.ir.model.Exercise

/** What the search screen is asked to do once: open an exercise's detail sheet. */
sealed interface SearchExercisesActions {
    data class ShowExercise(val exercise: Exercise) : SearchExercisesActions
}
