/*
 * Inserts the given list in one transaction on the dao's database through
 * __upsertionAdapterOfWorkoutTagCrossRef, committing only if insert returns, and yields
 * Unit.INSTANCE.
 */
package app.data;

import kotlin.Unit;
import room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertItemsCallable implements Callable {
    public final List items;

    public final WorkoutDao_Impl dao;

    public InsertItemsCallable(final WorkoutDao_Impl dao, final List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        WorkoutDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.__upsertionAdapterOfWorkoutTagCrossRef.insert((List) this.items);
            // If insert throws, this is skipped and endTransaction in finally ends the transaction
            // uncommitted.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
