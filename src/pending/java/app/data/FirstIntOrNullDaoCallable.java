package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullDaoCallable implements Callable {
    public final ExerciseDaoImpl dao;
    public final g7.x_2 query;

    public FirstIntOrNullDaoCallable(ExerciseDaoImpl exerciseDaoImpl, g7.x_2 query) {
        this.dao = exerciseDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Integer num;
        Cursor cursor = dr.o_2.x(this.dao.database, this.query, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                    return num;
                }
            }
            num = null;
            return num;
        } finally {
            cursor.close();
            this.query.k();
        }
    }
}
