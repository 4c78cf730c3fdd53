/*
 * Holds a back-navigation callback and a view model, and when invoked as a composable renders
 * SearchExercisesScreen with those two.
 */
package app.exercise.search

import com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel
import androidx.compose.runtime.Composable

internal class SearchExercisesScreenUpdater(
    private val onNavigateBack: () -> Unit,
    private val viewModel: SearchExercisesViewModel,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) {
    @Composable operator fun invoke() {
        SearchExercisesScreen(
            onNavigateBack,
            viewModel,
        )
    }
}
