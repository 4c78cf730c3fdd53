package app.data;

import g7.i_2;
import g7.s_2;
import k7.f_2;
import app.course.model.SubscriptionEntity;

public final class SubscriptionInsertAdapter extends i_2 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `user_subscription` (`id`,`payment_id`,`title`,`description`,`image_url`,`created_at`,`active_at`,`duration`,`is_expired`,`allowed_specialized_workout_count`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public SubscriptionInsertAdapter(s_2 database, int variant) {
        super(database, variant);
    }

    @Override
    public final void d(f_2 supportSQLiteStatement, Object entity) {
        SubscriptionEntity subscriptionEntity = (SubscriptionEntity) entity;
        supportSQLiteStatement.N(1, subscriptionEntity.id);
        supportSQLiteStatement.N(2, subscriptionEntity.paymentId);
        if (subscriptionEntity.title == null) {
            supportSQLiteStatement.i0(3);
        } else {
            supportSQLiteStatement.s(3, subscriptionEntity.title);
        }
        if (subscriptionEntity.description == null) {
            supportSQLiteStatement.i0(4);
        } else {
            supportSQLiteStatement.s(4, subscriptionEntity.description);
        }
        if (subscriptionEntity.imageUrl == null) {
            supportSQLiteStatement.i0(5);
        } else {
            supportSQLiteStatement.s(5, subscriptionEntity.imageUrl);
        }
        supportSQLiteStatement.N(6, subscriptionEntity.createdAt);
        supportSQLiteStatement.N(7, subscriptionEntity.activeAt);
        supportSQLiteStatement.N(8, subscriptionEntity.duration);
        supportSQLiteStatement.N(9, subscriptionEntity.isExpired ? 1L : 0L);
        supportSQLiteStatement.N(10, subscriptionEntity.allowedSpecializedWorkoutCount);
    }
}
