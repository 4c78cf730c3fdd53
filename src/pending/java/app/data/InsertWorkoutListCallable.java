package app.data;

import java.util.List;
import java.util.concurrent.Callable;

import g7.s_2;
import jp.x_2;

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
        s_2 roomDatabase = workoutDao.database;
        roomDatabase.c();
        try {
            workoutDao.workoutInsertAdapter.j((List) this.list);
            roomDatabase.o();
            return x_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
