package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertEntitiesCallable implements Callable {
    public final CompletedLevelDao dao;
    public final List entities;

    public InsertEntitiesCallable(CompletedLevelDao completedLevelDao, ArrayList arrayList) {
        this.dao = completedLevelDao;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompletedLevelDao completedLevelDao = this.dao;
        g7.s_2 database = completedLevelDao.database;
        database.c();
        try {
            completedLevelDao.insertAdapter.f(this.entities);
            database.o();
            return jp.x_2.a;
        } finally {
            database.k();
        }
    }
}
