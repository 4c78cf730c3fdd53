/*
 * Runs the workout DAO's shared deleteStartedWorkoutsQuery statement inside a Room transaction and
 * returns Kotlin's Unit, so it can serve as the body of a suspending DAO call.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;


public final class ClearWorkoutTableCallable implements Callable {

    public final WorkoutDao dao;

    public ClearWorkoutTableCallable(WorkoutDao workoutDao) {
        this.dao = workoutDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        SharedSQLiteStatement sharedSqlStatement = workoutDao.deleteStartedWorkoutsQuery;
        // acquire borrows the compiled statement for this call, and the finally block hands it
        // back with release even when the update throws.
        SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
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
