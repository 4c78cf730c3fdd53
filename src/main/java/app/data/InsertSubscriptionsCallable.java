/*
 * Inserts a whole list of subscriptions in one Room transaction, so either every row is written
 * or, if any insert throws, none is kept.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;


public final class InsertSubscriptionsCallable implements Callable {

    public final SubscriptionDaoImpl dao;
    public final List list;

    public InsertSubscriptionsCallable(SubscriptionDaoImpl subscriptionDaoImpl, java.util.ArrayList arrayList) {
        this.dao = subscriptionDaoImpl;
        this.list = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SubscriptionDaoImpl subscriptionDaoImpl = this.dao;
        RoomDatabase roomDatabase = subscriptionDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // The adapter binds and runs its INSERT OR REPLACE once per element. An empty list
            // writes nothing and still commits.
            subscriptionDaoImpl.insertAdapter.insert((List) this.list);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
