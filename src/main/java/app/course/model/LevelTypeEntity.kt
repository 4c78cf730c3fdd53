/*
 * Room row in level_type keyed by title rather than id, so two rows may share an id.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "level_type")
data class LevelTypeEntity(
    val id: Int,
    @PrimaryKey val title: String,
    val calorie: Int,
    val exerciseCount: Int,
)
