package app.data;

import android.database.sqlite.SQLiteConstraintException;

import java.util.concurrent.Callable;

import fq.q_2;
import g7.i_2;
import g7.s_2;
import jp.x_2;
import k7.f_2;
import app.course.model.WorkoutEntity;
import q0.o3_2;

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
        s_2 roomDatabase = workoutDao.database;
        roomDatabase.c();
        try {
            o3_2 upsertionAdapter = workoutDao.workoutInsertAdapter;
            WorkoutEntity workoutEntity = this.workout;
            try {
                ((i_2) upsertionAdapter.x).e(workoutEntity);
            } catch (SQLiteConstraintException e) {
                String message = e.getMessage();
                if (message != null) {
                    // 1555 is SQLite's primary key constraint code: the row exists, so it is updated instead
                    if (!q_2.X0(message, "1555", true)) {
                        throw e;
                    }
                    i_2 entityInsertionAdapter = (i_2) upsertionAdapter.y;
                    f_2 acquire = entityInsertionAdapter.a();
                    try {
                        entityInsertionAdapter.d(acquire, workoutEntity);
                        acquire.w();
                    } finally {
                        entityInsertionAdapter.c(acquire);
                    }
                } else {
                    throw e;
                }
            }
            roomDatabase.o();
            return x_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
