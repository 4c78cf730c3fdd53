package app.data;

import java.util.ArrayList;

import g7.f_2;
import g7.s_2;
import g7.x_2;
import app.course.model.SubscriptionEntity;
import pq.p0_2;
import app.repository.CancellationContinuation;

public final class SubscriptionDaoImpl implements LevelDao {
    public final s_2 database;
    public final DeleteSubscriptionsStatement deleteStatement;
    public final SubscriptionInsertAdapter insertAdapter;

    public SubscriptionDaoImpl(s_2 database) {
        this.database = database;
        this.insertAdapter = new SubscriptionInsertAdapter(database, 1);
        this.deleteStatement = new DeleteSubscriptionsStatement(database);
    }

    @Override
    public final Object insertSubscriptions(ArrayList arrayList, CancellationContinuation continuation) {
        return f_2.l(this.database, new InsertSubscriptionsCallable(this, arrayList), continuation);
    }

    @Override
    public final Object insertSubscription(SubscriptionEntity subscriptionEntity, InsertSubscriptionContinuation continuation) {
        return f_2.l(this.database, new InsertSubscriptionCallable(this, subscriptionEntity), continuation);
    }

    @Override
    public final Object deleteAll(CancellationContinuation continuation) {
        return f_2.l(this.database, new DeleteSubscriptionsCallable(this), continuation);
    }

    @Override
    public final Object updateSubscriptions(ArrayList arrayList, UpdateSubscriptionsContinuation continuation) {
        return f_2.l(this.database, new UpdateSubscriptionsCallable(this, arrayList), continuation);
    }

    @Override
    public final p0_2 getLevelCount() {
        x_2 acquire = x_2.f(0, "SELECT * FROM user_subscription ORDER BY active_at ASC");
        return f_2.j(this.database, false, new String[]{"user_subscription"}, new SubscriptionListQuery(this, acquire));
    }

    @Override
    public final p0_2 getLevelById(long timeInMillis) {
        x_2 acquire = x_2.f(1, "SELECT IFNULL(SUM(allowed_specialized_workout_count), 0) FROM (SELECT * FROM user_subscription WHERE is_expired = 0 AND (? < (active_at + duration * 86400000)))");
        acquire.N(1, timeInMillis);
        return f_2.j(this.database, false, new String[]{"user_subscription"}, new SpecializedWorkoutCountQuery(this, acquire));
    }

    @Override
    public final p0_2 getAllLevels() {
        x_2 acquire = x_2.f(0, "SELECT (active_at + (duration * 86400000)) as expired_time_in_millis FROM user_subscription ORDER BY active_at DESC LIMIT 1");
        return f_2.j(this.database, false, new String[]{"user_subscription"}, new LatestExpiryQuery(this, acquire));
    }
}
