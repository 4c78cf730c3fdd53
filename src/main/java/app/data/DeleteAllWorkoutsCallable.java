/*
 * Runs the DAO's shared delete-all statement in one transaction and returns Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllWorkoutsCallable implements Callable {
    public final CompletedLevelDao dao;

    public DeleteAllWorkoutsCallable(CompletedLevelDao completedLevelDao) {
        this.dao = completedLevelDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompletedLevelDao completedLevelDao = this.dao;
        SharedSQLiteStatement sharedStatement = completedLevelDao.deleteAllAdapter;
        // Acquire happens outside the try, and release comes last in the finally, after the
        // transaction has ended.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        RoomDatabase database = completedLevelDao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only after executeUpdateDelete returns; if it throws, endTransaction rolls
            // back and nothing is removed.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }
}
