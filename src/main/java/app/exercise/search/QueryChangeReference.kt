package app.exercise.search

import com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel

/**
 * Function reference for `(String) -> Unit` mirroring
 * `viewModel::onQueryChange`.
 */
class QueryChangeReference(
    private val viewModel: SearchExercisesViewModel
) : (String) -> Unit {
    override fun invoke(query: String) = viewModel.onQueryChange(query)
}
