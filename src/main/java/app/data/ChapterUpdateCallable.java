/*
 * Upserts a list of rows through the WorkoutDao_Impl's exerciseUpsertionAdapter in one
 * transaction, run as a Callable whose result is Kotlin's Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChapterUpdateCallable implements Callable {
    public final WorkoutDao_Impl lesson;
    public final List lessons;

    public ChapterUpdateCallable(WorkoutDao_Impl progressDao, List preferences) {
        this.lesson = progressDao;
        this.lessons = preferences;
    }

    @Override
    public final Object call() {
        WorkoutDao_Impl progressDao = this.lesson;
        RoomDatabase db = progressDao.__db;
        db.beginTransaction();
        try {
            // If the upsert throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back every row of the list.
            progressDao.exerciseUpsertionAdapter.upsert((List) this.lessons);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
