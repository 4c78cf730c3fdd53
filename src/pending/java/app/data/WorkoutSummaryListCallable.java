package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.course.model.WorkoutWithProgressEntity;

public final class WorkoutSummaryListCallable implements Callable<List<WorkoutWithProgressEntity>> {

  public final g7.x_2 query;

  public final WorkoutDaoImpl owner;

  public WorkoutSummaryListCallable(WorkoutDaoImpl workoutDao, g7.x_2 statement) {
    this.owner = workoutDao;
    this.query = statement;
  }

  public final List<WorkoutWithProgressEntity> call() {
    final g7.s_2 db = this.owner.db;

    final g7.x_2 statement = this.query;
    db.c();
    try {
      final Cursor cr = dr.o_2.x(db, statement, false);
      try {
        List<WorkoutWithProgressEntity> lst = new ArrayList<WorkoutWithProgressEntity>(cr.getCount());
        while (cr.moveToNext()) {
          int id = cr.getInt(0);
          String title = cr.isNull(1) ? null : cr.getString(1);
          float order = cr.getFloat(2);
          String icon = cr.isNull(3) ? null : cr.getString(3);
          int enabledValue = cr.getInt(4);
          boolean enabled = true;
          if (enabledValue == 0) {
            enabled = false;
          }
          float progress = cr.getFloat(5);
          WorkoutWithProgressEntity workout = new WorkoutWithProgressEntity(id, title, order, icon, enabled, progress);
          lst.add(workout);
        }
        db.o();
        return lst;
      } finally {
        cr.close();
      }
    } finally {
      db.k();
    }
  }

  // The query is released only once this callable is collected
  public final void finalize() {
    this.query.k();
  }
}
