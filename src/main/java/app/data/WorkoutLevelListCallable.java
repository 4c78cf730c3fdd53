/*
 * Runs a tag query for TagDaoImpl and maps each row to a TagEntity. It looks columns up by name
 * and converts the stored category integer through TagCategoryConverter. The query is released
 * after one run.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.converter.TagCategoryConverter;
import app.course.model.TagEntity;
import app.model.TagCategory;

public final class WorkoutLevelListCallable implements Callable<List<TagEntity>> {

  public final RoomSQLiteQuery query;

  public final TagDaoImpl owner;

  public WorkoutLevelListCallable(TagDaoImpl tagDao, RoomSQLiteQuery statement) {
    this.owner = tagDao;
    this.query = statement;
  }

  /**
   * Runs synchronously on the calling thread with no transaction of its own.
   */
  public final List<TagEntity> call() {
    final RoomDatabase db = this.owner.database;

    final RoomSQLiteQuery statement = this.query;
    final Cursor cr = DBUtil.query(db, statement, false);
    try {
      // Each column is looked up by name and throws if the query doesn't return it, so the query
      // must select all six columns.
      int idColumn = CursorUtil.getColumnIndexOrThrow(cr, "id");
      int titleColumn = CursorUtil.getColumnIndexOrThrow(cr, "title");
      int orderColumn = CursorUtil.getColumnIndexOrThrow(cr, "order");
      int categoryColumn = CursorUtil.getColumnIndexOrThrow(cr, "category");
      int primaryIconColumn = CursorUtil.getColumnIndexOrThrow(cr, "primary_icon");
      int secondaryIconColumn = CursorUtil.getColumnIndexOrThrow(cr, "secondary_icon");

      ArrayList<TagEntity> lst = new ArrayList<TagEntity>(cr.getCount());
      while (cr.moveToNext()) {
        int id = cr.getInt(idColumn);
        // Title and both icons may be NULL in the table and are passed on as null.
        String title = cr.isNull(titleColumn)?null:cr.getString(titleColumn);
        float order = cr.getFloat(orderColumn);
        int categoryOrdinal = cr.getInt(categoryColumn);
        // The stored integer is handed to TagCategoryConverter.fromOrdinalOne to get the enum
        // value.
        TagCategory category = TagCategoryConverter.fromOrdinalOne(categoryOrdinal);
        String primaryIcon = cr.isNull(primaryIconColumn)?null:cr.getString(primaryIconColumn);
        String secondaryIcon = cr.isNull(secondaryIconColumn)?null:cr.getString(secondaryIconColumn);
        TagEntity tag = new TagEntity(id, title, order, category, primaryIcon, secondaryIcon);
        lst.add(tag);
      }
      return lst;
    } finally {
      cr.close();
      // Releasing the statement here makes the callable single-use.
      statement.release();
    }
  }
}
