/*
 * Returns column 0 of the first row of a stored query as an Integer, or null if there is no row or
 * the value is NULL.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullQueryCallable implements Callable<Integer> {
    public final ExerciseDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FirstIntOrNullQueryCallable(ExerciseDaoImpl exerciseDaoImpl, RoomSQLiteQuery query) {
        this.dao = exerciseDaoImpl;
        this.query = query;
    }

    @Override
    public final Integer call() {
        Integer obj = null;
        ExerciseDaoImpl exerciseDaoImpl = this.dao;
        RoomDatabase database = exerciseDaoImpl.database;
        RoomSQLiteQuery query = this.query;
        // The query is kept in a local so the finally releases the same object the cursor came
        // from.
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    obj = Integer.valueOf(cursor.getInt(0));
                }
            }
            // Example: rows 4 then 9 return 4, since only the first row is read; no rows return
            // null.
            return obj;
        } finally {
            cursor.close();
            // Released when call ends, so an instance is used for one call.
            query.release();
        }
    }
}
