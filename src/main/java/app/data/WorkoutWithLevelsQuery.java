/*
 * Loads one workout and its tag list inside a Room transaction on the workout DAO's database. A
 * scan gives each distinct workout id an empty list in a LongSparseArray and passes that map to
 * fillWorkoutTags. A WorkoutEntity is then built from the first row and paired with the list under
 * its id. The query is released when call ends, so each instance serves a single call.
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

import app.course.model.WorkoutEntity;
import app.course.model.WorkoutWithTagEntities;

public final class WorkoutWithLevelsQuery implements Callable {

    public final WorkoutDao dao;
    public final RoomSQLiteQuery query;

    public WorkoutWithLevelsQuery(WorkoutDao workoutDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = workoutDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutWithTagEntities workoutEntity;
        // The query is kept in a local so the inner finally can release it after closing the
        // cursor.
        RoomSQLiteQuery roomSqlQuery = this.query;
        WorkoutDao workoutDao = this.dao;
        RoomDatabase roomDatabase = workoutDao.database;
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(roomDatabase, roomSqlQuery, true);
            try {
                int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "description");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "order");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "is_coach_suggestion");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "image_url");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "level_count");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "is_done");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "is_free");
                LongSparseArray longSparseArray = new LongSparseArray();
                while (query.moveToNext()) {
                    // The id is read as a long key. Two rows with id 9 share one list, because the
                    // second sees a non-null entry.
                    if (((ArrayList) longSparseArray.get(query.getLong(columnIndex))) == null) {
                        longSparseArray.put(query.getLong(columnIndex), new ArrayList());
                    }
                }
                query.moveToPosition(-1);
                workoutDao.fillWorkoutTags(longSparseArray);
                // Only the first row becomes the result; with no rows, the method commits and
                // returns null.
                if (query.moveToFirst()) {
                    WorkoutEntity workoutEntity2 = new WorkoutEntity(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.getFloat(columnIndex4), query.getInt(columnIndex5), query.getLong(columnIndex6), query.getInt(columnIndex7) != 0, query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.getInt(columnIndex9), query.getInt(columnIndex10) != 0, query.getInt(columnIndex11) != 0);
                    ArrayList arrayList = (ArrayList) longSparseArray.get(query.getLong(columnIndex));
                    // Falls back to an empty list when the map holds none for the id, so a built
                    // result always carries a non-null tag list.
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    workoutEntity = new WorkoutWithTagEntities(workoutEntity2, arrayList);
                } else {
                    workoutEntity = null;
                }
                // Reached only after the result is built. If any read throws, endTransaction ends
                // the transaction without committing.
                roomDatabase.setTransactionSuccessful();
                return workoutEntity;
            } finally {
                query.close();
                // Releasing here returns the query to Room's pool, so call on this instance must
                // not run a second time.
                roomSqlQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
