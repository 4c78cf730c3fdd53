/*
 * Toggles one tag id in the view model's selection map, adding it if absent and removing it if
 * present. It then rebuilds the selected-ids flow from the map.
 */
package com.calnotro.ir.home.workout

import kotlinx.coroutines.flow.update

class TagClickFunction(private val viewModel: ComposeWorkoutsViewModel) :
    Function1<Int, Unit> {

    override fun invoke(tagId: Int) {
        if (viewModel.selectedTags[tagId] == null) {
            viewModel.selectedTags[tagId] = tagId
        } else {
            viewModel.selectedTags.remove(tagId)
        }

        viewModel.selectedIds.update { viewModel.buildSelectedTagIds(true) }
    }

}
