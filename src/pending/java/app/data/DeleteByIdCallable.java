package app.data;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    public final CompletedLevelDao dao;
    public final int id;

    public DeleteByIdCallable(CompletedLevelDao completedLevelDao, int id) {
        this.dao = completedLevelDao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompletedLevelDao completedLevelDao = this.dao;
        g7.b0_2 sharedStatement = completedLevelDao.deleteByWorkoutAdapter;
        k7.f_2 statement = sharedStatement.a();
        statement.N(1, this.id);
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
