/*
 * Upserts a list of entities through WorkoutDao_Impl's workoutUpsertionAdapter inside one
 * transaction on __db and returns Unit.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class InsertWorkoutListFromDaoCallable implements Callable {

    public final WorkoutDao_Impl dao;
    public final List list;

    public InsertWorkoutListFromDaoCallable(WorkoutDao_Impl workoutDao_Impl, List list) {
        this.dao = workoutDao_Impl;
        this.list = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao_Impl workoutDao_Impl = this.dao;
        RoomDatabase roomDatabase = workoutDao_Impl.__db;
        roomDatabase.beginTransaction();
        try {
            // A conflicting element is updated rather than rejected. Any other failure leaves the
            // transaction unmarked, so endTransaction discards every write from this call.
            workoutDao_Impl.workoutUpsertionAdapter.upsert((List) this.list);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
