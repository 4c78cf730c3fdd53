/*
 * Room row in the level table holding only an id key and a title.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "level",
)
data class LevelEntity(
    @PrimaryKey
    val id: Int, val title: String
)
