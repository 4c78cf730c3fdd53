/*
 * Loads one workout-level cross-reference row together with its LevelEntity inside a transaction.
 * It walks the cursor twice: first to gather every referenced level_id, then, after the DAO fills
 * those levels, to build the result from the first row only. Returns null when the query yields no
 * rows.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.course.model.LevelEntity;
import app.course.model.WorkoutLevelCrossRef;
import app.course.model.WorkoutLevelWithLevelEntities;

import java.util.concurrent.Callable;

public final class WorkoutDayQueryCallable implements Callable {
    public final CompletedLevelDao dao;
    public final RoomSQLiteQuery query;

    public WorkoutDayQueryCallable(CompletedLevelDao completedLevelDao, RoomSQLiteQuery query) {
        this.dao = completedLevelDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // The inner finally closes the cursor and releases the query before the outer finally
            // ends the transaction, so an instance serves one call.
            Cursor cursor = DBUtil.query(database, this.query, true);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int workoutIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "workout_id");
                int levelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "level_id");
                int isRestDayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_rest_day");
                int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int calorieColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
                LongSparseArray<LevelEntity> levels = new LongSparseArray<>();
                // Collect the referenced level ids so the levels can be loaded in one pass.
                while (cursor.moveToNext()) {
                    // The sparse array keeps one entry per id, so rows with level ids 3, 7, 3
                    // leave keys {3, 7}, each holding null until filled.
                    levels.put(cursor.getLong(levelIdColumn), null);
                }
                // Puts the cursor back before the first row once the gathering pass has walked to
                // the end.
                cursor.moveToPosition(-1);
                // Called once with all gathered ids, before any row is turned into a result.
                this.dao.fillLevels(levels);
                WorkoutLevelWithLevelEntities workoutLevelWithLevelEntities = null;
                if (cursor.moveToFirst()) {
                    // is_rest_day is stored as an integer, and any nonzero value becomes true;
                    // order is read as a float.
                    WorkoutLevelCrossRef workoutLevelCrossRef = new WorkoutLevelCrossRef(cursor.getInt(idColumn), cursor.getInt(workoutIdColumn), cursor.getInt(levelIdColumn), cursor.getInt(isRestDayColumn) != 0, cursor.getFloat(orderColumn), cursor.getInt(calorieColumn));
                    long levelId = cursor.getLong(levelIdColumn);
                    // get returns whatever fillLevels left for this id, which is null if the entry
                    // was not filled.
                    workoutLevelWithLevelEntities = new WorkoutLevelWithLevelEntities(workoutLevelCrossRef, levels.get(levelId));
                }
                // Reached only if every step above succeeded; otherwise endTransaction rolls back.
                database.setTransactionSuccessful();
                return workoutLevelWithLevelEntities;
            } finally {
                cursor.close();
                this.query.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
