package app.data;

import java.util.concurrent.Callable;

import g7.b0_2;
import g7.s_2;
import jp.x_2;
import k7.f_2;

public final class DeleteSubscriptionsCallable implements Callable {

    public final SubscriptionDaoImpl dao;

    public DeleteSubscriptionsCallable(SubscriptionDaoImpl subscriptionDaoImpl) {
        this.dao = subscriptionDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SubscriptionDaoImpl subscriptionDaoImpl = this.dao;
        b0_2 sharedSqlStatement = subscriptionDaoImpl.deleteStatement;
        f_2 acquire = sharedSqlStatement.a();
        s_2 roomDatabase = subscriptionDaoImpl.database;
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
