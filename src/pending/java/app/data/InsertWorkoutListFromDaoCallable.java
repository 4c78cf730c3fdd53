package app.data;

import java.util.List;
import java.util.concurrent.Callable;

import g7.s_2;
import jp.x_2;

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
        s_2 roomDatabase = workoutDao_Impl.database;
        roomDatabase.c();
        try {
            workoutDao_Impl.workoutUpsertionAdapter.j((List) this.list);
            roomDatabase.o();
            return x_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
