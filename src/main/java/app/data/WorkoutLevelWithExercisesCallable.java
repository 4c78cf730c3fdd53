/*
 * Loads workout-level/exercise link rows and pairs each with its ExerciseEntity in two passes over
 * one cursor. The first pass collects the exercise ids into a LongSparseArray with null values.
 * The owner's loadExercisesByIds then receives that map. The second pass builds one result per
 * link row, with the exercise the map holds for its id. A transaction spans both passes and the
 * lookup, so all reads come from the same state.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.course.model.ExerciseEntity;
import app.course.model.WorkoutLevelExerciseCrossRef;
import app.course.model.WorkoutLevelExerciseWithExerciseEntities;

public final class WorkoutLevelWithExercisesCallable implements Callable<List<WorkoutLevelExerciseWithExerciseEntities>> {

  public final RoomSQLiteQuery query;

  public final ExerciseDaoImpl owner;

  public WorkoutLevelWithExercisesCallable(ExerciseDaoImpl exerciseDao, RoomSQLiteQuery statement) {
    this.owner = exerciseDao;
    this.query = statement;
  }

  public final List<WorkoutLevelExerciseWithExerciseEntities> call() {
    final RoomSQLiteQuery statement = this.query;
    final ExerciseDaoImpl db = owner;

    final RoomDatabase db2 = db.database;
    db2.beginTransaction();
    try {
      final Cursor cr = DBUtil.query(db2, statement, true);
      try {
        final int workoutLevelIdColumn = CursorUtil.getColumnIndexOrThrow(cr, "workout_level_id");
        final int exerciseIdColumn = CursorUtil.getColumnIndexOrThrow(cr, "exercise_id");
        final int orderColumn = CursorUtil.getColumnIndexOrThrow(cr, "order");
        final int exerciseTimeColumn = CursorUtil.getColumnIndexOrThrow(cr, "exercise_time");
        final int restTimeColumn = CursorUtil.getColumnIndexOrThrow(cr, "rest_Time");
        // Duplicate exercise ids collapse to a single key, so each exercise is looked up once
        // however many links use it.
        final LongSparseArray<ExerciseEntity> exercises = new LongSparseArray<ExerciseEntity>();
        while (cr.moveToNext()) {
          final long exerciseKey = cr.getLong(exerciseIdColumn);
          exercises.put(exerciseKey, null);
        }
        // Rewinds to just before the first row so the second loop reads the cursor again from the
        // start.
        cr.moveToPosition(-1);
        db.loadExercisesByIds(exercises);
        List<WorkoutLevelExerciseWithExerciseEntities> lst = new ArrayList<WorkoutLevelExerciseWithExerciseEntities>(cr.getCount());
        while (cr.moveToNext()) {
          int workoutLevelId = cr.getInt(workoutLevelIdColumn);
          int exerciseId = cr.getInt(exerciseIdColumn);
          float order = cr.getFloat(orderColumn);
          int exerciseTime = cr.getInt(exerciseTimeColumn);
          int restTime = cr.getInt(restTimeColumn);
          WorkoutLevelExerciseCrossRef crossRef = new WorkoutLevelExerciseCrossRef(workoutLevelId, exerciseId, order, exerciseTime, restTime);
          long key = cr.getLong(exerciseIdColumn);
          // The exercise comes from the map as loadExercisesByIds left it; a key without a filled
          // value gives a null exercise here.
          ExerciseEntity exercise = exercises.get(key);
          WorkoutLevelExerciseWithExerciseEntities item = new WorkoutLevelExerciseWithExerciseEntities(crossRef, exercise);
          lst.add(item);
        }
        // Marked successful only after every row is mapped; an exception before this leaves
        // endTransaction to roll back.
        db2.setTransactionSuccessful();
        return lst;
      } finally {
        cr.close();
        statement.release();
      }
    } finally {
      db2.endTransaction();
    }
  }
}
