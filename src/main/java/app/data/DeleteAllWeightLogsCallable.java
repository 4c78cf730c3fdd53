/*
 * Empties the weight log through the DAO's shared delete statement inside a transaction, returning
 * Unit so it fits a Kotlin suspend call with no result.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllWeightLogsCallable implements Callable {
    public final WeightLogDaoImpl dao;

    public DeleteAllWeightLogsCallable(WeightLogDaoImpl weightLogDaoImpl) {
        this.dao = weightLogDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WeightLogDaoImpl weightLogDaoImpl = this.dao;
        SharedSQLiteStatement sharedStatement = weightLogDaoImpl.deleteAdapter;
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so it goes back to the shared statement even when the delete throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        RoomDatabase database = weightLogDaoImpl.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Only this mark makes endTransaction commit; an exception skips it and the delete
            // rolls back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }
}
