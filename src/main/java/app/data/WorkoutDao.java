/*
 * Reads and writes workouts in a Room database, and joins each workout to its tags, levels and
 * completion records. Observing methods build a bound RoomSQLiteQuery and wrap a callable in
 * CoroutinesRoom.createFlow, so the query runs again whenever a listed table changes. Suspending
 * writes hand a callable to CoroutinesRoom.execute. The fill methods share one pattern: the caller
 * passes a LongSparseArray whose keys are the ids wanted, and the method queries by those keys and
 * stores or appends results under them, splitting keys into batches of 999. fillWorkoutLevels
 * itself calls fillCompletedLevels and fillLevels, and getWorkoutsWithTags calls fillWorkoutTags.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import androidx.collection.LongSparseArray;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.course.model.CompletedLevelEntity;
import app.course.model.LevelDayEntities;
import app.course.model.LevelEntity;
import app.course.model.StartedWorkoutEntity;
import app.course.model.TagEntity;
import app.course.model.WorkoutEntity;
import app.course.model.WorkoutLevelCrossRef;
import app.course.model.WorkoutLevelWithLevelEntities;
import app.course.model.WorkoutWithTagEntities;
import app.converter.TagCategoryConverter;
import app.model.TagCategory;

public final class WorkoutDao implements WorkoutExerciseDao2 {
    /**
     * fillWorkoutTags reaches this converter before mapping the stored integer category to a
     * TagCategory.
     */
    public final TagCategoryConverter converters = new TagCategoryConverter();
    public final RoomDatabase database;
    /**
     * The constructor builds these statements once from the same database, and Room's
     * SharedSQLiteStatement reuses one compiled statement across calls instead of compiling it
     * each time.
     */
    public final DeleteStartedWorkoutsQuery deleteStartedWorkoutsQuery;
    public final DeleteWorkoutsByTypeQuery deleteWorkoutsByTypeQuery;
    public final StartedWorkoutInsertAdapter startedWorkoutInsertAdapter;
    /**
     * Despite its name this is an upsert adapter: Room's EntityUpsertionAdapter tries the insert
     * and, on a unique-constraint conflict, runs the update adapter on the same entity instead.
     */
    public final EntityUpsertionAdapter workoutInsertAdapter;
    public final SetWorkoutDoneQuery setWorkoutDoneQuery;
    public final SetWorkoutUndoneQuery setWorkoutUndoneQuery;

    public WorkoutDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.startedWorkoutInsertAdapter = new StartedWorkoutInsertAdapter(roomDatabase, 1);
        this.setWorkoutDoneQuery = new SetWorkoutDoneQuery(roomDatabase);
        this.setWorkoutUndoneQuery = new SetWorkoutUndoneQuery(roomDatabase);
        this.deleteWorkoutsByTypeQuery = new DeleteWorkoutsByTypeQuery(roomDatabase);
        this.deleteStartedWorkoutsQuery = new DeleteStartedWorkoutsQuery(roomDatabase);
        WorkoutInsertAdapter insertAdapter = new WorkoutInsertAdapter(roomDatabase, 1);
        WorkoutUpdateAdapter updateAdapter = new WorkoutUpdateAdapter(roomDatabase, 0);
        // The insert adapter's plain INSERT must fail on a duplicate id for the update path to be
        // taken; an INSERT OR REPLACE here would never reach it.
        EntityUpsertionAdapter upsertAdapter = new EntityUpsertionAdapter(insertAdapter, updateAdapter);
        this.workoutInsertAdapter = upsertAdapter;
    }

    @Override
    public final Flow observeTypeFiveWorkouts() {
        // The query has no parameters, so the acquire count is 0 and nothing is bound.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout WHERE type == 5 ORDER BY `order` ", 0);
        // The flow re-emits when any of these four tables changes, so completing a level or
        // editing levels refreshes the list as well as edits to workout rows.
        String[] tables = {"completed_level", "level", "workout_level", "workout"};
        LoadWorkoutsWithLevelsCallable callable = new LoadWorkoutsWithLevelsCallable(this, acquire);
        // true asks Room to run the callable inside a transaction, so the workout rows and any
        // related rows it loads come from one consistent state.
        return CoroutinesRoom.createFlow(this.database, true, tables, callable);
    }

    @Override
    public final Flow observeWorkoutWithTags(int id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout WHERE id =?", 1);
        acquire.bindLong(1, id);
        // workout_tag and tag are watched too, so changing a workout's tags re-emits this
        // single-workout flow.
        String[] tables = {"workout_tag", "tag", "workout"};
        WorkoutDetailQuery callable = new WorkoutDetailQuery(this, acquire);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public final Object runWorkoutUpdate(int value, Continuation continuation) {
        // The value is passed to the callable; execute with inTransaction true runs it in a
        // transaction and returns the result through the continuation.
        UpdateIntParamCallable callable = new UpdateIntParamCallable(this, value);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Flow observeRecentlyCreatedWorkouts(ArrayList types) {
        // created_at of -1 is excluded, and the rest come newest first, capped at five rows.
        StringBuilder builder = new StringBuilder("SELECT * FROM workout WHERE created_at != -1 AND type in (");
        int size = types.size();
        // appendPlaceholders writes one "?" per element; for types [1, 3] the SQL becomes "type in
        // (?,?)" with parameter 1 bound to 1 and parameter 2 to 3. An empty list yields "in ()",
        // which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(") ORDER BY created_at DESC LIMIT 5").toString(), size);
        int index = 1;
        // SQLite parameters are 1-based, hence index starts at 1; a null element is bound as NULL,
        // which an IN comparison never matches.
        for (Integer type : (ArrayList<Integer>) types) {
            if (type == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindLong(index, type.intValue());
            }
            index++;
        }
        String[] tables = {"workout_tag", "tag", "workout"};
        LoadWorkoutsCallable callable = new LoadWorkoutsCallable(this, acquire);
        return CoroutinesRoom.createFlow(this.database, true, tables, callable);
    }

    @Override
    public final ArrayList getExistingValdaLin(List ids) {
        StringBuilder builder = new StringBuilder("SELECT id FROM workout WHERE id in (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int index = 1;
        for (Integer id : (List<Integer>) ids) {
            if (id == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindLong(index, id.intValue());
            }
            index++;
        }
        RoomDatabase database = this.database;
        // Room throws here if the caller is inside a suspending transaction, where a blocking
        // query on this thread could deadlock.
        database.assertNotSuspendingTransaction();
        Cursor queryCursor = DBUtil.query(database, acquire, false);
        ArrayList<Integer> existingIds;
        try {
            // Presizing to the row count avoids regrowing the list while reading.
            existingIds = new ArrayList<>(queryCursor.getCount());
            while (queryCursor.moveToNext()) {
                // A NULL id column becomes a null element rather than 0.
                existingIds.add(queryCursor.isNull(0) ? null : Integer.valueOf(queryCursor.getInt(0)));
            }
        } finally {
            // Closing the cursor and releasing the query back to Room's pool happen in finally, so
            // both still run if reading a row throws.
            queryCursor.close();
            acquire.release();
        }
        return existingIds;
    }

    @Override
    public final Flow observeWorkoutProgress(List ids) {
        // Progress is 1.0 for a done workout; otherwise it is distinct completed workout levels
        // divided by level_count, e.g. 3 completed of 10 gives 0.3. The CAST to REAL avoids
        // integer division, which would give 0 there. In SQLite a level_count of 0 makes the
        // division NULL.
        StringBuilder builder = new StringBuilder("\n        SELECT id,title,`order`,image_url,is_free, CASE WHEN is_done= 1 THEN 1.0 ELSE  (\n        (SELECT COUNT(DISTINCT completed_level.workout_level_id) FROM completed_level JOIN workout_level ON workout_level.id = completed_level.workout_level_id\n        WHERE workout_id = workout.id)/ CAST(workout.level_count AS REAL)) END as progress \n        FROM workout WHERE id IN (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(")").append("\n").append("    ").toString(), size);
        int index = 1;
        for (Integer id : (List<Integer>) ids) {
            if (id == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindLong(index, id.intValue());
            }
            index++;
        }
        // completed_level and workout_level are watched because the progress subquery reads them.
        String[] tables = {"completed_level", "workout_level", "workout"};
        WorkoutSummaryListCallable callable = new WorkoutSummaryListCallable(this, acquire);
        return CoroutinesRoom.createFlow(this.database, true, tables, callable);
    }

    @Override
    public final Object getWorkoutById(int id, Continuation continuation) {
        // Loads one workout by id; the callable decides how the row and its related data are read.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workout WHERE id =?", 1);
        acquire.bindLong(1, id);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        WorkoutWithLevelsQuery callable = new WorkoutWithLevelsQuery(this, acquire);
        return CoroutinesRoom.execute(this.database, true, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object isWorkoutDone(int id, Continuation continuation) {
        // Reads only the is_done column of one workout; the callable turns the first row into the
        // result.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT is_done FROM workout WHERE id = ? ", 1);
        acquire.bindLong(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryBooleanCallable callable = new QueryBooleanCallable(this, acquire);
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object insertStartedWorkout(StartedWorkoutEntity startedWorkout, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                WorkoutDao dao = WorkoutDao.this;
                RoomDatabase database = dao.database;
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the write back.
                database.beginTransaction();
                try {
                    dao.startedWorkoutInsertAdapter.insert(startedWorkout);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Flow observeRecentlyStartedWorkouts(ArrayList types) {
        // The inner join keeps only workouts that have a started_workout row, newest start first,
        // at most five.
        StringBuilder builder = new StringBuilder("SELECT workout.* FROM workout INNER JOIN started_workout ON workout_id = id WHERE type in (");
        int size = types.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(") ORDER BY started_time DESC LIMIT 5").toString(), size);
        int index = 1;
        for (Integer type : (ArrayList<Integer>) types) {
            if (type == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindLong(index, type.intValue());
            }
            index++;
        }
        // started_workout is watched, so insertStartedWorkout causes this flow to re-emit.
        String[] tables = {"workout_tag", "tag", "workout", "started_workout"};
        LoadWorkoutsWithCategoriesCallable callable = new LoadWorkoutsWithCategoriesCallable(this, acquire);
        return CoroutinesRoom.createFlow(this.database, true, tables, callable);
    }

    @Override
    public final Object runWorkoutChange(int value, Continuation continuation) {
        // Like runWorkoutUpdate, the value goes to the callable and execution runs inside a
        // transaction.
        SetIntValueCallable callable = new SetIntValueCallable(this, value);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Flow observeSubscriptionWorkoutCount(long timestamp) {
        // Counts type 5 workouts created at or after the active_at of the earliest unexpired
        // subscription still running at the bound time; duration is in days and 86400000 converts
        // it to milliseconds. For active_at 1000 and duration 30, the subscription qualifies while
        // the time is below 2592001000. With no qualifying subscription the subquery is NULL, the
        // comparison fails for every row and the count is 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT COUNT(id) FROM workout WHERE type = 5 \n        AND created_at >=\n        (SELECT active_at FROM user_subscription WHERE is_expired = 0 AND (? < (active_at + duration * 86400000)) ORDER BY active_at ASC LIMIT 1)\n        ", 1);
        acquire.bindLong(1, timestamp);
        String[] tables = {"workout", "user_subscription"};
        FirstIntCallable callable = new FirstIntCallable(this, acquire);
        // false means the count query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    // Runs a raw query inside a transaction and attaches the tags of every returned workout.
    @Override
    public final ArrayList getWorkoutsWithTags(SupportSQLiteQuery query) {
        // The transaction keeps the workout rows, the tag lookup and the second read of the cursor
        // in one consistent state.
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The query is caller-supplied, so its column set is not fixed.
            Cursor queryCursor = DBUtil.query(database, query, true);
            try {
                // getColumnIndex returns -1 for an absent column; each field below then falls back
                // to 0, false or null.
                int columnIndex = CursorUtil.getColumnIndex(queryCursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(queryCursor, "title");
                int columnIndex3 = CursorUtil.getColumnIndex(queryCursor, "description");
                int columnIndex4 = CursorUtil.getColumnIndex(queryCursor, "order");
                int columnIndex5 = CursorUtil.getColumnIndex(queryCursor, "type");
                int columnIndex6 = CursorUtil.getColumnIndex(queryCursor, "created_at");
                int columnIndex7 = CursorUtil.getColumnIndex(queryCursor, "is_coach_suggestion");
                int columnIndex8 = CursorUtil.getColumnIndex(queryCursor, "image_url");
                int columnIndex9 = CursorUtil.getColumnIndex(queryCursor, "level_count");
                int columnIndex10 = CursorUtil.getColumnIndex(queryCursor, "is_done");
                int columnIndex11 = CursorUtil.getColumnIndex(queryCursor, "is_free");
                // First pass: one empty list per distinct workout id, so fillWorkoutTags knows
                // which ids to query and has a list to append to.
                LongSparseArray<ArrayList<TagEntity>> tagsByWorkout = new LongSparseArray<>();
                while (queryCursor.moveToNext()) {
                    long workoutId = queryCursor.getLong(columnIndex);
                    if (tagsByWorkout.get(workoutId) == null) {
                        tagsByWorkout.put(workoutId, new ArrayList<>());
                    }
                }
                // Rewinding to -1 is required because the second loop advances with moveToNext;
                // without it that loop would read nothing.
                queryCursor.moveToPosition(-1);
                // fillWorkoutTags appends into the lists stored in this map, so after this call
                // each list holds its workout's tags.
                fillWorkoutTags(tagsByWorkout);
                ArrayList<WorkoutWithTagEntities> workouts = new ArrayList<>(queryCursor.getCount());
                while (queryCursor.moveToNext()) {
                    int id = columnIndex == -1 ? 0 : queryCursor.getInt(columnIndex);
                    String title = (columnIndex2 == -1 || queryCursor.isNull(columnIndex2)) ? null : queryCursor.getString(columnIndex2);
                    String description = (columnIndex3 == -1 || queryCursor.isNull(columnIndex3)) ? null : queryCursor.getString(columnIndex3);
                    float order = columnIndex4 == -1 ? 0.0f : queryCursor.getFloat(columnIndex4);
                    int type = columnIndex5 == -1 ? 0 : queryCursor.getInt(columnIndex5);
                    long createdAt = columnIndex6 == -1 ? 0L : queryCursor.getLong(columnIndex6);
                    boolean isCoachSuggestion = columnIndex7 != -1 && queryCursor.getInt(columnIndex7) != 0;
                    String imageUrl = (columnIndex8 == -1 || queryCursor.isNull(columnIndex8)) ? null : queryCursor.getString(columnIndex8);
                    int levelCount = columnIndex9 == -1 ? 0 : queryCursor.getInt(columnIndex9);
                    boolean isDone = columnIndex10 != -1 && queryCursor.getInt(columnIndex10) != 0;
                    boolean isFree = columnIndex11 != -1 && queryCursor.getInt(columnIndex11) != 0;
                    WorkoutEntity workoutEntity = new WorkoutEntity(id, title, description, order, type, createdAt, isCoachSuggestion, imageUrl, levelCount, isDone, isFree);
                    // A workout with no tag rows still has the empty list from the first pass.
                    ArrayList<TagEntity> tags = tagsByWorkout.get(queryCursor.getLong(columnIndex));
                    if (tags == null) {
                        tags = new ArrayList<>();
                    }
                    workouts.add(new WorkoutWithTagEntities(workoutEntity, tags));
                }
                // Marking success before return lets the outer endTransaction commit instead of
                // rolling back.
                database.setTransactionSuccessful();
                return workouts;
            } finally {
                queryCursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object runWorkoutCleanup(Continuation continuation) {
        // The callable runs inside a transaction through CoroutinesRoom.execute; its statement is
        // not visible here.
        ClearWorkoutTableCallable callable = new ClearWorkoutTableCallable(this);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object insertWorkout(WorkoutEntity workoutEntity, Continuation continuation) {
        // The callable receives the single entity and runs inside a transaction.
        InsertOrReplaceCallable callable = new InsertOrReplaceCallable(this, workoutEntity);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object insertWorkouts(ArrayList workouts, Continuation continuation) {
        // The whole list is handed to one callable, so all rows are written in a single
        // transaction.
        InsertWorkoutListCallable callable = new InsertWorkoutListCallable(this, workouts);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Flow observeCoachSuggestedWorkouts(ArrayList types) {
        // Keeps only coach-suggested rows of the given types, lowest order first, at most five.
        StringBuilder builder = new StringBuilder("SELECT * FROM workout WHERE is_coach_suggestion = 1 AND type in (");
        int size = types.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(") ORDER BY `order` LIMIT 5").toString(), size);
        int index = 1;
        for (Integer type : (ArrayList<Integer>) types) {
            if (type == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindLong(index, type.intValue());
            }
            index++;
        }
        String[] tables = {"workout_tag", "tag", "workout"};
        LoadWorkoutsCallable callable = new LoadWorkoutsCallable(this, acquire);
        return CoroutinesRoom.createFlow(this.database, true, tables, callable);
    }

    @Override
    public final Object runWorkoutReset(Continuation continuation) {
        // The callable takes no arguments and runs inside a transaction.
        ResetCountCallable callable = new ResetCountCallable(this);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    // Fills the map keyed by workout level id with its completed level, if any.
    public final void fillCompletedLevels(LongSparseArray<CompletedLevelEntity> completedLevels) {
        // An empty map returns before any SQL is built, so no query with an empty IN list runs.
        if (completedLevels.isEmpty()) {
            return;
        }
        // The 999 cap keeps each IN list within SQLite's classic limit on bound parameters; for
        // 2500 keys the recursion runs batches of 999, 999 and 502, and putAll copies each batch's
        // results back into the caller's map.
        if (completedLevels.size() > 999) {
            // Process the keys in batches of 999.
            LongSparseArray<CompletedLevelEntity> batch = new LongSparseArray<>(999);
            int size = completedLevels.size();
            int i = 0;
            int count = 0;
            while (i < size) {
                // The batch starts with null values, and its filled entities are later copied back
                // into completedLevels.
                batch.put(completedLevels.keyAt(i), null);
                i++;
                count++;
                if (count == 999) {
                    fillCompletedLevels(batch);
                    completedLevels.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillCompletedLevels(batch);
                completedLevels.putAll(batch);
            }
            return;
        }
        // Columns are read by position below, so this select order must match getInt(0) through
        // getInt(4).
        StringBuilder builder = new StringBuilder("SELECT `id`,`workout_level_id`,`created_at`,`julian_day_number`,`persian_month_number` FROM `completed_level` WHERE `workout_level_id` IN (");
        int size = completedLevels.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int index = 1;
        for (int i = 0; i < completedLevels.size(); i++) {
            acquire.bindLong(index, completedLevels.keyAt(i));
            index++;
        }
        // No transaction is opened here; callers such as fillWorkoutLevels run it under their own
        // query.
        Cursor queryCursor = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(queryCursor, "workout_level_id");
            // Without a workout_level_id column nothing can be matched, so the map is left
            // unchanged.
            if (columnIndex == -1) {
                return;
            }
            while (queryCursor.moveToNext()) {
                long workoutLevelId = queryCursor.getLong(columnIndex);
                if (completedLevels.containsKey(workoutLevelId)) {
                    // If several completed rows share one workout level, put makes the last row
                    // read win; keys with no row keep null.
                    completedLevels.put(workoutLevelId, new CompletedLevelEntity(queryCursor.getInt(0), queryCursor.getInt(1), queryCursor.getLong(2), queryCursor.getLong(3), queryCursor.getInt(4)));
                }
            }
        } finally {
            queryCursor.close();
        }
    }

    // Fills the map keyed by level id with its level.
    public final void fillLevels(LongSparseArray<LevelEntity> levels) {
        if (levels.isEmpty()) {
            return;
        }
        // Same batching as fillCompletedLevels: null-valued batches of up to 999 keys, filled
        // recursively and copied back with putAll.
        if (levels.size() > 999) {
            // Process the keys in batches of 999.
            LongSparseArray<LevelEntity> batch = new LongSparseArray<>(999);
            int size = levels.size();
            int i = 0;
            int count = 0;
            while (i < size) {
                batch.put(levels.keyAt(i), null);
                i++;
                count++;
                if (count == 999) {
                    fillLevels(batch);
                    levels.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillLevels(batch);
                levels.putAll(batch);
            }
            return;
        }
        // Position 0 is id and position 1 is title, matching the reads below.
        StringBuilder builder = new StringBuilder("SELECT `id`,`title` FROM `level` WHERE `id` IN (");
        int size = levels.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int index = 1;
        for (int i = 0; i < levels.size(); i++) {
            acquire.bindLong(index, levels.keyAt(i));
            index++;
        }
        Cursor queryCursor = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(queryCursor, "id");
            if (columnIndex == -1) {
                return;
            }
            while (queryCursor.moveToNext()) {
                long levelId = queryCursor.getLong(columnIndex);
                if (levels.containsKey(levelId)) {
                    int id = queryCursor.getInt(0);
                    String title = queryCursor.isNull(1) ? null : queryCursor.getString(1);
                    // Ids with no level row stay mapped to null.
                    levels.put(levelId, new LevelEntity(id, title));
                }
            }
        } finally {
            queryCursor.close();
        }
    }

    // Adds the tags of each workout to the list stored under its id.
    public final void fillWorkoutTags(LongSparseArray<ArrayList<TagEntity>> workoutTags) {
        if (workoutTags.isEmpty()) {
            return;
        }
        // Batches reuse the caller's list objects, so tags appended during a batch already sit in
        // workoutTags and no putAll is needed.
        if (workoutTags.size() > 999) {
            // Process the keys in batches of 999.
            LongSparseArray<ArrayList<TagEntity>> batch = new LongSparseArray<>(999);
            int size = workoutTags.size();
            int i = 0;
            int count = 0;
            while (i < size) {
                batch.put(workoutTags.keyAt(i), workoutTags.valueAt(i));
                i++;
                count++;
                if (count == 999) {
                    fillWorkoutTags(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillWorkoutTags(batch);
            }
            return;
        }
        // Position 6 is the junction's workout_id, used to find which list each tag row belongs
        // to.
        StringBuilder builder = new StringBuilder("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`order` AS `order`,`tag`.`category` AS `category`,`tag`.`primary_icon` AS `primary_icon`,`tag`.`secondary_icon` AS `secondary_icon`,_junction.`workout_id` FROM `workout_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag_id` = `tag`.`id`) WHERE _junction.`workout_id` IN (");
        int size = workoutTags.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int index = 1;
        for (int i = 0; i < workoutTags.size(); i++) {
            acquire.bindLong(index, workoutTags.keyAt(i));
            index++;
        }
        Cursor queryCursor = DBUtil.query(this.database, acquire, false);
        try {
            while (queryCursor.moveToNext()) {
                // Rows whose workout id has no list in the map are skipped.
                ArrayList<TagEntity> arrayList = workoutTags.get(queryCursor.getLong(6));
                if (arrayList != null) {
                    int id = queryCursor.getInt(0);
                    String title = queryCursor.isNull(1) ? null : queryCursor.getString(1);
                    float order = queryCursor.getFloat(2);
                    int category = queryCursor.getInt(3);
                    this.converters.getClass();
                    TagCategory fromOrdinalOne = TagCategoryConverter.fromOrdinalOne(category);
                    String primaryIcon = queryCursor.isNull(4) ? null : queryCursor.getString(4);
                    String secondaryIcon = queryCursor.isNull(5) ? null : queryCursor.getString(5);
                    // Tags are appended, not set, so calling this twice on the same lists adds
                    // each tag twice.
                    arrayList.add(new TagEntity(id, title, order, fromOrdinalOne, primaryIcon, secondaryIcon));
                }
            }
        } finally {
            queryCursor.close();
        }
    }

    // Adds the levels of each workout, with their level and completion, to the list stored under its id.
    public final void fillWorkoutLevels(LongSparseArray<ArrayList<LevelDayEntities>> workoutLevels) {
        if (workoutLevels.isEmpty()) {
            return;
        }
        // Batches share the caller's list objects, so levels appended per batch land directly in
        // workoutLevels.
        if (workoutLevels.size() > 999) {
            // Process the keys in batches of 999.
            LongSparseArray<ArrayList<LevelDayEntities>> batch = new LongSparseArray<>(999);
            int size = workoutLevels.size();
            int i = 0;
            int count = 0;
            while (i < size) {
                batch.put(workoutLevels.keyAt(i), workoutLevels.valueAt(i));
                i++;
                count++;
                if (count == 999) {
                    fillWorkoutLevels(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillWorkoutLevels(batch);
            }
            return;
        }
        // Positions 0 to 5 are id, workout_id, level_id, is_rest_day, order and calorie, matching
        // the WorkoutLevelCrossRef built below.
        StringBuilder builder = new StringBuilder("SELECT `id`,`workout_id`,`level_id`,`is_rest_day`,`order`,`calorie` FROM `workout_level` WHERE `workout_id` IN (");
        int size = workoutLevels.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int index = 1;
        for (int i = 0; i < workoutLevels.size(); i++) {
            acquire.bindLong(index, workoutLevels.keyAt(i));
            index++;
        }
        Cursor queryCursor = DBUtil.query(this.database, acquire, true);
        try {
            int columnIndex = CursorUtil.getColumnIndex(queryCursor, "workout_id");
            if (columnIndex == -1) {
                return;
            }
            // First pass: collect every workout level id and level id so both can be loaded in one
            // query each, not one per row.
            LongSparseArray<CompletedLevelEntity> completedLevels = new LongSparseArray<>();
            LongSparseArray<LevelEntity> levels = new LongSparseArray<>();
            while (queryCursor.moveToNext()) {
                completedLevels.put(queryCursor.getLong(0), null);
                levels.put(queryCursor.getLong(2), null);
            }
            // Rewind so the second loop, which starts with moveToNext, sees all rows again.
            queryCursor.moveToPosition(-1);
            // Both maps must be filled before the second pass, which reads from them.
            fillCompletedLevels(completedLevels);
            fillLevels(levels);
            while (queryCursor.moveToNext()) {
                ArrayList<LevelDayEntities> arrayList = workoutLevels.get(queryCursor.getLong(columnIndex));
                if (arrayList != null) {
                    WorkoutLevelCrossRef workoutLevelCrossRef = new WorkoutLevelCrossRef(queryCursor.getInt(0), queryCursor.getInt(1), queryCursor.getInt(2), queryCursor.getInt(3) != 0, queryCursor.getFloat(4), queryCursor.getInt(5));
                    // The level is null when no level row matched level_id.
                    LevelEntity levelEntity = levels.get(queryCursor.getLong(2));
                    WorkoutLevelWithLevelEntities workoutLevelWithLevelEntities = new WorkoutLevelWithLevelEntities(workoutLevelCrossRef, levelEntity);
                    // A null here means the workout level has no completed_level row.
                    CompletedLevelEntity completedLevelEntity = completedLevels.get(queryCursor.getLong(0));
                    arrayList.add(new LevelDayEntities(workoutLevelWithLevelEntities, completedLevelEntity));
                }
            }
        } finally {
            queryCursor.close();
        }
    }
}
