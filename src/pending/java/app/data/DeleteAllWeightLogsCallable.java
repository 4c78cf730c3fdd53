package app.data;

import java.util.concurrent.Callable;

public final class DeleteAllWeightLogsCallable implements Callable {
    public final WeightLogDaoImpl dao;

    public DeleteAllWeightLogsCallable(WeightLogDaoImpl weightLogDaoImpl) {
        this.dao = weightLogDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WeightLogDaoImpl weightLogDaoImpl = this.dao;
        g7.b0_2 sharedStatement = weightLogDaoImpl.deleteAdapter;
        k7.f_2 statement = sharedStatement.a();
        g7.s_2 database = weightLogDaoImpl.database;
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
