/*
 * Runs, as a callable, an upsert of the given list through the DAO's tagUpsertionAdapter, inside a
 * single Room transaction.
 */
package app.data;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertLevelTagsCallable implements Callable {
    public final List exercises;

    public final WorkoutDao_Impl dao;

    public InsertLevelTagsCallable(final WorkoutDao_Impl dao, final List exercises) {
        this.dao = dao;
        this.exercises = exercises;
    }

    @Override
    public final Object call() {
        WorkoutDao_Impl dao = this.dao;
        RoomDatabase database = dao.__db;
        // The transaction makes the whole list commit together, or none of it if the upsert
        // throws.
        database.beginTransaction();
        try {
            dao.tagUpsertionAdapter.upsert((List) this.exercises);
            database.setTransactionSuccessful();
            // Returns Kotlin's Unit, so the callable fits the Unit return of a suspend DAO method.
            return Unit.INSTANCE;
        }
        finally {
            // Runs even when the upsert throws. Without setTransactionSuccessful having been
            // called, ending the transaction rolls the writes back.
            database.endTransaction();
        }
    }
}
