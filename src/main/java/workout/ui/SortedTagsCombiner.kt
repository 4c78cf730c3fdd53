/*
 * Flattens every category's tags, sorts them by order, then lists the selected tags first and all
 * remaining tags after, each group in order. Selected ids with no matching tag are skipped.
 */
package workout.ui

import app.model.Tag
import app.model.TagCategory

private class SortedTagsCombiner {

    fun combine(
        tagsByCategory: Map<TagCategory, List<Tag>>,
        selectedIds: List<Int>
    ): List<Tag> {

        val sortedTagsList = mutableListOf<Tag>()
        tagsByCategory.values.forEach { sortedTagsList.addAll(it) }
        sortedTagsList.sortBy { it.order }

        val combinedList = mutableListOf<Tag>()

        selectedIds.forEach { selectedId ->
            sortedTagsList.firstOrNull { it.id == selectedId }?.let {
                combinedList.add(it)
            }
        }

        combinedList.sortBy { it.order }

        // Tags of order 1 to 4 with the tags of order 3 and 1 selected come out as 1, 3, 2, 4.
        sortedTagsList.forEach { tag ->
            if (combinedList.none { it.id == tag.id }) {
                combinedList.add(tag)
            }
        }

        return combinedList

    }
}
