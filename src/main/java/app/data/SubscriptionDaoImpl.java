/*
 * Implements subscription storage on a Room database. Writes go through CoroutinesRoom.execute
 * with one Callable per operation, and reads return Flows that rerun their query whenever
 * user_subscription changes. The constructor builds the shared insert adapter and delete
 * statement, which those callables reach through this object's fields along with database. Expiry
 * is computed in SQL as active_at plus duration days in milliseconds.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;

import java.util.ArrayList;

import app.course.model.SubscriptionEntity;
import kotlin.coroutines.Continuation;

public final class SubscriptionDaoImpl implements LevelDao {
    public final RoomDatabase database;
    public final DeleteSubscriptionsStatement deleteStatement;
    public final SubscriptionInsertAdapter insertAdapter;

    public SubscriptionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SubscriptionInsertAdapter(database, 1);
        this.deleteStatement = new DeleteSubscriptionsStatement(database);
    }

    @Override
    public final Object insertSubscriptions(ArrayList arrayList, Continuation continuation) {
        // The true flag makes Room run the callable inside a transaction. The returned Object is
        // the coroutine result or a suspension marker.
        return CoroutinesRoom.execute(this.database, true, new InsertSubscriptionsCallable(this, arrayList), continuation);
    }

    @Override
    public final Object insertSubscription(SubscriptionEntity subscriptionEntity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertSubscriptionCallable(this, subscriptionEntity), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteSubscriptionsCallable(this), continuation);
    }

    @Override
    public final Object updateSubscriptions(ArrayList arrayList, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ExpireSubscriptionsCallable(this, arrayList), continuation);
    }

    @Override
    public final Flow getLevelCount() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_subscription ORDER BY active_at ASC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_subscription"}, new SubscriptionListQuery(this, acquire));
    }

    @Override
    public final Flow getLevelById(long timeInMillis) {
        // Sums allowed_specialized_workout_count over non-expired rows whose end, active_at +
        // duration * 86400000, is still after timeInMillis. IFNULL turns an empty sum into 0. For
        // example, active_at 0 with duration 30 ends at 2592000000, so a timeInMillis of
        // 2592000000 excludes that row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT IFNULL(SUM(allowed_specialized_workout_count), 0) FROM (SELECT * FROM user_subscription WHERE is_expired = 0 AND (? < (active_at + duration * 86400000)))", 1);
        acquire.bindLong(1, timeInMillis);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_subscription"}, new NullableIntCallable(this, acquire));
    }

    @Override
    public final Flow getAllLevels() {
        // Takes only the most recently activated row, so an older subscription with a later end
        // does not affect the result.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT (active_at + (duration * 86400000)) as expired_time_in_millis FROM user_subscription ORDER BY active_at DESC LIMIT 1", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_subscription"}, new LatestExpiryQuery(this, acquire));
    }
}
