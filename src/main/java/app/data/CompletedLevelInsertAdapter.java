/*
 * Binds a CompletedLevelEntity to an INSERT OR REPLACE statement for completed_level, for use by
 * Room's insertion adapter.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.course.model.CompletedLevelEntity;

public final class CompletedLevelInsertAdapter extends EntityInsertionAdapter {

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL, so a new entity gets a key from the database; a row with
    // a clashing key is replaced.
    return "INSERT OR REPLACE INTO `completed_level` (`id`,`workout_level_id`,`created_at`,`julian_day_number`,`persian_month_number`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  public CompletedLevelInsertAdapter(RoomDatabase database, int ordinal) {
    super(database);
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object o) {
    // Bind positions 1 to 5 must follow the column order of the INSERT above.
    CompletedLevelEntity entity = (CompletedLevelEntity)o;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.workoutLevelId);
    statement.bindLong(3, entity.createdAt);
    statement.bindLong(4, entity.julianDayNumber);
    statement.bindLong(5, entity.persianMonthNumber);
  }
}
