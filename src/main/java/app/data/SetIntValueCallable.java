/*
 * Binds the caller's int as the only argument of the workout DAO's setWorkoutUndoneQuery and
 * executes it within a Room transaction, returning Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;


public final class SetIntValueCallable implements Callable {

    public final WorkoutDao dao;
    public final int value;

    public SetIntValueCallable(WorkoutDao workoutDao, int value) {
        this.dao = workoutDao;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        SharedSQLiteStatement sharedSqlStatement = workoutDao.setWorkoutUndoneQuery;
        SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
        // The int widens to a long for bindLong, so any int value, negative ones included, binds
        // unchanged at parameter 1.
        acquire.bindLong(1, this.value);
        RoomDatabase roomDatabase = workoutDao.database;
        roomDatabase.beginTransaction();
        try {
            // The number of rows changed is not returned. Zero matching rows still commits and
            // returns Unit.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSqlStatement.release(acquire);
        }
    }
}
