package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntOrNullFinalizingDaoCallable implements Callable {
    public final CompletedLevelDao dao;
    public final g7.x_2 query;

    public FirstIntOrNullFinalizingDaoCallable(CompletedLevelDao completedLevelDao, g7.x_2 query) {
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
