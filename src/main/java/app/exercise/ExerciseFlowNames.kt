package app.exercise

import app.model.Music
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import com.calnotro.ir.model.Exercise

/** The names the flow's loaders and combiner give the level's exercises and the background music. */
typealias Exercises = Exercise
typealias Sound = Music

/** The exit screen's back arrow: the workout goes on. */
suspend fun exitExercise(viewModel: ExercisesFlowViewModel) = HideExitScreenCoroutine(viewModel).hide()
