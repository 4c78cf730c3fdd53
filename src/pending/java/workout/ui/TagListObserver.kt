/*
 * Rebuilds the tag list from each new batch of binding models, then scrolls the list back to
 * position zero.
 */
package workout.ui

import epoxy.TagWithDividerBindingModel
import com.calnotro.ir.home.workout.WorkoutsFragment

private class TagListObserver(private val fragment: WorkoutsFragment) :
    (List<TagWithDividerBindingModel>) -> Unit {
    override fun invoke(tagBindingModels: List<TagWithDividerBindingModel>) {
        val rv = fragment.binding.rvTags
        rv.withModels(TagModelsBuilder(tagBindingModels))
        fragment.scrollToPositionZero(rv)
    }
}
