/*
 * Reads completed-level rows from a one-shot query and returns them as a list of
 * CompletedLevelEntity. The cursor is closed and the query released when call ends, whether it
 * succeeds or throws, so each instance serves one call.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.CompletedLevelEntity;

public final class WorkoutLevelListCallable2 implements Callable {
    public final CompletedLevelDao dao;
    public final RoomSQLiteQuery query;

    public WorkoutLevelListCallable2(CompletedLevelDao completedLevelDao, RoomSQLiteQuery query) {
        this.dao = completedLevelDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Every column is found by name and must be present; getColumnIndexOrThrow throws
            // otherwise, before the list is built.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int workoutLevelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "workout_level_id");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int julianDayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "julian_day_number");
            int persianMonthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "persian_month_number");
            // getCount sizes the list; no rows give an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor order is id, workout_level_id, created_at, julian_day_number,
                // persian_month_number; created_at and the day number are longs, the rest ints.
                arrayList.add(new CompletedLevelEntity(cursor.getInt(idColumn), cursor.getInt(workoutLevelIdColumn), cursor.getLong(createdAtColumn), cursor.getLong(julianDayColumn), cursor.getInt(persianMonthColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
