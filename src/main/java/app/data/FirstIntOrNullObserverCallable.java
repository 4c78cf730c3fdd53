/*
 * Returns the first row's column 0 as an Integer or null. WeightLogDaoImpl.observeAllWeights
 * builds it over weight_log ordered by julian_day_number descending, so the value is the weight of
 * the latest logged day.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullObserverCallable implements Callable {
    public final WeightLogDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FirstIntOrNullObserverCallable(WeightLogDaoImpl weightLogDaoImpl, RoomSQLiteQuery query) {
        this.dao = weightLogDaoImpl;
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
