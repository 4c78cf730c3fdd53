/*
 * Turns every row of its query into a SubscriptionEntity and returns them as one list in cursor
 * order; SubscriptionDaoImpl.getLevelCount wraps it in a Flow ordered by active_at ascending.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.SubscriptionEntity;

public final class SubscriptionListQuery implements Callable {

    public final SubscriptionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SubscriptionListQuery(SubscriptionDaoImpl subscriptionDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = subscriptionDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Columns are looked up by name once, before the loop, so a missing column throws here
            // rather than a wrong index being read later.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "payment_id");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "image_url");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "active_at");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "is_expired");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "allowed_specialized_workout_count");
            // getCount sizes the list up front. An empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Nullable text columns become null, and is_expired is true for any nonzero value.
                // The id, payment_id, duration and allowed_specialized_workout_count columns are
                // read with getInt.
                arrayList.add(new SubscriptionEntity(query.getInt(columnIndex), query.getInt(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, query.getInt(columnIndex10)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
