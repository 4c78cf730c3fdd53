package app.data;

import java.util.List;
import java.util.concurrent.Callable;

import g7.s_2;
import jp.x_2;

public final class InsertSubscriptionsCallable implements Callable {

    public final SubscriptionDaoImpl dao;
    public final List list;

    public InsertSubscriptionsCallable(SubscriptionDaoImpl subscriptionDaoImpl, java.util.ArrayList arrayList) {
        this.dao = subscriptionDaoImpl;
        this.list = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SubscriptionDaoImpl subscriptionDaoImpl = this.dao;
        s_2 roomDatabase = subscriptionDaoImpl.database;
        roomDatabase.c();
        try {
            subscriptionDaoImpl.insertAdapter.f((List) this.list);
            roomDatabase.o();
            return x_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
