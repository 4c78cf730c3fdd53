package app.data;

import android.database.Cursor;

import app.course.model.TagEntity;
import app.model.TagCategory;
import app.helpers.SharedHelpers;
import util.DateUtils;
import util.StringResources;
import room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class GetCategoryCallable implements Callable {
    public final TagDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetCategoryCallable(TagDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        TagEntity item = null;
        Cursor cursor = DateUtils.query(dao.database, query, false);
        try {
            int columnIndex = StringResources.getColumnIndex(cursor, "id");
            int columnIndex2 = StringResources.getColumnIndex(cursor, "title");
            int columnIndex3 = StringResources.getColumnIndex(cursor, "order");
            int columnIndex4 = StringResources.getColumnIndex(cursor, "category");
            int columnIndex5 = StringResources.getColumnIndex(cursor, "primary_icon");
            int columnIndex6 = StringResources.getColumnIndex(cursor, "secondary_icon");
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(columnIndex);
                String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                float order = cursor.getFloat(columnIndex3);
                int categoryValue = cursor.getInt(columnIndex4);
                dao.lock.getClass();
                TagCategory category = SharedHelpers.fromOrdinalOne(categoryValue);
                String primaryIcon = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                String secondaryIcon = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                item = new TagEntity(i, string, order, category, primaryIcon, secondaryIcon);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return item;
    }
}
