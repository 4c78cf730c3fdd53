/*
 * Implements TagDao over a RoomDatabase. Each tag query is built as a pooled RoomSQLiteQuery and
 * run through CoroutinesRoom.execute with a fresh CancellationSignal, outside a transaction. The
 * bound statement goes to a callable constructed with this dao: GetCategoriesCallable or
 * WorkoutLevelListCallable for lists, and GetCategoryCallable for the single lookup.
 */
package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import app.course.model.TagEntity
import app.model.TagCategory
import app.converter.TagCategoryConverter

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class TagDaoImpl(
    @JvmField val database: RoomDatabase,
) : TagDao {
    @JvmField
    val lock: TagCategoryConverter = TagCategoryConverter()

    /**
     * The IN list is built on each call because its length varies. Its placeholder count equals
     * tagIds.size; for example, three ids give IN (?,?,?) bound at positions 1 to 3.
     */
    override suspend fun getTagsByIds(tagIds: List<Int>): List<TagEntity> {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("SELECT * FROM tag WHERE id IN (")
        val _inputSize: Int = tagIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (_item: Int? in tagIds) {
            // A null element is bound as SQL NULL, which never equals an id, so it matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindLong(_argIndex, _item.toLong())
            }
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                GetCategoriesCallable(this@TagDaoImpl,_statement))
    }

    override suspend fun getTagById(id: Int): TagEntity? {
        val _sql: String = "SELECT * FROM tag WHERE id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, id.toLong())
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                GetCategoryCallable(this@TagDaoImpl,_statement))
    }

    override suspend fun getAllTags(): List<TagEntity> {
        // The join keeps only tags linked to at least one workout, and GROUP BY tag.id returns
        // each such tag once even when several workouts link to it.
        val _sql: String = "SELECT tag.* FROM tag JOIN workout_tag ON tag_id = id GROUP BY tag.id"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                GetCategoriesCallable(this@TagDaoImpl,_statement))
    }

    override suspend fun getTagsByCategory(tagCategory: TagCategory): List<TagEntity> {
        val _sql: String =
                "SELECT tag.* FROM tag JOIN workout_tag ON tag_id = id AND category != ? GROUP BY tag.id"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Binds ordinal + 1, so the enum's first constant is compared as 1 and the second as 2.
        // The query returns linked tags whose category differs from that value.
        _statement.bindLong(_argIndex, (tagCategory.ordinal + 1).toLong())
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                WorkoutLevelListCallable(this@TagDaoImpl,_statement))
    }
}
