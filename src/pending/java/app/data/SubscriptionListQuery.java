package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dr.l_2;
import dr.o_2;
import g7.x_2;
import app.course.model.SubscriptionEntity;

public final class SubscriptionListQuery implements Callable {

    public final SubscriptionDaoImpl dao;
    public final x_2 query;

    public SubscriptionListQuery(SubscriptionDaoImpl subscriptionDaoImpl, x_2 roomSqlQuery) {
        this.dao = subscriptionDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = o_2.x(this.dao.database, this.query, false);
        try {
            int columnIndex = l_2.x(query, "id");
            int columnIndex2 = l_2.x(query, "payment_id");
            int columnIndex3 = l_2.x(query, "title");
            int columnIndex4 = l_2.x(query, "description");
            int columnIndex5 = l_2.x(query, "image_url");
            int columnIndex6 = l_2.x(query, "created_at");
            int columnIndex7 = l_2.x(query, "active_at");
            int columnIndex8 = l_2.x(query, "duration");
            int columnIndex9 = l_2.x(query, "is_expired");
            int columnIndex10 = l_2.x(query, "allowed_specialized_workout_count");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new SubscriptionEntity(query.getInt(columnIndex), query.getInt(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.getLong(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8), query.getInt(columnIndex9) != 0, query.getInt(columnIndex10)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.k();
    }
}
