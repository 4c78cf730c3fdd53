/*
 * Provides a reusable delete statement that removes the completions of every level belonging to
 * the workout id bound to its single placeholder.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CompletedLevelDeleteByWorkoutAdapter extends SharedSQLiteStatement {

  @Override
  public String createQuery() {
    // The subquery gathers the workout's workout_level ids; completions of other workouts are
    // untouched.
    return "DELETE FROM completed_level WHERE workout_level_id in\n         (SELECT workout_level.id FROM workout join workout_level on workout.id = workout_id WHERE workout.id = ? )";
  }

  public CompletedLevelDeleteByWorkoutAdapter(RoomDatabase database) {
    super(database);
  }
}
