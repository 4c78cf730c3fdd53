/*
 * Upserts a list of workout entities through the workout DAO's upsertion adapter inside a single
 * Room transaction and returns Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;


public final class InsertWorkoutListCallable implements Callable {

    public final WorkoutDao dao;
    public final List list;

    public InsertWorkoutListCallable(WorkoutDao workoutDao, java.util.ArrayList arrayList) {
        this.dao = workoutDao;
        this.list = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        RoomDatabase roomDatabase = workoutDao.database;
        roomDatabase.beginTransaction();
        try {
            // Each element is inserted or, on a key conflict, updated. One failure throws and
            // rolls back the whole list.
            workoutDao.workoutInsertAdapter.upsert((List) this.list);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
