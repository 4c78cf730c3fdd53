/*
 * Maps a SubscriptionEntity onto the ten placeholders of an INSERT OR REPLACE into
 * user_subscription, so Room's insertion adapter can write one entity or a list.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.course.model.SubscriptionEntity;

public final class SubscriptionInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE means a row with a conflicting key, such as an existing id, is deleted and
        // the new row takes its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `user_subscription` (`id`,`payment_id`,`title`,`description`,`image_url`,`created_at`,`active_at`,`duration`,`is_expired`,`allowed_specialized_workout_count`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public SubscriptionInsertAdapter(RoomDatabase database, int variant) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        SubscriptionEntity subscriptionEntity = (SubscriptionEntity) entity;
        supportSQLiteStatement.bindLong(1, subscriptionEntity.id);
        supportSQLiteStatement.bindLong(2, subscriptionEntity.paymentId);
        // The three text columns are bound as SQL NULL when the field is null, and as strings
        // otherwise.
        if (subscriptionEntity.title == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, subscriptionEntity.title);
        }
        if (subscriptionEntity.description == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, subscriptionEntity.description);
        }
        if (subscriptionEntity.imageUrl == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, subscriptionEntity.imageUrl);
        }
        supportSQLiteStatement.bindLong(6, subscriptionEntity.createdAt);
        supportSQLiteStatement.bindLong(7, subscriptionEntity.activeAt);
        supportSQLiteStatement.bindLong(8, subscriptionEntity.duration);
        // SQLite has no boolean type, so the flag is stored as 1 or 0, the same values
        // SubscriptionListQuery reads back with != 0.
        supportSQLiteStatement.bindLong(9, subscriptionEntity.isExpired ? 1L : 0L);
        supportSQLiteStatement.bindLong(10, subscriptionEntity.allowedSpecializedWorkoutCount);
    }
}
