/*
 * Holds the arguments for the search content and, when invoked as a composable, passes all of them
 * except changedFlags to SearchContent in the same order. The values are fixed at construction, so
 * showing different state needs a new instance.
 */
package app.exercise.search

import com.calnotro.ir.model.Exercise
import androidx.compose.foundation.lazy.LazyListState as l0_2
import androidx.compose.ui.focus.FocusRequester as s_2
import androidx.compose.runtime.Composable

internal class SearchContentUpdater(
    private val uiState: SearchExercisesUiState,
    private val listState: l0_2,
    private val modifier: s_2,
    private val onNavigateBack: () -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onItemClick: (Exercise) -> Unit,
    private val changedFlags: Int,
) {
    @Composable operator fun invoke() {
        SearchContent(
            uiState,
            listState,
            modifier,
            onNavigateBack,
            onQueryChange,
            onClear,
            onItemClick,
        )
    }
}
