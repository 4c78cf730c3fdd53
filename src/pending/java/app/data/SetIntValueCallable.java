package app.data;

import java.util.concurrent.Callable;

import g7.b0_2;
import g7.s_2;
import jp.x_2;
import k7.f_2;

public final class SetIntValueCallable implements Callable {

    public final WorkoutDao dao;
    public final int value;

    public SetIntValueCallable(WorkoutDao workoutDao, int value) {
        this.dao = workoutDao;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        b0_2 sharedSqlStatement = workoutDao.setWorkoutUndoneQuery;
        f_2 acquire = sharedSqlStatement.a();
        acquire.N(1, this.value);
        s_2 roomDatabase = workoutDao.database;
        roomDatabase.c();
        try {
            acquire.w();
            roomDatabase.o();
            return x_2.a;
        } finally {
            roomDatabase.k();
            sharedSqlStatement.c(acquire);
        }
    }
}
