package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class NullableIntCallable implements Callable {

    public final SubscriptionDaoImpl dao;
    public final g7.x_2 query;

    public NullableIntCallable(SubscriptionDaoImpl dao, g7.x_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.k();
    }

    @Override
    public final Object call() {
        Cursor cursor = dr.o_2.x(dao.db, query, false);
        try {
            Integer result = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = cursor.getInt(0);
                }
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
