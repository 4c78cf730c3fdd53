/*
 * Implements ExerciseDao by hand over a RoomDatabase. Each query method acquires a pooled
 * RoomSQLiteQuery and binds its single argument at index 1. It then hands the statement to
 * CoroutinesRoom.execute with a fresh CancellationSignal and a callable that reads the cursor, so
 * the work runs as a cancellable suspend call. loadExercisesByIds is a separate synchronous
 * helper. It fills a LongSparseArray keyed by exercise id, splits large key sets into chunks, and
 * reads fixed column positions from an explicit SELECT list.
 */
package app.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import app.course.model.ExerciseEntity
import app.course.model.WorkoutLevelExerciseWithExerciseEntities
import app.model.ExerciseMode
import exercisetype.ExerciseTypeConverter

/**
 * database is public so that the callables built here can open cursors on it through their dao
 * reference, as ExerciseQueryCallable does.
 */
@Suppress("UNCHECKED_CAST", "ClassName", "LocalVariableName", "DEPRECATION", "SpellCheckingInspection")
public class ExerciseDaoImpl(
    @JvmField public val database: RoomDatabase,
) : ExerciseDao {
    @JvmField
    public val converter: ExerciseTypeConverter = ExerciseTypeConverter()

    /**
     * The SQL repeats the ExerciseDao annotation, with :workoutLevelId replaced by the ? bound
     * below, so a change to one has to be copied to the other.
     */
    public override suspend fun getExerciseDurationById(workoutLevelId: Int): Int {
        // The second argument to acquire is the number of ? placeholders, and it must equal the
        // number of bindings made below.
        val statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
                "\n            SELECT SUM(CASE WHEN exercise.type = \"COUNTER_EXERCISE\" THEN (workout_level_exercise.exercise_time * 5)+workout_level_exercise.rest_Time  ELSE workout_level_exercise.exercise_time +workout_level_exercise.rest_Time END ) / 60 FROM workout_level_exercise JOIN exercise ON  exercise.id = exercise_id WHERE workout_level_id = ? \n        ", 1)
        var index: Int = 1
        // SQLite bind positions start at 1, so index 1 is the first and only placeholder.
        statement.bindLong(index, workoutLevelId.toLong())
        val cancellationSignal: CancellationSignal = CancellationSignal()
        // false means no transaction is opened around this single read.
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                FirstIntOrNullDaoCallable(this@ExerciseDaoImpl, statement))
    }

    public override suspend fun countExercisesInLevel(levelId: Int): Int {
        val statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM workout_level_exercise WHERE workout_level_id = ?", 1)
        var index: Int = 1
        statement.bindLong(index, levelId.toLong())
        val cancellationSignal: CancellationSignal = CancellationSignal()
        // COUNT(*) always produces exactly one row, holding 0 when the level has no exercise rows.
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                FirstIntOrNullQueryCallable(this@ExerciseDaoImpl, statement))
    }

    public override suspend fun searchExercises(query: String?): List<ExerciseEntity> {
        val statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
                "SELECT * FROM exercise\n            JOIN exercise_fts ON exercise.id = exercise_fts.rowid\n            WHERE exercise_fts MATCH '*' || ? || '*'\n            GROUP BY exercise_fts.title LIMIT 20", 1)
        var index: Int = 1
        // A null query is bound as SQL NULL, which makes the whole '*' || ? || '*' expression
        // NULL.
        if (query == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, query)
        }
        val cancellationSignal: CancellationSignal = CancellationSignal()
        // ExerciseQueryCallable maps each returned row to an ExerciseEntity and releases the
        // statement when it finishes.
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                ExerciseQueryCallable(this@ExerciseDaoImpl, statement))
    }

    public override suspend fun getExercisesForLevel(levelId: Int): List<WorkoutLevelExerciseWithExerciseEntities> {
        val statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM workout_level_exercise WHERE workout_level_id = ? ORDER BY `order`", 1)
        var index: Int = 1
        statement.bindLong(index, levelId.toLong())
        val cancellationSignal: CancellationSignal = CancellationSignal()
        // true runs the read inside a transaction, so every query the callable issues sees the
        // same database state.
        return CoroutinesRoom.execute(database, true, cancellationSignal,
                WorkoutLevelWithExercisesCallable(this@ExerciseDaoImpl, statement))
    }

    /**
     * Fills map in place. On entry its keys are the exercise ids wanted, and on return each key
     * with a matching row holds its ExerciseEntity, while ids with no row keep the value they had.
     * It queries synchronously on the calling thread.
     */
    fun loadExercisesByIds(map: LongSparseArray<ExerciseEntity?>) {
        // An empty map would produce IN () with no placeholders, so the method returns before
        // building any query.
        if (map.isEmpty()) {
            return
        }
        // Example: 2,500 keys become chunks of 999, 999 and 502. Each chunk is loaded by a
        // recursive call, which takes the direct path because it holds at most 999 keys, and its
        // results are copied back into map with putAll.
        if (map.size() > 999) {
            // Loads the keys in chunks of 999
            var tmpMap: LongSparseArray<ExerciseEntity?> = LongSparseArray<ExerciseEntity?>(999)
            var count: Int = 0
            val mapCount: Int = map.size()
            var i: Int = 0
            while (i < mapCount) {
                tmpMap.put(map.keyAt(i), null)
                count++
                if (count == 999) {
                    loadExercisesByIds(tmpMap)
                    map.putAll(tmpMap)
                    // Starting a new array keeps the next chunk from querying the keys that were
                    // just loaded again.
                    tmpMap = LongSparseArray<ExerciseEntity?>(999)
                    count = 0
                }
                i++
            }
            // Loads the final partial chunk, the 502 keys in the example above. A size that is an
            // exact multiple of 999 leaves count at 0 and skips this step.
            if (count > 0) {
                loadExercisesByIds(tmpMap)
                map.putAll(tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        // The columns are listed explicitly so that their positions are fixed, which is why the
        // indexes below are constants rather than lookups by name.
        _stringBuilder.append("SELECT `id`,`type`,`image_url`,`animation_url`,`is_both_sided`,`title`,`description`,`instruction`,`common_mistake`,`primary_muscles`,`secondary_muscles` FROM `exercise` WHERE `id` IN (")
        val _inputSize: Int = map.size()
        // Appends one comma-separated ? per key, matching the _argCount passed to acquire.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        val keyCount: Int = map.size()
        var x: Int = 0
        // Binds the keys in the array's key order, so positions 1 to n line up with the
        // placeholders.
        while (x < keyCount) {
            val key: Long = map.keyAt(x)
            _stmt.bindLong(_argIndex, key)
            _argIndex++
            x++
        }
        // Runs on the calling thread with no cancellation signal, unlike the suspend methods
        // above.
        val _cursor: Cursor = query(database, _stmt, false)
        try {
            val itemKeyIndex: Int = getColumnIndex(_cursor, "id")
            // Without an id column no row can be matched to a key, so the method returns and
            // leaves map unchanged.
            if (itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfType: Int = 1
            val _cursorIndexOfImageUrl: Int = 2
            val _cursorIndexOfAnimationUrl: Int = 3
            val _cursorIndexOfIsBothSided: Int = 4
            val _cursorIndexOfTitle: Int = 5
            val _cursorIndexOfDescription: Int = 6
            val _cursorIndexOfInstruction: Int = 7
            val _cursorIndexOfCommonMistake: Int = 8
            val _cursorIndexOfPrimaryMuscles: Int = 9
            val _cursorIndexOfSecondaryMuscles: Int = 10
            while (_cursor.moveToNext()) {
                val _tmpKey: Long
                _tmpKey = _cursor.getLong(itemKeyIndex)
                // Skips any row whose id is not a requested key, so map never gains new keys.
                if (map.containsKey(_tmpKey)) {
                    val _item_1: ExerciseEntity
                    val _tmpId: Int
                    _tmpId = _cursor.getInt(_cursorIndexOfId)
                    val _tmpType: String?
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType)
                    }
                    val _tmp: ExerciseMode
                    // Only the exact text COUNTER_EXERCISE maps to counter mode; NULL and every
                    // other value fall back to TIMER_EXERCISE.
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
                    // Any nonzero integer reads as true and 0 reads as false.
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
                    // If the image URL, animation URL or title is NULL, its !! throws
                    // NullPointerException, which ends the whole load. The other text fields may
                    // stay null.
                    _item_1 = ExerciseEntity(_tmpId, _tmp, _tmpImageUrl!!, _tmpAnimationUrl!!, _tmpIsBothSided,
                            _tmpTitle!!, _tmpDescription, _tmpInstruction, _tmpCommonMistake, _tmpPrimaryMuscles,
                            _tmpSecondaryMuscles)
                    // Overwrites the key's earlier value, which the chunking path sets to null,
                    // with the loaded entity.
                    map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            // Closing the cursor in finally releases it even when a column read or a !! throws.
            _cursor.close()
        }
    }
}
