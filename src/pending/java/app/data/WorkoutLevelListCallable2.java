package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.CompletedLevelEntity;

public final class WorkoutLevelListCallable2 implements Callable {
    public final CompletedLevelDao dao;
    public final g7.x_2 query;

    public WorkoutLevelListCallable2(CompletedLevelDao completedLevelDao, g7.x_2 query) {
        this.dao = completedLevelDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = dr.o_2.x(this.dao.database, this.query, false);
        try {
            int idColumn = dr.l_2.x(cursor, "id");
            int workoutLevelIdColumn = dr.l_2.x(cursor, "workout_level_id");
            int createdAtColumn = dr.l_2.x(cursor, "created_at");
            int julianDayColumn = dr.l_2.x(cursor, "julian_day_number");
            int persianMonthColumn = dr.l_2.x(cursor, "persian_month_number");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new CompletedLevelEntity(cursor.getInt(idColumn), cursor.getInt(workoutLevelIdColumn), cursor.getInt(persianMonthColumn), cursor.getLong(createdAtColumn), cursor.getLong(julianDayColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.k();
        }
    }
}
