package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.LevelTypeEntity;

public final class WorkoutLevelNameListCallable implements Callable {
    public final CompletedLevelDao dao;
    public final g7.x_2 query;

    public WorkoutLevelNameListCallable(CompletedLevelDao completedLevelDao, g7.x_2 query) {
        this.dao = completedLevelDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        g7.s_2 database = this.dao.database;
        database.c();
        try {
            Cursor cursor = dr.o_2.x(database, this.query, false);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new LevelTypeEntity(cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(0), cursor.getInt(2), cursor.getInt(3)));
                }
                database.o();
                return arrayList;
            } finally {
                cursor.close();
                this.query.k();
            }
        } finally {
            database.k();
        }
    }
}
