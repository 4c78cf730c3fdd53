package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.BurnedCalorieEntity;

public final class DayCountListCallable implements Callable {
    public final CompletedLevelDao dao;
    public final g7.x_2 query;

    public DayCountListCallable(CompletedLevelDao completedLevelDao, g7.x_2 query) {
        this.dao = completedLevelDao;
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
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new BurnedCalorieEntity(cursor.getLong(0), cursor.getInt(1)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
