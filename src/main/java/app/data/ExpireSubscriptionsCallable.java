/*
 * Marks each user_subscription row whose payment_id is in a given list as expired, by building one
 * UPDATE with an IN clause sized to the list and running it in a transaction.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.util.StringUtil;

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
        StringBuilder stringBuilder = new StringBuilder("UPDATE user_subscription SET is_expired = 1 WHERE payment_id IN (");
        // One placeholder per id: for three ids the clause reads IN (?,?,?), bound below at
        // indexes 1, 2 and 3.
        StringUtil.appendPlaceholders(stringBuilder, paymentIds.size());
        stringBuilder.append(")");
        String sql = stringBuilder.toString();
        int i = 1;
        SupportSQLiteStatement stmt = dao.database.compileStatement(sql);
        for (Integer id : (List<Integer>) paymentIds) {
            // A null id is bound as SQL NULL, which an IN comparison never matches, so it expires
            // nothing.
            if (id == null) {
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, id.intValue());
            }
            i++;
        }
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            // The count of updated rows is discarded; callers only get Unit.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
