package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import dr.o_2;
import g7.x_2;

public final class LatestExpiryQuery implements Callable {

    public final SubscriptionDaoImpl dao;
    public final x_2 query;

    public LatestExpiryQuery(SubscriptionDaoImpl subscriptionDaoImpl, x_2 roomSqlQuery) {
        this.dao = subscriptionDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Long l;
        Cursor query = o_2.x(this.dao.database, this.query, false);
        try {
            if (query.moveToFirst() && !query.isNull(0)) {
                l = Long.valueOf(query.getLong(0));
                return l;
            }
            l = null;
            return l;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.k();
    }
}
