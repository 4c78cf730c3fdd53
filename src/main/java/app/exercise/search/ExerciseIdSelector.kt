package app.exercise.search

import com.calnotro.ir.model.Exercise

/** Key of each exercise row in the list. */
internal val ExerciseIdSelector: (Exercise) -> Any = Exercise::id
