package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullCallable implements Callable {
    public final CompletedLevelDao dao;
    public final g7.x_2 query;

    public FirstIntOrNullCallable(CompletedLevelDao completedLevelDao, g7.x_2 query) {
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
                Integer num = null;
                if (cursor.moveToFirst()) {
                    if (!cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                }
                database.o();
                return num;
            } finally {
                cursor.close();
                this.query.k();
            }
        } finally {
            database.k();
        }
    }
}
