package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertWeightLogsCallable implements Callable {
    public final WeightLogDaoImpl dao;
    public final List entities;

    public InsertWeightLogsCallable(WeightLogDaoImpl weightLogDaoImpl, ArrayList arrayList) {
        this.dao = weightLogDaoImpl;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WeightLogDaoImpl weightLogDaoImpl = this.dao;
        g7.s_2 database = weightLogDaoImpl.database;
        database.c();
        try {
            weightLogDaoImpl.insertionAdapter.f(this.entities);
            database.o();
            return jp.x_2.a;
        } finally {
            database.k();
        }
    }
}
