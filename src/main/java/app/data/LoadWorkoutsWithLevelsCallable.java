/*
 * Turns the rows of a workout query into WorkoutWithLevelDayEntities. The cursor is read twice
 * inside one transaction. The first pass gathers the distinct workout ids as keys of a sparse
 * array of empty lists, and dao.fillWorkoutLevels then fills those lists. The second pass builds a
 * WorkoutEntity from each row's columns and pairs it with the level list stored under its id. The
 * callable owns its RoomSQLiteQuery and releases it only when it is finalized, so call can run
 * many times on the same query.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.course.model.LevelDayEntities;
import app.course.model.WorkoutEntity;
import app.course.model.WorkoutWithLevelDayEntities;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// The workouts of observeTypeFiveWorkouts, each with its level days (LoadWorkoutsCallable loads them with their tags).
public final class LoadWorkoutsWithLevelsCallable implements Callable {
    public final WorkoutDao dao;
    public final RoomSQLiteQuery query;

    public LoadWorkoutsWithLevelsCallable(WorkoutDao workoutDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = workoutDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * The query is released only when the garbage collector finalizes the callable, not after each
     * call. That keeps it usable for repeated runs.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        WorkoutDao dao = this.dao;
        RoomDatabase database = dao.database;
        // The workout read and the level read share one transaction, so both see the same database
        // state.
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, this.query, true);
            try {
                // The column indexes are looked up once, before the loops. Each row is then read
                // by index rather than by name.
                int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
                int columnIndex3 = CursorUtil.getColumnIndex(cursor, "description");
                int columnIndex4 = CursorUtil.getColumnIndex(cursor, "order");
                int columnIndex5 = CursorUtil.getColumnIndex(cursor, "type");
                int columnIndex6 = CursorUtil.getColumnIndex(cursor, "created_at");
                int columnIndex7 = CursorUtil.getColumnIndex(cursor, "is_coach_suggestion");
                int columnIndex8 = CursorUtil.getColumnIndex(cursor, "image_url");
                int columnIndex9 = CursorUtil.getColumnIndex(cursor, "level_count");
                int columnIndex10 = CursorUtil.getColumnIndex(cursor, "is_done");
                int columnIndex11 = CursorUtil.getColumnIndex(cursor, "is_free");
                // First pass collects the workout ids so their levels can be loaded together.
                LongSparseArray<ArrayList<LevelDayEntities>> longSparseArray = new LongSparseArray<>();
                // First pass over the cursor: collects the distinct workout ids as keys of the
                // sparse array.
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(columnIndex);
                    // A repeated id keeps its first list, so each workout gets exactly one list to
                    // fill.
                    if (longSparseArray.get(j) == null) {
                        longSparseArray.put(j, new ArrayList<>());
                    }
                }
                // Moving to position -1 puts the cursor back before the first row, so the next
                // moveToNext starts the second pass at row 0.
                cursor.moveToPosition(-1);
                // Fills the lists in the sparse array in place with each workout's level days.
                dao.fillWorkoutLevels(longSparseArray);
                // Sized to the row count, since each row yields one workout.
                ArrayList<WorkoutWithLevelDayEntities> workouts = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String str;
                    String str2;
                    String str3;
                    // The id is read as an int for the entity here, but as a long below for the
                    // sparse-array lookup.
                    int i = cursor.getInt(columnIndex);
                    // title, description and image_url may be null in the table, so each is
                    // checked before it is read.
                    if (cursor.isNull(columnIndex2)) {
                        str = null;
                    } else {
                        str = cursor.getString(columnIndex2);
                    }
                    if (cursor.isNull(columnIndex3)) {
                        str2 = null;
                    } else {
                        str2 = cursor.getString(columnIndex3);
                    }
                    // The "order" column is read as a float.
                    float f = cursor.getFloat(columnIndex4);
                    int i2 = cursor.getInt(columnIndex5);
                    long j = cursor.getLong(columnIndex6);
                    // SQLite has no boolean type, so any nonzero integer counts as true. The same
                    // rule applies to is_done and is_free below.
                    boolean z = cursor.getInt(columnIndex7) != 0;
                    if (cursor.isNull(columnIndex8)) {
                        str3 = null;
                    } else {
                        str3 = cursor.getString(columnIndex8);
                    }
                    WorkoutEntity workoutEntity = new WorkoutEntity(i, str, str2, f, i2, j, z, str3, cursor.getInt(columnIndex9), cursor.getInt(columnIndex10) != 0, cursor.getInt(columnIndex11) != 0);
                    // Looks up the level list that fillWorkoutLevels filled for this row's id.
                    ArrayList<LevelDayEntities> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    // If no list is found, the workout is paired with an empty list instead of
                    // null.
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    workouts.add(new WorkoutWithLevelDayEntities(workoutEntity, arrayList));
                }
                // Marks the transaction as successful before returning. The outer finally then
                // commits it.
                database.setTransactionSuccessful();
                return workouts;
            } finally {
                // The cursor is closed here, before the outer finally ends the transaction.
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }
}
