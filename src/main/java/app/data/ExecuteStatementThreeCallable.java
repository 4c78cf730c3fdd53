/*
 * Executes the statement held in WorkoutDao_Impl's deleteOrphanExercisesQuery inside a transaction
 * on __db and returns Unit to its suspending caller.
 */
package app.data;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExecuteStatementThreeCallable implements Callable {

    public final WorkoutDao_Impl dao;

    public ExecuteStatementThreeCallable(WorkoutDao_Impl workoutDao_Impl) {
        this.dao = workoutDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao_Impl workoutDao_Impl = this.dao;
        SharedSQLiteStatement sharedSqlStatement = workoutDao_Impl.deleteOrphanExercisesQuery;
        // The statement object is shared through the DAO field. Borrowing it with acquire and
        // returning it in finally keeps it available for the next call, even after a failure.
        SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
        RoomDatabase roomDatabase = workoutDao_Impl.__db;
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
