/*
 * Sorts tags by their order value, smallest first, using compareValues.
 */
package workout.ui

import app.model.Tag

private class TagOrderComparator : Comparator<Tag> {
    override fun compare(o1: Tag, o2: Tag): Int {
        return compareValues(o1.order, o2.order)
    }
}
