/*
 * Maps every row of the julian-day range query from WeightLogDaoImpl.observeByJulianDayRange into
 * WeightLogEntity objects. That flow can call it again after each weight_log change, so the bound
 * query is kept across calls and released only in finalize.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.WeightLogEntity;

public final class WeightMeasurementListCallable implements Callable {
    public final WeightLogDaoImpl dao;
    public final RoomSQLiteQuery query;

    public WeightMeasurementListCallable(WeightLogDaoImpl weightLogDaoImpl, RoomSQLiteQuery query) {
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
            // Each index is looked up by name on every call and throws if the column is absent, so
            // reordering the selected columns does not break the mapping.
            int julianDayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "julian_day_number");
            int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int persianMonthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "persian_month_number");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // No matching days give an empty list, which the flow emits like any other result.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the constructor order: day number as long, weight and month
                // number as int, created_at as long.
                arrayList.add(new WeightLogEntity(cursor.getLong(julianDayColumn), cursor.getInt(weightColumn), cursor.getInt(persianMonthColumn), cursor.getLong(createdAtColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
