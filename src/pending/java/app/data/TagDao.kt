package app.data

import app.course.model.TagEntity
import app.model.TagCategory

interface TagDao {
    suspend fun getTagsByIds(ids: List<Long>): List<TagEntity?>?

    suspend fun getTagById(id: Int): TagEntity?

    suspend fun getAllTags(): MutableList<TagEntity?>?

    suspend fun getTagsByCategory(category: TagCategory): MutableList<TagEntity?>?
}
