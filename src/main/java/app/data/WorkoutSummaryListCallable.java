/*
 * Maps each row of the workout query to a WorkoutWithProgressEntity by fixed column position,
 * inside a transaction. Unlike the other callables, call() doesn't release the query: only
 * finalize does. The same instance can therefore run the statement again on each call.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.course.model.WorkoutWithProgressEntity;

public final class WorkoutSummaryListCallable implements Callable<List<WorkoutWithProgressEntity>> {

  public final RoomSQLiteQuery query;

  public final WorkoutDao owner;

  public WorkoutSummaryListCallable(WorkoutDao workoutDao, RoomSQLiteQuery statement) {
    this.owner = workoutDao;
    this.query = statement;
  }

  public final List<WorkoutWithProgressEntity> call() {
    final RoomDatabase db = this.owner.database;

    final RoomSQLiteQuery statement = this.query;
    db.beginTransaction();
    try {
      final Cursor cr = DBUtil.query(db, statement, false);
      try {
        List<WorkoutWithProgressEntity> lst = new ArrayList<WorkoutWithProgressEntity>(cr.getCount());
        // Columns are read by position 0 to 5: id, title, order, icon, enabled flag and progress,
        // so the query's SELECT list must keep that order.
        while (cr.moveToNext()) {
          int id = cr.getInt(0);
          String title = cr.isNull(1) ? null : cr.getString(1);
          float order = cr.getFloat(2);
          String icon = cr.isNull(3) ? null : cr.getString(3);
          int enabledValue = cr.getInt(4);
          boolean enabled = true;
          // The flag is stored as an integer; 0 means disabled and any other value enabled.
          if (enabledValue == 0) {
            enabled = false;
          }
          float progress = cr.getFloat(5);
          WorkoutWithProgressEntity workout = new WorkoutWithProgressEntity(id, title, order, icon, enabled, progress);
          lst.add(workout);
        }
        // Marked successful only after every row is read, so endTransaction commits; otherwise it
        // rolls back.
        db.setTransactionSuccessful();
        return lst;
      } finally {
        cr.close();
      }
    } finally {
      db.endTransaction();
    }
  }

  // The query is released only once this callable is collected
  public final void finalize() {
    this.query.release();
  }
}
