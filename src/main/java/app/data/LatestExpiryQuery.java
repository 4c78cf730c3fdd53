/*
 * Reads one nullable long, the first column of the first row, for the expiry flow built in
 * SubscriptionDaoImpl.getAllLevels.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;


public final class LatestExpiryQuery implements Callable {

    public final SubscriptionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public LatestExpiryQuery(SubscriptionDaoImpl subscriptionDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = subscriptionDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Long l;
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        try {
            // No row and a NULL in column 0 both give null. For example, an empty
            // user_subscription table yields null rather than 0.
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
        this.query.release();
    }
}
