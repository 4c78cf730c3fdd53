/*
 * Reads tags from TagDao and converts them to model Tags, either a single tag by id or lists
 * grouped by category.
 */
package app.repository

import app.data.TagDao
import app.model.Tag
import app.model.TagCategory
import app.remote.MarkerHolderQ

class TagRepositoryImpl(
    private val tagDataSource: TagDao
) : MarkerHolderQ {

    /**
     * The !! throws a NullPointerException when no tag matches the id.
     */
    override suspend fun getTag(tagId: Int): Tag =
        tagDataSource.getTagById(tagId)!!.toTag()

    override suspend fun getWorkoutTags(): Map<TagCategory, List<Tag>> {
        val tags = tagDataSource.getAllTags()
        val grouped = mutableMapOf<TagCategory, MutableList<Tag>>()

        for (tag in tags) {
            // mutableMapOf keeps insertion order, so categories appear in the order of their first
            // returned tag. An empty tag list gives an empty map.
            val list = grouped.getOrPut(tag.category) { mutableListOf() }
            list.add(tag.toTag())
        }
        return grouped
    }

    override suspend fun getTagsByType(type: TagCategory): Map<TagCategory, List<Tag>> {
        // Grouping uses each tag's own category, so the keys are whatever categories the returned
        // tags carry.
        val tags = tagDataSource.getTagsByCategory(type)
        val grouped = mutableMapOf<TagCategory, MutableList<Tag>>()

        for (tag in tags) {
            val list = grouped.getOrPut(tag.category) { mutableListOf() }
            list.add(tag.toTag())
        }
        return grouped
    }
}
