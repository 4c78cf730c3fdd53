/*
 * Inserts one SubscriptionEntity through SubscriptionDaoImpl's insertion adapter inside a Room
 * transaction; SubscriptionDaoImpl.insertSubscription runs it via CoroutinesRoom.execute.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

import app.course.model.SubscriptionEntity;

public final class InsertSubscriptionCallable implements Callable {

    public final SubscriptionDaoImpl dao;
    public final SubscriptionEntity subscription;

    public InsertSubscriptionCallable(SubscriptionDaoImpl subscriptionDaoImpl, SubscriptionEntity subscriptionEntity) {
        this.dao = subscriptionDaoImpl;
        this.subscription = subscriptionEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SubscriptionDaoImpl subscriptionDaoImpl = this.dao;
        RoomDatabase roomDatabase = subscriptionDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // The adapter's SQL is INSERT OR REPLACE, so a subscription whose id already exists
            // replaces the stored row instead of raising a conflict.
            subscriptionDaoImpl.insertAdapter.insert(this.subscription);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
