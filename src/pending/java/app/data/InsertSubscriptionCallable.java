package app.data;

import java.util.concurrent.Callable;

import g7.s_2;
import jp.x_2;
import app.course.model.SubscriptionEntity;

public final class InsertSubscriptionCallable implements Callable {

    public final SubscriptionDaoImpl dao;
    public final SubscriptionEntity subscription;

    public InsertSubscriptionCallable(SubscriptionDaoImpl subscriptionDaoImpl, SubscriptionEntity subscriptionEntity) {
        this.dao = subscriptionDaoImpl;
        this.subscription = subscriptionEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SubscriptionDaoImpl subscriptionDaoImpl = this.dao;
        s_2 roomDatabase = subscriptionDaoImpl.database;
        roomDatabase.c();
        try {
            subscriptionDaoImpl.insertAdapter.e(this.subscription);
            roomDatabase.o();
            return x_2.a;
        } finally {
            roomDatabase.k();
        }
    }
}
