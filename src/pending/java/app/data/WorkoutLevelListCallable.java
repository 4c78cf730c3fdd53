package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.converter.TagCategoryConverter;
import app.course.model.TagEntity;
import app.model.TagCategory;

public final class WorkoutLevelListCallable implements Callable<List<TagEntity>> {

  public final g7.x_2 query;

  public final TagDaoImpl owner;

  public WorkoutLevelListCallable(TagDaoImpl tagDao, g7.x_2 statement) {
    this.owner = tagDao;
    this.query = statement;
  }

  public final List<TagEntity> call() {
    final g7.s_2 db = this.owner.database;

    final g7.x_2 statement = this.query;
    final Cursor cr = dr.o_2.x(db, statement, false);
    try {
      int idColumn = dr.l_2.x(cr, "id");
      int titleColumn = dr.l_2.x(cr, "title");
      int orderColumn = dr.l_2.x(cr, "order");
      int categoryColumn = dr.l_2.x(cr, "category");
      int primaryIconColumn = dr.l_2.x(cr, "primary_icon");
      int secondaryIconColumn = dr.l_2.x(cr, "secondary_icon");

      ArrayList<TagEntity> lst = new ArrayList<TagEntity>(cr.getCount());
      while (cr.moveToNext()) {
        int id = cr.getInt(idColumn);
        String title = cr.isNull(titleColumn)?null:cr.getString(titleColumn);
        float order = cr.getFloat(orderColumn);
        int categoryOrdinal = cr.getInt(categoryColumn);
        TagCategory category = TagCategoryConverter.fromOrdinalOne(categoryOrdinal);
        String primaryIcon = cr.isNull(primaryIconColumn)?null:cr.getString(primaryIconColumn);
        String secondaryIcon = cr.isNull(secondaryIconColumn)?null:cr.getString(secondaryIconColumn);
        TagEntity tag = new TagEntity(id, title, order, category, primaryIcon, secondaryIcon);
        lst.add(tag);
      }
      return lst;
    } finally {
      cr.close();
      statement.k();
    }
  }
}
