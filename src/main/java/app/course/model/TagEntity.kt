/*
 * Room row in the tag table keyed by id, holding a title, a Float order, a TagCategory and two
 * icon strings, with an index on order.
 */
package app.course.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.model.TagCategory

@Entity(
    tableName = "tag",
    foreignKeys = [
        ForeignKey(
            entity = TagEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("order"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.NO_ACTION
        )
    ],
    indices = [Index("order")]
)
data class TagEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val order: Float,
    val category: TagCategory,
    val primaryIcon: String,
    val secondaryIcon: String
)
