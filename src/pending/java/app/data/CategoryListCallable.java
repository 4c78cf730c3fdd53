/*
 * Runs a tag query against the DAO's database and turns every row into a TagEntity, returning the
 * entities in cursor order. Column indexes are looked up once by name before the loop. The cursor
 * is closed and the statement released when the call ends, whether it returns or throws.
 */
package app.data;

import android.database.Cursor;

import app.converter.CategoryConverter;
import app.course.model.TagEntity;
import app.db.QueryStatement;
import app.util.CommonUtils;
import app.util.CursorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryListCallable implements Callable<List<TagEntity>> {
    public final TagDaoImpl dao;
    public final QueryStatement statement;

    public CategoryListCallable(TagDaoImpl dao, QueryStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<TagEntity> call() {
        Cursor c = CommonUtils.query(dao.database, statement, false);
        try {
            int idColIndex = CursorUtils.getColumnIndexOrThrow(c, "id");
            int titleColIndex = CursorUtils.getColumnIndexOrThrow(c, "title");
            int orderColIndex = CursorUtils.getColumnIndexOrThrow(c, "order");
            int categoryColIndex = CursorUtils.getColumnIndexOrThrow(c, "category");
            int primaryIconColIndex = CursorUtils.getColumnIndexOrThrow(c, "primary_icon");
            int secondaryIconColIndex = CursorUtils.getColumnIndexOrThrow(c, "secondary_icon");
            // Sized to the row count. A query with no rows yields an empty list, never null.
            List<TagEntity> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // The title and both icon columns may be SQL NULL and then map to null. id, order
                // and category are read directly, and the category int is passed through
                // CategoryConverter.fromOrdinalOne.
                TagEntity tagEntity = new TagEntity(
                        c.getInt(idColIndex),
                        c.isNull(titleColIndex) ? null : c.getString(titleColIndex),
                        c.getFloat(orderColIndex),
                        CategoryConverter.fromOrdinalOne(c.getInt(categoryColIndex)),
                        c.isNull(primaryIconColIndex) ? null : c.getString(primaryIconColIndex),
                        c.isNull(secondaryIconColIndex) ? null : c.getString(secondaryIconColIndex)
                );
                result.add(tagEntity);
            }
            return result;
        } finally {
            // Runs on every exit path, so the statement is given up after a single call.
            c.close();
            statement.release();
        }
    }
}
