/*
 * Turns each row of a monthly-average query into an AverageMonthlyWeightEntity and returns the
 * list. WeightLogDaoImpl.getMonthlyAverageWeights builds it and runs it once, so the query is
 * released when call ends.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.AverageMonthlyWeightEntity;

public final class MonthAverageListCallable implements Callable {
    public final WeightLogDaoImpl dao;
    public final RoomSQLiteQuery query;

    public MonthAverageListCallable(WeightLogDaoImpl weightLogDaoImpl, RoomSQLiteQuery query) {
        this.dao = weightLogDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the month number and column 1 the average, both read as int by
                // position; example: month 3 with weights 70 and 72 gives the entity (3, 71).
                arrayList.add(new AverageMonthlyWeightEntity(cursor.getInt(0), cursor.getInt(1)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
