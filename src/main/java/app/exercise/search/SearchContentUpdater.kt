package app.exercise.search

import com.calnotro.ir.model.Exercise
import d0.l0_2
import e1.s_2
import q0.Composer

internal class SearchContentUpdater(
    private val uiState: SearchExercisesUiState,
    private val listState: l0_2,
    private val modifier: s_2,
    private val onNavigateBack: () -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onItemClick: (Exercise) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SearchContent(
            uiState,
            listState,
            modifier,
            onNavigateBack,
            onQueryChange,
            onClear,
            onItemClick,
            composer,
            xb.a_2.N(changedFlags or 0b1),
        )
    }
}
