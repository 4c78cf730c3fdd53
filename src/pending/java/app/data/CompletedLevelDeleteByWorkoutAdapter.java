package app.data;

public final class CompletedLevelDeleteByWorkoutAdapter extends g7.b0_2 {

  @Override
  public String b() {
    return "DELETE FROM completed_level WHERE workout_level_id in\n         (SELECT workout_level.id FROM workout join workout_level on workout.id = workout_id WHERE workout.id = ? )";
  }

  public CompletedLevelDeleteByWorkoutAdapter(g7.s_2 database) {
    super(database);
  }
}
