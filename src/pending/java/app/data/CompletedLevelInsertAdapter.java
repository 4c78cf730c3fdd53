package app.data;

import app.course.model.CompletedLevelEntity;

public final class CompletedLevelInsertAdapter extends g7.i_2 {

  @Override
  public String b() {
    return "INSERT OR REPLACE INTO `completed_level` (`id`,`workout_level_id`,`created_at`,`julian_day_number`,`persian_month_number`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  public CompletedLevelInsertAdapter(g7.s_2 database, int ordinal) {
    super(database, ordinal);
  }

  @Override
  public void d(k7.f_2 statement, Object o) {
    CompletedLevelEntity entity = (CompletedLevelEntity)o;
    statement.N(1, entity.id);
    statement.N(2, entity.workoutLevelId);
    statement.N(3, entity.createdAt);
    statement.N(4, entity.julianDayNumber);
    statement.N(5, entity.persianMonthNumber);
  }
}
