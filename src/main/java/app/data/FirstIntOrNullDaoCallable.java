/*
 * Returns column 0 of the first row of a stored query as an Integer, or null when there are no
 * rows or that value is NULL.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullDaoCallable implements Callable<Integer> {
    public final ExerciseDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FirstIntOrNullDaoCallable(ExerciseDaoImpl exerciseDaoImpl, RoomSQLiteQuery query) {
        this.dao = exerciseDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        Integer num;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Example: a first row holding 5 returns 5; a NULL there or an empty result both fall
            // through to null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                    return num;
                }
            }
            num = null;
            return num;
        } finally {
            cursor.close();
            // Released right after the cursor closes, so each instance serves a single call.
            this.query.release();
        }
    }
}
