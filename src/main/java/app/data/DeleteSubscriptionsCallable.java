/*
 * Clears the subscription table by running SubscriptionDaoImpl's shared delete statement in one
 * Room transaction; SubscriptionDaoImpl.deleteAll hands this callable to CoroutinesRoom.execute.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;


public final class DeleteSubscriptionsCallable implements Callable {

    public final SubscriptionDaoImpl dao;

    public DeleteSubscriptionsCallable(SubscriptionDaoImpl subscriptionDaoImpl) {
        this.dao = subscriptionDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SubscriptionDaoImpl subscriptionDaoImpl = this.dao;
        SharedSQLiteStatement sharedSqlStatement = subscriptionDaoImpl.deleteStatement;
        SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
        RoomDatabase roomDatabase = subscriptionDaoImpl.database;
        // The transaction opens only after acquire succeeds. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSqlStatement.release(acquire);
        }
    }
}
