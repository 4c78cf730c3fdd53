/*
 * Deletes through the DAO's deleteByWorkoutAdapter statement, with the stored id bound, inside one
 * transaction, returning Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    public final CompletedLevelDao dao;
    public final int id;

    public DeleteByIdCallable(CompletedLevelDao completedLevelDao, int id) {
        this.dao = completedLevelDao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompletedLevelDao completedLevelDao = this.dao;
        SharedSQLiteStatement sharedStatement = completedLevelDao.deleteByWorkoutAdapter;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Binds id to placeholder 1 before the transaction opens; placeholders count from 1.
        statement.bindLong(1, this.id);
        RoomDatabase database = completedLevelDao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // A failing delete skips this line, so endTransaction rolls it back, and the finally
            // still releases the statement for reuse.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }
}
