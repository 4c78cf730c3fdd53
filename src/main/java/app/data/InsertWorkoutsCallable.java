/*
 * Upserts the given list through the dao's workoutLevelUpsertionAdapter inside a single Room
 * transaction and returns Unit.INSTANCE.
 */
package app.data;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertWorkoutsCallable implements Callable {
    public final List workouts;

    public final WorkoutDao_Impl dao;

    public InsertWorkoutsCallable(final WorkoutDao_Impl dao, final List workouts) {
        this.dao = dao;
        this.workouts = workouts;
    }

    @Override
    public final Object call() {
        WorkoutDao_Impl dao = this.dao;
        RoomDatabase database = dao.__db;
        // beginTransaction pairs with endTransaction in finally; the write commits only because
        // setTransactionSuccessful runs first, and an exception from upsert leaves nothing
        // committed.
        database.beginTransaction();
        try {
            dao.workoutLevelUpsertionAdapter.upsert((List) this.workouts);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
