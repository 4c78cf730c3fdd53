package app.data;

import java.util.concurrent.Callable;

public final class DeleteAllWorkoutsCallable implements Callable {
    public final CompletedLevelDao dao;

    public DeleteAllWorkoutsCallable(CompletedLevelDao completedLevelDao) {
        this.dao = completedLevelDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompletedLevelDao completedLevelDao = this.dao;
        g7.b0_2 sharedStatement = completedLevelDao.deleteAllAdapter;
        k7.f_2 statement = sharedStatement.a();
        g7.s_2 database = completedLevelDao.database;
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
