/*
 * Runs a prepared Room query and maps every result row into a TagEntity, returning them in cursor
 * order as an ArrayList. The constructor takes the dao, whose database and lock are touched during
 * the read, and the query, which call consumes. The cursor is closed and the query released when
 * call finishes, whether or not reading succeeded.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.course.model.TagEntity;
import app.model.TagCategory;
import app.converter.TagCategoryConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GetCategoriesCallable implements Callable<ArrayList<TagEntity>> {
    public final TagDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetCategoriesCallable(TagDaoImpl tagDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = tagDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final ArrayList<TagEntity> call() {
        ArrayList<TagEntity> arrayList;
        // The cursor is opened against the dao's database, and all reading sits in the try so the
        // finally block closes it even when a read throws.
        Cursor cursor = DBUtil.query(dao.database, this.query, false);
        try {
            // Column positions are resolved by name once, before the loop, so each row is then
            // read by index rather than by name.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "order");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "category");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "primary_icon");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "secondary_icon");
            // Capacity comes from the row count; an empty result leaves the loop unentered and
            // returns an empty list, not null.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(columnIndex);
                // Only title and the two icon columns map SQL NULL to a null field; id, order and
                // category are read as numbers with no null check.
                String title = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                float order = cursor.getFloat(columnIndex3);
                int categoryValue = cursor.getInt(columnIndex4);
                dao.lock.getClass();
                TagCategory category = TagCategoryConverter.fromOrdinalOne(categoryValue);
                String primaryIcon = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                String secondaryIcon = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                arrayList.add(new TagEntity(id, title, order, category, primaryIcon, secondaryIcon));
            }
        } finally {
            cursor.close();
            // The query is released in the same finally as the cursor, so one instance serves a
            // single call.
            query.release();
        }
        return arrayList;
    }
}
