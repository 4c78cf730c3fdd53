package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.course.model.ExerciseEntity;
import app.course.model.WorkoutLevelExerciseCrossRef;
import app.course.model.WorkoutLevelExerciseWithExerciseEntities;

public final class WorkoutLevelWithExercisesCallable implements Callable<List<WorkoutLevelExerciseWithExerciseEntities>> {

  public final g7.x_2 query;

  public final ExerciseDaoImpl owner;

  public WorkoutLevelWithExercisesCallable(ExerciseDaoImpl exerciseDao, g7.x_2 statement) {
    this.owner = exerciseDao;
    this.query = statement;
  }

  public final List<WorkoutLevelExerciseWithExerciseEntities> call() {
    final g7.x_2 statement = this.query;
    final ExerciseDaoImpl db = owner;

    final g7.s_2 db2 = db.database;
    db2.c();
    try {
      final Cursor cr = dr.o_2.x(db2, statement, true);
      try {
        final int workoutLevelIdColumn = dr.l_2.x(cr, "workout_level_id");
        final int exerciseIdColumn = dr.l_2.x(cr, "exercise_id");
        final int orderColumn = dr.l_2.x(cr, "order");
        final int exerciseTimeColumn = dr.l_2.x(cr, "exercise_time");
        final int restTimeColumn = dr.l_2.x(cr, "rest_Time");
        final u.d_2<ExerciseEntity> exercises = new u.d_2<ExerciseEntity>();
        while (cr.moveToNext()) {
          final long exerciseKey = cr.getLong(exerciseIdColumn);
          exercises.n(exerciseKey, null);
        }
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
          ExerciseEntity exercise = exercises.h(key);
          WorkoutLevelExerciseWithExerciseEntities item = new WorkoutLevelExerciseWithExerciseEntities(crossRef, exercise);
          lst.add(item);
        }
        db2.o();
        return lst;
      } finally {
        cr.close();
        statement.k();
      }
    } finally {
      db2.k();
    }
  }
}
