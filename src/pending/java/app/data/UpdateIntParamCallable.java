package app.data;

import java.util.concurrent.Callable;

public final class UpdateIntParamCallable implements Callable {
    public final WorkoutDao dao;
    public final int value;

    public UpdateIntParamCallable(WorkoutDao workoutDao, int value) {
        this.dao = workoutDao;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        g7.b0_2 sharedStatement = workoutDao.updateStatement;
        k7.f_2 statement = sharedStatement.a();
        statement.N(1, this.value);
        g7.s_2 database = workoutDao.database;
        database.c();
        try {
            statement.w();
            database.o();
            return jp.x_2.a;
        } finally {
            database.k();
            sharedStatement.c(statement);
        }
    }
}
