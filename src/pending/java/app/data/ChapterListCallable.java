/*
 * Loads workout rows from a prepared query and pairs each with its list of LevelDayEntities by
 * reading the cursor twice. The first pass registers each distinct workout id in levelMap, which
 * dao.fillWorkoutLevels then receives; the second builds a WorkoutEntity per row and looks up that
 * row's list by id. All reads sit between db.c() and db.k().
 */
package app.data;

import android.database.Cursor;

import app.course.model.LevelDayEntities;
import app.course.model.WorkoutEntity;
import app.course.model.WorkoutWithLevelDayEntities;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChapterListCallable implements Callable {
    public final WorkoutDaoImpl dao;
    public final g7.x_2 query;

    public ChapterListCallable(WorkoutDaoImpl workoutDao, g7.x_2 x_22) {
        this.dao = workoutDao;
        this.query = x_22;
    }

    @Override
    public final void finalize() {
        this.query.k();
    }

    @Override
    public final Object call() {
        g7.s_2 db = dao.db;
        db.c();
        try {
            Cursor cursor = dr.o_2.x(db, query, true);
            try {
                int idx1 = dr.l_2.x(cursor, "id");
                int idx2 = dr.l_2.x(cursor, "title");
                int idx3 = dr.l_2.x(cursor, "description");
                int idx4 = dr.l_2.x(cursor, "order");
                int idx5 = dr.l_2.x(cursor, "type");
                int idx6 = dr.l_2.x(cursor, "created_at");
                int idx7 = dr.l_2.x(cursor, "is_coach_suggestion");
                int idx8 = dr.l_2.x(cursor, "image_url");
                int idx9 = dr.l_2.x(cursor, "level_count");
                int idx10 = dr.l_2.x(cursor, "is_done");
                int idx11 = dr.l_2.x(cursor, "is_free");

                // Collect the workout ids first so the related levels are loaded in one pass.
                u.d_2<ArrayList<LevelDayEntities>> levelMap = new u.d_2<>();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idx1);
                    if (levelMap.h(id) == null) {
                        levelMap.n(id, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row; without it the second loop's moveToNext would
                // find the cursor already past the end and the result would be empty.
                cursor.moveToPosition(-1);
                dao.fillWorkoutLevels(levelMap);

                ArrayList<WorkoutWithLevelDayEntities> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Flag columns hold integers: 0 becomes false and any other value true; only
                    // title, description and image_url are checked for NULL.
                    WorkoutEntity workout = new WorkoutEntity(
                        cursor.getInt(idx1),
                        cursor.isNull(idx2) ? null : cursor.getString(idx2),
                        cursor.isNull(idx3) ? null : cursor.getString(idx3),
                        cursor.getFloat(idx4),
                        cursor.getInt(idx5),
                        cursor.getLong(idx6),
                        cursor.getInt(idx7) != 0,
                        cursor.isNull(idx8) ? null : cursor.getString(idx8),
                        cursor.getInt(idx9),
                        cursor.getInt(idx10) != 0,
                        cursor.getInt(idx11) != 0
                    );

                    ArrayList<LevelDayEntities> levels = levelMap.h(cursor.getLong(idx1));
                    // Falls back to an empty list when no entry is found for the id, so each
                    // result pairs its workout with a non-null list.
                    if (levels == null) {
                        levels = new ArrayList<>();
                    }
                    result.add(new WorkoutWithLevelDayEntities(workout, levels));
                }
                // Reached only once every row is converted; an exception above skips it and goes
                // straight to the finally blocks, which close the cursor before db.k() runs.
                db.o();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            db.k();
        }
    }
}
