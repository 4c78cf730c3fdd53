/*
 * Emits the tag map for the workouts screen. With no tag id it emits all tags; otherwise it emits
 * the tags in the current tag's category. If any use case fails, it returns without emitting.
 */
package workout.ui

import app.model.Tag
import app.model.TagCategory
import app.result.Result
import com.calnotro.ir.home.workout.ComposeWorkoutsViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Map<TagCategory, List<Tag>>>.loadTags(
    viewModel: ComposeWorkoutsViewModel
) {
    val tagId = viewModel.tagId
    // An id of zero or below means no specific tag.
    if (tagId <= 0) {
        val allTags = viewModel.getAllTagsUseCase.execute() as? Result.Success<Map<TagCategory, List<Tag>>>
            ?: return
        emit(allTags.data)
        return
    }

    val tag = viewModel.getTagUseCase.execute(tagId) as? Result.Success<Tag> ?: return

    // Set before the category lookup, so a tag that loads still becomes current even if that
    // lookup then fails.
    viewModel.currentTag = tag.data

    val tags = viewModel.getTagsByCategoryUseCase.execute(tag.data.category) as? Result.Success<Map<TagCategory, List<Tag>>>
        ?: return

    emit(tags.data)
}
