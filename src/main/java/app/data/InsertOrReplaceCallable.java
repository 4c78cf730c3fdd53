/*
 * Writes one WorkoutEntity through the workout DAO's upsertion adapter inside a Room transaction
 * and returns Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.database.sqlite.SQLiteConstraintException;

import java.util.concurrent.Callable;

import app.course.model.WorkoutEntity;

public final class InsertOrReplaceCallable implements Callable {

    public final WorkoutDao dao;
    public final WorkoutEntity workout;

    public InsertOrReplaceCallable(WorkoutDao workoutDao, WorkoutEntity workoutEntity) {
        this.dao = workoutDao;
        this.workout = workoutEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        RoomDatabase roomDatabase = workoutDao.database;
        roomDatabase.beginTransaction();
        try {
            // An upsertion adapter first tries an insert and, when that hits a unique-key
            // conflict, updates the existing row instead, so the same workout can be written
            // repeatedly without failing.
            EntityUpsertionAdapter upsertionAdapter = workoutDao.workoutInsertAdapter;
            WorkoutEntity workoutEntity = this.workout;
            upsertionAdapter.upsert(workoutEntity);
            // Reached only when upsert returns normally; otherwise endTransaction rolls the write
            // back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
