/*
 * Upserts the given list in one Room transaction through the dao's
 * workoutLevelExerciseUpsertionAdapter and returns Unit.INSTANCE.
 */
package app.data;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCategoriesCallable implements Callable {
    public final List categories;

    public final WorkoutDao_Impl dao;

    public InsertCategoriesCallable(final WorkoutDao_Impl dao, final List categories) {
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object call() {
        WorkoutDao_Impl dao = this.dao;
        RoomDatabase database = dao.__db;
        database.beginTransaction();
        try {
            dao.workoutLevelExerciseUpsertionAdapter.upsert((List) this.categories);
            // Marking success before endTransaction commits the batch; if upsert throws, this line
            // is skipped and endTransaction in finally rolls back every row.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
