package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullQueryCallable implements Callable {
    public final ExerciseDaoImpl dao;
    public final g7.x_2 query;

    public FirstIntOrNullQueryCallable(ExerciseDaoImpl exerciseDaoImpl, g7.x_2 query) {
        this.dao = exerciseDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        Object obj = null;
        ExerciseDaoImpl exerciseDaoImpl = this.dao;
        g7.s_2 database = exerciseDaoImpl.database;
        g7.x_2 query = this.query;
        Cursor cursor = dr.o_2.x(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    obj = Integer.valueOf(cursor.getInt(0));
                }
            }
            return obj;
        } finally {
            cursor.close();
            query.k();
        }
    }
}
