/*
 * Turns the rows of an exercise search cursor into a list of ExerciseEntity objects.
 * ExerciseDaoImpl.searchExercises builds and binds the statement, then passes this callable to
 * CoroutinesRoom.execute, which invokes call. call runs the query on the dao's database and maps
 * each row. Its finally block then closes the cursor and returns the statement to Room's pool.
 */
package app.data

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.course.model.ExerciseEntity
import app.model.ExerciseMode
import java.util.concurrent.Callable

/**
 * call releases _statement when it finishes, so each instance serves exactly one call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "LocalVariableName")
class ExerciseQueryCallable(
    @JvmField val dao: ExerciseDaoImpl,
    @JvmField val _statement: RoomSQLiteQuery,
) : Callable<List<ExerciseEntity>> {
    override fun call(): List<ExerciseEntity> {
        val _cursor: Cursor = query(dao.database, _statement, false)
        try {
            // Column indexes are looked up by name because the query selects * across two joined
            // tables. A missing column throws IllegalArgumentException before any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
            val _cursorIndexOfAnimationUrl: Int = getColumnIndexOrThrow(_cursor, "animation_url")
            val _cursorIndexOfIsBothSided: Int = getColumnIndexOrThrow(_cursor, "is_both_sided")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfInstruction: Int = getColumnIndexOrThrow(_cursor, "instruction")
            val _cursorIndexOfCommonMistake: Int = getColumnIndexOrThrow(_cursor, "common_mistake")
            val _cursorIndexOfPrimaryMuscles: Int = getColumnIndexOrThrow(_cursor, "primary_muscles")
            val _cursorIndexOfSecondaryMuscles: Int = getColumnIndexOrThrow(_cursor, "secondary_muscles")
            // The list is presized to the row count so it never has to grow. A query with no rows
            // returns an empty list, not null.
            val _result: MutableList<ExerciseEntity> = ArrayList<ExerciseEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: ExerciseEntity
                val _tmpId: Int = _cursor.getInt(_cursorIndexOfId)
                val _tmpType: String?
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType)
                }
                val _tmp: ExerciseMode
                // Uses the same mapping as ExerciseDaoImpl.loadExercisesByIds: only
                // COUNTER_EXERCISE gives counter mode, and everything else, including NULL, gives
                // TIMER_EXERCISE.
                _tmp = if (_tmpType == "COUNTER_EXERCISE") {
                    ExerciseMode.COUNTER_EXERCISE
                } else {
                    ExerciseMode.TIMER_EXERCISE
                }
                val _tmpImageUrl: String?
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
                }
                val _tmpAnimationUrl: String?
                if (_cursor.isNull(_cursorIndexOfAnimationUrl)) {
                    _tmpAnimationUrl = null
                } else {
                    _tmpAnimationUrl = _cursor.getString(_cursorIndexOfAnimationUrl)
                }
                val _tmpIsBothSided: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBothSided)
                // A nonzero value means the exercise is both-sided.
                _tmpIsBothSided = _tmp_1 != 0
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpInstruction: String?
                if (_cursor.isNull(_cursorIndexOfInstruction)) {
                    _tmpInstruction = null
                } else {
                    _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction)
                }
                val _tmpCommonMistake: String?
                if (_cursor.isNull(_cursorIndexOfCommonMistake)) {
                    _tmpCommonMistake = null
                } else {
                    _tmpCommonMistake = _cursor.getString(_cursorIndexOfCommonMistake)
                }
                val _tmpPrimaryMuscles: String?
                if (_cursor.isNull(_cursorIndexOfPrimaryMuscles)) {
                    _tmpPrimaryMuscles = null
                } else {
                    _tmpPrimaryMuscles = _cursor.getString(_cursorIndexOfPrimaryMuscles)
                }
                val _tmpSecondaryMuscles: String?
                if (_cursor.isNull(_cursorIndexOfSecondaryMuscles)) {
                    _tmpSecondaryMuscles = null
                } else {
                    _tmpSecondaryMuscles = _cursor.getString(_cursorIndexOfSecondaryMuscles)
                }
                // image_url, animation_url and title must not be NULL. Otherwise !! throws
                // NullPointerException, which leaves call through the finally block and makes the
                // suspend search fail.
                _item = ExerciseEntity(_tmpId, _tmp, _tmpImageUrl!!, _tmpAnimationUrl!!, _tmpIsBothSided,
                        _tmpTitle!!, _tmpDescription, _tmpInstruction, _tmpCommonMistake, _tmpPrimaryMuscles,
                        _tmpSecondaryMuscles)
                _result.add(_item)
            }
            // Rows keep cursor order, and the query's LIMIT has already capped them at 20.
            return _result
        } finally {
            // Both cleanups run on success and on exception, and release lets
            // RoomSQLiteQuery.acquire reuse the statement object.
            _cursor.close()
            _statement.release()
        }
    }
}
