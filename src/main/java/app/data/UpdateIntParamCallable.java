/*
 * Runs the DAO's setWorkoutDoneQuery shared statement with one int argument bound, inside a
 * transaction, and returns Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateIntParamCallable implements Callable {
    public final WorkoutDao dao;
    public final int value;

    public UpdateIntParamCallable(WorkoutDao workoutDao, int value) {
        this.dao = workoutDao;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        SharedSQLiteStatement sharedStatement = workoutDao.setWorkoutDoneQuery;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The value goes to placeholder 1, bound before the transaction opens.
        statement.bindLong(1, this.value);
        RoomDatabase database = workoutDao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // If executeUpdateDelete throws, this is skipped and the update rolls back; the
            // finally still ends the transaction and then releases the statement.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }
}
