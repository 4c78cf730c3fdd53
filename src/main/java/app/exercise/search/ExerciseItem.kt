package app.exercise.search

import androidx.compose.runtime.Composable
import app.exercise.ui.ExerciseCard
import com.calnotro.ir.model.Exercise

/** A row of the search results: the exercise's card; a tap opens it. */
@Composable
fun ExerciseItem(exercise: Exercise, onClick: () -> Unit) {
    ExerciseCard(exercise) { onClick() }
}
