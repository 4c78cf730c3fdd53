/*
 * Reads one nullable integer, the first column of the first row, from a query on the DAO's
 * database.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import java.util.concurrent.Callable;

public final class FirstIntCallable implements Callable<Integer> {
    public final WorkoutDao dao;
    public final RoomSQLiteQuery statement;

    public FirstIntCallable(WorkoutDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Integer call() {
        Cursor c = DBUtil.query(dao.database, statement, false);
        try {
            // Returns null both for an empty result and for a SQL NULL value, and the cursor is
            // closed either way.
            return c.moveToFirst() && !c.isNull(0) ? c.getInt(0) : null;
        } finally {
            c.close();
        }
    }

    @Override
    public final void finalize() {
        // call never releases the statement; release is left until this object is finalized.
        statement.release();
    }
}
