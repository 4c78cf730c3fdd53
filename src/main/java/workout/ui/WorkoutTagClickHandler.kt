/*
 * Turns an index-only click into onTagClick with that index and its tag; an out-of-range index
 * throws.
 */
package workout.ui

import app.model.Tag

private class WorkoutTagClickHandler(
    private val onTagClick: (Int, Tag) -> Unit,
    private val tags: List<Tag>
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val tag = tags[index]
        onTagClick.invoke(index, tag)
    }

}
