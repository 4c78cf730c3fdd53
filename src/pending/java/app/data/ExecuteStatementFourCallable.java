package app.data;

import java.util.concurrent.Callable;

import g7.b0_2;
import g7.s_2;
import jp.x_2;
import k7.f_2;

public final class ExecuteStatementFourCallable implements Callable {

    public final WorkoutDao_Impl dao;

    public ExecuteStatementFourCallable(WorkoutDao_Impl workoutDao_Impl) {
        this.dao = workoutDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao_Impl workoutDao_Impl = this.dao;
        b0_2 sharedSqlStatement = workoutDao_Impl.deleteOrphanTagsQuery;
        f_2 acquire = sharedSqlStatement.a();
        s_2 roomDatabase = workoutDao_Impl.database;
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
