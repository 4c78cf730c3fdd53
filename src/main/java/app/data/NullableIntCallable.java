/*
 * Runs a prepared Room query and returns its first row's first column as an Integer, or null when
 * there are no rows or that value is SQL NULL.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class NullableIntCallable implements Callable {

    public final SubscriptionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public NullableIntCallable(SubscriptionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Releases the query only when this callable is finalized, so call() may run more than
        // once before then.
        this.query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            Integer result = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = cursor.getInt(0);
                }
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
