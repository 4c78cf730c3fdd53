package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.AverageMonthlyWeightEntity;

public final class MonthAverageListCallable implements Callable {
    public final WeightLogDaoImpl dao;
    public final g7.x_2 query;

    public MonthAverageListCallable(WeightLogDaoImpl weightLogDaoImpl, g7.x_2 query) {
        this.dao = weightLogDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        g7.s_2 database = this.dao.database;
        g7.x_2 query = this.query;
        Cursor cursor = dr.o_2.x(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new AverageMonthlyWeightEntity(cursor.getInt(0), cursor.getInt(1)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.k();
        }
    }
}
