package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExpireSubscriptionsCallable implements Callable {

    public final SubscriptionDaoImpl dao;
    public final List paymentIds;

    public ExpireSubscriptionsCallable(SubscriptionDaoImpl dao, ArrayList list) {
        this.dao = dao;
        this.paymentIds = list;
    }

    @Override
    public final Object call() {
        StringBuilder stringBuilder = a5.d_2.f("UPDATE user_subscription SET is_expired = 1 WHERE payment_id IN (");
        i7.b_2.d(paymentIds.size(), stringBuilder);
        stringBuilder.append(")");
        String sql = stringBuilder.toString();
        int i = 1;
        k7.f_2 stmt = dao.db.d(sql);
        for (Integer id : (List<Integer>) paymentIds) {
            if (id == null) {
                stmt.i0(i);
            } else {
                stmt.N(i, id.intValue());
            }
            i++;
        }
        g7.s_2 db = dao.db;
        db.c();
        try {
            stmt.w();
            db.o();
        } finally {
            db.k();
        }
        return jp.x_2.a;
    }
}
