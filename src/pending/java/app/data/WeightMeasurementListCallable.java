package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.WeightLogEntity;

public final class WeightMeasurementListCallable implements Callable {
    public final WeightLogDaoImpl dao;
    public final g7.x_2 query;

    public WeightMeasurementListCallable(WeightLogDaoImpl weightLogDaoImpl, g7.x_2 query) {
        this.dao = weightLogDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.k();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = dr.o_2.x(this.dao.database, this.query, false);
        try {
            int julianDayColumn = dr.l_2.x(cursor, "julian_day_number");
            int weightColumn = dr.l_2.x(cursor, "weight");
            int persianMonthColumn = dr.l_2.x(cursor, "persian_month_number");
            int createdAtColumn = dr.l_2.x(cursor, "created_at");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new WeightLogEntity(cursor.getInt(weightColumn), cursor.getInt(persianMonthColumn), cursor.getLong(julianDayColumn), cursor.getLong(createdAtColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
