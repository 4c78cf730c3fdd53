/*
 * Runs a prepared Room query and maps only its first row into a TagEntity, returning null when the
 * result is empty; any further rows are ignored. Column lookup and row mapping match
 * GetCategoriesCallable, with the dao supplying the database and lock. The cursor is closed and
 * the query released in finally, so the query is spent after one call.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.course.model.TagEntity;
import app.model.TagCategory;
import app.converter.TagCategoryConverter;

import java.util.concurrent.Callable;

public final class GetCategoryCallable implements Callable<TagEntity> {
    public final TagDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetCategoryCallable(TagDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final TagEntity call() {
        // item stays null unless moveToFirst finds a row, and that null is what call returns when
        // nothing matched.
        TagEntity item = null;
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "order");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "category");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "primary_icon");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "secondary_icon");
            // moveToFirst returns false on an empty cursor, which skips the mapping; a two-row
            // result still produces only the first row's entity.
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(columnIndex);
                // Only title and the two icon columns can come back null; the numeric columns are
                // read directly.
                String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                float order = cursor.getFloat(columnIndex3);
                int categoryValue = cursor.getInt(columnIndex4);
                dao.lock.getClass();
                TagCategory category = TagCategoryConverter.fromOrdinalOne(categoryValue);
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
