/*
 * Builds a list of LevelDayEntities, one per cross-reference row of its query, each joining that
 * row with a LevelEntity and a CompletedLevelEntity. All reads run in one transaction on the
 * completed-level DAO's database. After fillCompletedLevels and fillLevels receive the key maps, a
 * second cursor pass reads the results back out of those maps by key.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.CompletedLevelEntity;
import app.course.model.LevelDayEntities;
import app.course.model.LevelEntity;
import app.course.model.WorkoutLevelCrossRef;
import app.course.model.WorkoutLevelWithLevelEntities;

public final class WorkoutItemsQuery implements Callable {

    public final CompletedLevelDao dao;
    public final RoomSQLiteQuery query;

    public WorkoutItemsQuery(CompletedLevelDao completedLevelDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = completedLevelDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompletedLevelDao completedLevelDao = this.dao;
        RoomDatabase roomDatabase = completedLevelDao.database;
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(roomDatabase, this.query, true);
            try {
                int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "workout_id");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "level_id");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "is_rest_day");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "order");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "calorie");
                // The first map is keyed by the row's own id for completed levels, and the second
                // by level_id.
                LongSparseArray longSparseArray = new LongSparseArray();
                LongSparseArray longSparseArray2 = new LongSparseArray();
                // first pass collects the keys so the related rows can be loaded in bulk
                while (query.moveToNext()) {
                    // Keys are stored with null values, and a duplicate key just overwrites null
                    // with null. For example, two rows with level_id 3 leave one key 3, and both
                    // later share the single LevelEntity found under it.
                    longSparseArray.put(query.getLong(columnIndex), null);
                    longSparseArray2.put(query.getLong(columnIndex3), null);
                }
                // Rewinds so the second moveToNext loop starts again at the first row.
                query.moveToPosition(-1);
                completedLevelDao.fillCompletedLevels(longSparseArray);
                completedLevelDao.fillLevels(longSparseArray2);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    WorkoutLevelCrossRef workoutLevelCrossRef = new WorkoutLevelCrossRef(query.getInt(columnIndex), query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4) != 0, query.getFloat(columnIndex5), query.getInt(columnIndex6));
                    // Any key the fill methods leave at null gives a null LevelEntity or
                    // CompletedLevelEntity in that result, not an error.
                    LevelEntity levelEntity = (LevelEntity) longSparseArray2.get(query.getLong(columnIndex3));
                    WorkoutLevelWithLevelEntities workoutLevelWithLevelEntities = new WorkoutLevelWithLevelEntities(workoutLevelCrossRef, levelEntity);
                    CompletedLevelEntity completedLevelEntity = (CompletedLevelEntity) longSparseArray.get(query.getLong(columnIndex));
                    arrayList.add(new LevelDayEntities(workoutLevelWithLevelEntities, completedLevelEntity));
                }
                // Marked successful only after both passes finish. An exception in either pass
                // skips this, and endTransaction then ends the transaction without committing.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
