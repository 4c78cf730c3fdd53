/*
 * Runs a stored Room query against the DAO's database and turns every row into a
 * BurnedCalorieEntity, returning them as a list. The query is kept for the life of this object and
 * released only in finalize, so call can run more than once.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.BurnedCalorieEntity;

public final class DayCountListCallable implements Callable {
    public final CompletedLevelDao dao;
    public final RoomSQLiteQuery query;

    public DayCountListCallable(CompletedLevelDao completedLevelDao, RoomSQLiteQuery query) {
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
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so the query must put a long in column 0 and an
                // int in column 1; no rows gives an empty list.
                arrayList.add(new BurnedCalorieEntity(cursor.getLong(0), cursor.getInt(1)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
