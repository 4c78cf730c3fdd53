/*
 * Runs a Room query and interprets column 0 of its first row as a Boolean: null when there is no
 * row or the value is SQL NULL, true for any nonzero integer, false for zero. The cursor is closed
 * and the query released in finally on every path, including the early null returns.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import java.util.concurrent.Callable;

public final class QueryBooleanCallable implements Callable {
    public final WorkoutDao dao;
    public final RoomSQLiteQuery query;

    public QueryBooleanCallable(WorkoutDao workoutDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = workoutDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int i;
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        try {
            if (!query.moveToFirst()) {
                return null;
            }
            Integer valueOf;
            // Column 0 is read by position, so the query's first selected column is the one
            // tested; a value of 3 returns TRUE.
            if (query.isNull(0)) {
                valueOf = null;
            } else {
                valueOf = Integer.valueOf(query.getInt(0));
            }
            if (valueOf == null) {
                return null;
            }
            if (valueOf.intValue() != 0) {
                i = 1;
            } else {
                i = 0;
            }
            Boolean valueOf2 = Boolean.valueOf(i != 0);
            return valueOf2;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
