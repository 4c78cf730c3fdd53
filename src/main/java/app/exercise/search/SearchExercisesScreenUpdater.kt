package app.exercise.search

import com.calnotro.ir.feature.exercise.search.SearchExercisesViewModel
import q0.Composer

internal class SearchExercisesScreenUpdater(
    private val onNavigateBack: () -> Unit,
    private val viewModel: SearchExercisesViewModel,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SearchExercisesScreen(
            onNavigateBack,
            viewModel,
            composer,
            xb.a_2.N(changedFlags or 0b1),
            changedFlags2,
        )
    }
}
