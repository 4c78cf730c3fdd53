/*
 * Declares suspend lookups of TagEntity rows: all of them, one by id, several by ids, or by
 * category.
 */
package app.data

import app.course.model.TagEntity
import app.model.TagCategory

interface TagDao {
    suspend fun getTagsByIds(ids: List<Int>): List<TagEntity>

    suspend fun getTagById(id: Int): TagEntity?

    suspend fun getAllTags(): List<TagEntity>

    suspend fun getTagsByCategory(category: TagCategory): List<TagEntity>
}
