/*
 * Reads one nullable integer from the first row of a stored query inside a database transaction.
 * The result is null when the query returns no rows or when column 0 of that row is SQL NULL.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullCallable implements Callable {
    public final CompletedLevelDao dao;
    public final RoomSQLiteQuery query;

    public FirstIntOrNullCallable(CompletedLevelDao completedLevelDao, RoomSQLiteQuery query) {
        this.dao = completedLevelDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // The inner finally closes the cursor and releases the query before the outer finally
            // ends the transaction, so each instance serves one call.
            Cursor cursor = DBUtil.query(database, this.query, false);
            try {
                Integer num = null;
                if (cursor.moveToFirst()) {
                    if (!cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                }
                // Reached only when the read finished; an exception skips it and endTransaction
                // rolls back.
                database.setTransactionSuccessful();
                return num;
            } finally {
                cursor.close();
                this.query.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
