/*
 * Binds a fixed type value into the workout DAO's deleteWorkoutsByTypeQuery and runs it once in a
 * Room transaction, returning Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;


public final class ResetCountCallable implements Callable {

    public final WorkoutDao dao;
    public final int type;

    public ResetCountCallable(WorkoutDao workoutDao) {
        this.dao = workoutDao;
        // The constructor takes no type argument, so every instance binds 5.
        this.type = 5;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        SharedSQLiteStatement sharedSqlStatement = workoutDao.deleteWorkoutsByTypeQuery;
        SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
        // Binding happens before beginTransaction. Index 1 is the statement's first ? placeholder,
        // since SQLite numbers parameters from 1.
        acquire.bindLong(1, this.type);
        RoomDatabase roomDatabase = workoutDao.database;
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
