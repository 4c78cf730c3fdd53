/*
 * Replaces the view model's tag selection with the given ids, rebuilds the selected-ids flow from
 * it, and raises isRefreshing when the list is not empty.
 */
package com.calnotro.ir.home.workout

import kotlinx.coroutines.flow.update

class FilterClickFunction(private val viewModel: ComposeWorkoutsViewModel) :
    Function1<List<Int>, Unit> {

    override fun invoke(filter: List<Int>) {
        viewModel.selectedTags = hashMapOf<Int, Int>()
        filter.onEach { viewModel.selectedTags[it] = it }
        viewModel.selectedIds.update { viewModel.buildSelectedTagIds(true) }
        // An empty filter leaves isRefreshing unchanged.
        if (filter.isNotEmpty() && !viewModel.isRefreshing.value)
            viewModel.isRefreshing.value = true
    }

}
