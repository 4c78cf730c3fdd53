package app.data;

import android.database.Cursor;

import app.course.model.LevelEntity;
import app.course.model.WorkoutLevelCrossRef;
import app.course.model.WorkoutLevelWithLevelEntities;

import java.util.concurrent.Callable;

public final class WorkoutDayQueryCallable implements Callable {
    public final CompletedLevelDao dao;
    public final g7.x_2 query;

    public WorkoutDayQueryCallable(CompletedLevelDao completedLevelDao, g7.x_2 query) {
        this.dao = completedLevelDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        g7.s_2 database = this.dao.database;
        database.c();
        try {
            Cursor cursor = dr.o_2.x(database, this.query, true);
            try {
                int idColumn = dr.l_2.x(cursor, "id");
                int workoutIdColumn = dr.l_2.x(cursor, "workout_id");
                int levelIdColumn = dr.l_2.x(cursor, "level_id");
                int isRestDayColumn = dr.l_2.x(cursor, "is_rest_day");
                int orderColumn = dr.l_2.x(cursor, "order");
                int calorieColumn = dr.l_2.x(cursor, "calorie");
                u.d_2<LevelEntity> levels = new u.d_2<>();
                // Collect the referenced level ids so the levels can be loaded in one pass.
                while (cursor.moveToNext()) {
                    levels.n(cursor.getLong(levelIdColumn), null);
                }
                cursor.moveToPosition(-1);
                this.dao.fillLevels(levels);
                WorkoutLevelWithLevelEntities workoutLevelWithLevelEntities = null;
                if (cursor.moveToFirst()) {
                    WorkoutLevelCrossRef workoutLevelCrossRef = new WorkoutLevelCrossRef(cursor.getInt(idColumn), cursor.getInt(workoutIdColumn), cursor.getInt(levelIdColumn), cursor.getInt(isRestDayColumn) != 0, cursor.getFloat(orderColumn), cursor.getInt(calorieColumn));
                    long levelId = cursor.getLong(levelIdColumn);
                    workoutLevelWithLevelEntities = new WorkoutLevelWithLevelEntities(workoutLevelCrossRef, levels.h(levelId));
                }
                database.o();
                return workoutLevelWithLevelEntities;
            } finally {
                cursor.close();
                this.query.k();
            }
        } finally {
            database.k();
        }
    }
}
