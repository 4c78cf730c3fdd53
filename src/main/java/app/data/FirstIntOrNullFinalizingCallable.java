/*
 * Returns the first row's column 0 as an Integer, or null for no rows or a NULL value, without
 * opening a transaction.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullFinalizingCallable implements Callable {
    public final CompletedLevelDao dao;
    public final RoomSQLiteQuery query;

    public FirstIntOrNullFinalizingCallable(CompletedLevelDao completedLevelDao, RoomSQLiteQuery query) {
        this.dao = completedLevelDao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            Integer num = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
            }
            return num;
        } finally {
            cursor.close();
        }
    }
}
