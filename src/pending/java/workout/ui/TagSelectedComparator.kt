/*
 * Puts selected tag models first. Negating the flag turns true into false, and false sorts before
 * true.
 */
package workout.ui

import epoxy.TagWithDividerBindingModel

private class TagSelectedComparator : Comparator<TagWithDividerBindingModel> {
    override fun compare(o1: TagWithDividerBindingModel, o2: TagWithDividerBindingModel): Int {
        return (!o1.isSelected).compareTo(!o2.isSelected)
    }
}
