/*
 * Reads rows into LevelTypeEntity objects inside a transaction and returns them as a list, empty
 * when nothing matches. The cursor and query are released in the inner finally, before the
 * transaction ends.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.LevelTypeEntity;

public final class WorkoutLevelNameListCallable implements Callable {
    public final CompletedLevelDao dao;
    public final RoomSQLiteQuery query;

    public WorkoutLevelNameListCallable(CompletedLevelDao completedLevelDao, RoomSQLiteQuery query) {
        this.dao = completedLevelDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, this.query, false);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Columns are taken by position as int, nullable string, int, int; a NULL in
                    // column 1 becomes null instead of reaching getString.
                    arrayList.add(new LevelTypeEntity(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2), cursor.getInt(3)));
                }
                // Reached only when every row was read; an exception skips it, and endTransaction
                // then rolls back.
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                this.query.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
