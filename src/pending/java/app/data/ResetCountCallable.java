package app.data;

import java.util.concurrent.Callable;

import g7.b0_2;
import g7.s_2;
import jp.x_2;
import k7.f_2;

public final class ResetCountCallable implements Callable {

    public final WorkoutDao dao;
    public final int type;

    public ResetCountCallable(WorkoutDao workoutDao) {
        this.dao = workoutDao;
        this.type = 5;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        b0_2 sharedSqlStatement = workoutDao.deleteWorkoutsByTypeQuery;
        f_2 acquire = sharedSqlStatement.a();
        acquire.N(1, this.type);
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
