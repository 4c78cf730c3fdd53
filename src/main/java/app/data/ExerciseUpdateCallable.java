/*
 * Upserts a list of rows through the WorkoutDao_Impl's levelUpsertionAdapter in one transaction,
 * run as a Callable whose only result is Kotlin's Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExerciseUpdateCallable implements Callable {
    public final WorkoutDao_Impl lesson;
    public final List lessonProgresses;

    public ExerciseUpdateCallable(WorkoutDao_Impl progressDao, List preferences) {
        this.lesson = progressDao;
        this.lessonProgresses = preferences;
    }

    @Override
    public final Object call() {
        WorkoutDao_Impl progressDao = this.lesson;
        RoomDatabase db = progressDao.__db;
        db.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction in finally rolls back
            // the whole batch instead of committing part of it.
            progressDao.levelUpsertionAdapter.upsert((List) this.lessonProgresses);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
