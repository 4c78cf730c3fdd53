/*
 * Reads workouts and attaches their tag lists, all within one Room transaction. A first cursor
 * pass registers every distinct id as a key with an empty list in a LongSparseArray, the dao's
 * fillWorkoutTags is called with that map, and a second pass turns each row into a WorkoutEntity
 * wrapped with the list found under its id. Because the query is released in finalize rather than
 * in call, the same instance can be called more than once.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.course.model.TagEntity;
import app.course.model.WorkoutEntity;
import app.course.model.WorkoutWithTagEntities;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadWorkoutsWithCategoriesCallable implements Callable {
    public final WorkoutDao dao;
    public final RoomSQLiteQuery query;

    public LoadWorkoutsWithCategoriesCallable(WorkoutDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        WorkoutDao dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            // The read runs inside the transaction begun above, so the ids gathered here and the
            // tags filled in by fillWorkoutTags come from one consistent state.
            Cursor cursor = DBUtil.query(roomDatabase, this.query, true);
            try {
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
                // First pass collects the workout ids so their tags can be loaded together.
                LongSparseArray<ArrayList<TagEntity>> longSparseArray = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(columnIndex);
                    // Only the first occurrence of an id adds a list; a second row with id 7 finds
                    // the existing list and leaves it in place.
                    if (longSparseArray.get(j) == null) {
                        longSparseArray.put(j, new ArrayList<>());
                    }
                }
                // moveToPosition(-1) rewinds the cursor so the mapping loop revisits every row
                // from the start.
                cursor.moveToPosition(-1);
                dao.fillWorkoutTags(longSparseArray);
                // Sized to the row count, so an empty result returns an empty list after
                // fillWorkoutTags was given an empty map.
                ArrayList<WorkoutWithTagEntities> arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    boolean z;
                    int i = cursor.getInt(columnIndex);
                    String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                    String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                    float f = cursor.getFloat(columnIndex4);
                    int i2 = cursor.getInt(columnIndex5);
                    long j2 = cursor.getLong(columnIndex6);
                    boolean z2 = cursor.getInt(columnIndex7) != 0;
                    String string3 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                    int i3 = cursor.getInt(columnIndex9);
                    // is_done, like is_coach_suggestion and is_free, counts as true for any
                    // nonzero value, so a stored 2 becomes true.
                    if (cursor.getInt(columnIndex10) != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    boolean z3 = cursor.getInt(columnIndex11) != 0;
                    WorkoutEntity workoutEntity = new WorkoutEntity(i, string, string2, f, i2, j2, z2, string3, i3, z, z3);
                    // The key is read again as a long from the id column, matching how the first
                    // pass stored it; a missing entry falls back to a new empty list.
                    ArrayList<TagEntity> arrayList2 = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    arrayList.add(new WorkoutWithTagEntities(workoutEntity, arrayList2));
                }
                // Committed only after the whole list is built; any throw before this leaves the
                // transaction to end without success.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
