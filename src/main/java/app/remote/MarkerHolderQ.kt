/*
 * Declares suspending lookups of one Tag by id and of Tags grouped by TagCategory, optionally for
 * one type.
 */
package app.remote

import app.model.Tag
import app.model.TagCategory

interface MarkerHolderQ {
    suspend fun getTag(tagId: Int): Tag
    suspend fun getWorkoutTags(): Map<TagCategory, List<Tag>>
    suspend fun getTagsByType(type: TagCategory): Map<TagCategory, List<Tag>>
}
