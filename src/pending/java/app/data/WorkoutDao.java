package app.data;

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
import app.helpers.SharedHelpers;
import app.model.TagCategory;
import q0.o3_2;

public final class WorkoutDao implements WorkoutDataAccess {
    public final SharedHelpers converters = new SharedHelpers();
    public final g7.s_2 db;
    public final DeleteStartedWorkoutsQuery deleteStartedWorkoutsQuery;
    public final DeleteWorkoutsByTypeQuery deleteWorkoutsByTypeQuery;
    public final StartedWorkoutInsertAdapter startedWorkoutInsertAdapter;
    public final o3_2 workoutInsertAdapter;
    public final SetWorkoutDoneQuery setWorkoutDoneQuery;
    public final SetWorkoutUndoneQuery setWorkoutUndoneQuery;

    public WorkoutDao(g7.s_2 roomDatabase) {
        this.db = roomDatabase;
        this.startedWorkoutInsertAdapter = new StartedWorkoutInsertAdapter(roomDatabase, 1);
        this.setWorkoutDoneQuery = new SetWorkoutDoneQuery(roomDatabase);
        this.setWorkoutUndoneQuery = new SetWorkoutUndoneQuery(roomDatabase);
        this.deleteWorkoutsByTypeQuery = new DeleteWorkoutsByTypeQuery(roomDatabase);
        this.deleteStartedWorkoutsQuery = new DeleteStartedWorkoutsQuery(roomDatabase);
        WorkoutInsertAdapter insertAdapter = new WorkoutInsertAdapter(roomDatabase, 1);
        WorkoutUpdateAdapter updateAdapter = new WorkoutUpdateAdapter(roomDatabase, 0);
        o3_2 upsertAdapter = new o3_2();
        upsertAdapter.x = insertAdapter;
        upsertAdapter.y = updateAdapter;
        this.workoutInsertAdapter = upsertAdapter;
    }

    @Override
    public final pq.p0_2 observeTypeFiveWorkouts() {
        g7.x_2 acquire = g7.x_2.f(0, "SELECT * FROM workout WHERE type == 5 ORDER BY `order` ");
        String[] tables = {"completed_level", "level", "workout_level", "workout"};
        TypeFiveWorkoutsCallable callable = new TypeFiveWorkoutsCallable(this, acquire);
        return g7.f_2.j(this.db, true, tables, callable);
    }

    @Override
    public final pq.p0_2 observeWorkoutWithTags(int id) {
        g7.x_2 acquire = g7.x_2.f(1, "SELECT * FROM workout WHERE id =?");
        acquire.N(1, id);
        String[] tables = {"workout_tag", "tag", "workout"};
        WorkoutWithTagsCallable callable = new WorkoutWithTagsCallable(this, acquire);
        return g7.f_2.j(this.db, false, tables, callable);
    }

    @Override
    public final Object runWorkoutUpdate(int value, np.d_2 continuation) {
        WorkoutUpdateCallable callable = new WorkoutUpdateCallable(this, value);
        return g7.f_2.l(this.db, callable, continuation);
    }

    @Override
    public final pq.p0_2 observeRecentlyCreatedWorkouts(ArrayList types) {
        StringBuilder builder = a5.d_2.f("SELECT * FROM workout WHERE created_at != -1 AND type in (");
        int size = types.size();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(") ORDER BY created_at DESC LIMIT 5").toString());
        int index = 1;
        for (Integer type : (ArrayList<Integer>) types) {
            if (type == null) {
                acquire.i0(index);
            } else {
                acquire.N(index, type.intValue());
            }
            index++;
        }
        String[] tables = {"workout_tag", "tag", "workout"};
        RecentlyCreatedWorkoutsCallable callable = new RecentlyCreatedWorkoutsCallable(this, acquire);
        return g7.f_2.j(this.db, true, tables, callable);
    }

    @Override
    public final ArrayList getExistingValdaLin(List ids) {
        StringBuilder builder = a5.d_2.f("SELECT id FROM workout WHERE id in (");
        int size = ids.size();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(")").toString());
        int index = 1;
        for (Integer id : (List<Integer>) ids) {
            if (id == null) {
                acquire.i0(index);
            } else {
                acquire.N(index, id.intValue());
            }
            index++;
        }
        g7.s_2 database = this.db;
        database.b();
        Cursor queryCursor = dr.o_2.x(database, acquire, false);
        ArrayList<Integer> existingIds;
        try {
            existingIds = new ArrayList<>(queryCursor.getCount());
            while (queryCursor.moveToNext()) {
                existingIds.add(queryCursor.isNull(0) ? null : Integer.valueOf(queryCursor.getInt(0)));
            }
        } finally {
            queryCursor.close();
            acquire.k();
        }
        return existingIds;
    }

    @Override
    public final pq.p0_2 observeWorkoutProgress(List ids) {
        StringBuilder builder = a5.d_2.f("\n        SELECT id,title,`order`,image_url,is_free, CASE WHEN is_done= 1 THEN 1.0 ELSE  (\n        (SELECT COUNT(DISTINCT completed_level.workout_level_id) FROM completed_level JOIN workout_level ON workout_level.id = completed_level.workout_level_id\n        WHERE workout_id = workout.id)/ CAST(workout.level_count AS REAL)) END as progress \n        FROM workout WHERE id IN (");
        int size = ids.size();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(")").append("\n").append("    ").toString());
        int index = 1;
        for (Integer id : (List<Integer>) ids) {
            if (id == null) {
                acquire.i0(index);
            } else {
                acquire.N(index, id.intValue());
            }
            index++;
        }
        String[] tables = {"completed_level", "workout_level", "workout"};
        WorkoutProgressCallable callable = new WorkoutProgressCallable(this, acquire);
        return g7.f_2.j(this.db, true, tables, callable);
    }

    @Override
    public final Object getWorkoutById(int id, np.d_2 continuation) {
        g7.x_2 acquire = g7.x_2.f(1, "SELECT * FROM workout WHERE id =?");
        acquire.N(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        WorkoutByIdCallable callable = new WorkoutByIdCallable(this, acquire);
        return g7.f_2.m(this.db, true, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object isWorkoutDone(int id, np.d_2 continuation) {
        g7.x_2 acquire = g7.x_2.f(1, "SELECT is_done FROM workout WHERE id = ? ");
        acquire.N(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        WorkoutDoneCallable callable = new WorkoutDoneCallable(this, acquire);
        return g7.f_2.m(this.db, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object insertStartedWorkout(StartedWorkoutEntity startedWorkout, np.d_2<? super jp.x_2> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                WorkoutDao dao = WorkoutDao.this;
                g7.s_2 database = dao.db;
                database.c();
                try {
                    dao.startedWorkoutInsertAdapter.e(startedWorkout);
                    database.o();
                    return jp.x_2.a;
                } finally {
                    database.k();
                }
            }
        };
        return g7.f_2.l(this.db, callable, continuation);
    }

    @Override
    public final pq.p0_2 observeRecentlyStartedWorkouts(ArrayList types) {
        StringBuilder builder = a5.d_2.f("SELECT workout.* FROM workout INNER JOIN started_workout ON workout_id = id WHERE type in (");
        int size = types.size();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(") ORDER BY started_time DESC LIMIT 5").toString());
        int index = 1;
        for (Integer type : (ArrayList<Integer>) types) {
            if (type == null) {
                acquire.i0(index);
            } else {
                acquire.N(index, type.intValue());
            }
            index++;
        }
        String[] tables = {"workout_tag", "tag", "workout", "started_workout"};
        RecentlyStartedWorkoutsCallable callable = new RecentlyStartedWorkoutsCallable(this, acquire);
        return g7.f_2.j(this.db, true, tables, callable);
    }

    @Override
    public final Object runWorkoutChange(int value, np.d_2 continuation) {
        WorkoutChangeCallable callable = new WorkoutChangeCallable(this, value);
        return g7.f_2.l(this.db, callable, continuation);
    }

    @Override
    public final pq.p0_2 observeSubscriptionWorkoutCount(long timestamp) {
        g7.x_2 acquire = g7.x_2.f(1,
                "\n        SELECT COUNT(id) FROM workout WHERE type = 5 \n        AND created_at >=\n        (SELECT active_at FROM user_subscription WHERE is_expired = 0 AND (? < (active_at + duration * 86400000)) ORDER BY active_at ASC LIMIT 1)\n        ");
        acquire.N(1, timestamp);
        String[] tables = {"workout", "user_subscription"};
        SubscriptionWorkoutCountCallable callable = new SubscriptionWorkoutCountCallable(this, acquire);
        return g7.f_2.j(this.db, false, tables, callable);
    }

    // Runs a raw query inside a transaction and attaches the tags of every returned workout.
    @Override
    public final ArrayList getWorkoutsWithTags(k7.a_2 query) {
        g7.s_2 database = this.db;
        database.b();
        database.c();
        try {
            Cursor queryCursor = dr.o_2.x(database, query, true);
            try {
                int columnIndex = dr.l_2.w(queryCursor, "id");
                int columnIndex2 = dr.l_2.w(queryCursor, "title");
                int columnIndex3 = dr.l_2.w(queryCursor, "description");
                int columnIndex4 = dr.l_2.w(queryCursor, "order");
                int columnIndex5 = dr.l_2.w(queryCursor, "type");
                int columnIndex6 = dr.l_2.w(queryCursor, "created_at");
                int columnIndex7 = dr.l_2.w(queryCursor, "is_coach_suggestion");
                int columnIndex8 = dr.l_2.w(queryCursor, "image_url");
                int columnIndex9 = dr.l_2.w(queryCursor, "level_count");
                int columnIndex10 = dr.l_2.w(queryCursor, "is_done");
                int columnIndex11 = dr.l_2.w(queryCursor, "is_free");
                u.d_2<ArrayList<TagEntity>> tagsByWorkout = new u.d_2<>();
                while (queryCursor.moveToNext()) {
                    long workoutId = queryCursor.getLong(columnIndex);
                    if (tagsByWorkout.h(workoutId) == null) {
                        tagsByWorkout.n(workoutId, new ArrayList<>());
                    }
                }
                queryCursor.moveToPosition(-1);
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
                    ArrayList<TagEntity> tags = tagsByWorkout.h(queryCursor.getLong(columnIndex));
                    if (tags == null) {
                        tags = new ArrayList<>();
                    }
                    workouts.add(new WorkoutWithTagEntities(workoutEntity, tags));
                }
                database.o();
                return workouts;
            } finally {
                queryCursor.close();
            }
        } finally {
            database.k();
        }
    }

    @Override
    public final Object runWorkoutCleanup(np.d_2 continuation) {
        WorkoutCleanupCallable callable = new WorkoutCleanupCallable(this);
        return g7.f_2.l(this.db, callable, continuation);
    }

    @Override
    public final Object insertWorkout(WorkoutEntity workoutEntity, np.d_2 continuation) {
        InsertWorkoutCallable callable = new InsertWorkoutCallable(this, workoutEntity);
        return g7.f_2.l(this.db, callable, continuation);
    }

    @Override
    public final Object insertWorkouts(ArrayList workouts, np.d_2 continuation) {
        InsertWorkoutsCallable callable = new InsertWorkoutsCallable(this, workouts);
        return g7.f_2.l(this.db, callable, continuation);
    }

    @Override
    public final pq.p0_2 observeCoachSuggestedWorkouts(ArrayList types) {
        StringBuilder builder = a5.d_2.f("SELECT * FROM workout WHERE is_coach_suggestion = 1 AND type in (");
        int size = types.size();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(") ORDER BY `order` LIMIT 5").toString());
        int index = 1;
        for (Integer type : (ArrayList<Integer>) types) {
            if (type == null) {
                acquire.i0(index);
            } else {
                acquire.N(index, type.intValue());
            }
            index++;
        }
        String[] tables = {"workout_tag", "tag", "workout"};
        CoachSuggestedWorkoutsCallable callable = new CoachSuggestedWorkoutsCallable(this, acquire);
        return g7.f_2.j(this.db, true, tables, callable);
    }

    @Override
    public final Object runWorkoutReset(np.d_2 continuation) {
        WorkoutResetCallable callable = new WorkoutResetCallable(this);
        return g7.f_2.l(this.db, callable, continuation);
    }

    // Fills the map keyed by workout level id with its completed level, if any.
    public final void fillCompletedLevels(u.d_2<CompletedLevelEntity> completedLevels) {
        if (completedLevels.k()) {
            return;
        }
        if (completedLevels.r() > 999) {
            // Process the keys in batches of 999.
            u.d_2<CompletedLevelEntity> batch = new u.d_2<>(999);
            int size = completedLevels.r();
            int i = 0;
            int count = 0;
            while (i < size) {
                batch.n(completedLevels.l(i), null);
                i++;
                count++;
                if (count == 999) {
                    fillCompletedLevels(batch);
                    completedLevels.o(batch);
                    batch = new u.d_2<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillCompletedLevels(batch);
                completedLevels.o(batch);
            }
            return;
        }
        StringBuilder builder = a5.d_2.f("SELECT `id`,`workout_level_id`,`created_at`,`julian_day_number`,`persian_month_number` FROM `completed_level` WHERE `workout_level_id` IN (");
        int size = completedLevels.r();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(")").toString());
        int index = 1;
        for (int i = 0; i < completedLevels.r(); i++) {
            acquire.N(index, completedLevels.l(i));
            index++;
        }
        Cursor queryCursor = dr.o_2.x(this.db, acquire, false);
        try {
            int columnIndex = dr.l_2.w(queryCursor, "workout_level_id");
            if (columnIndex == -1) {
                return;
            }
            while (queryCursor.moveToNext()) {
                long workoutLevelId = queryCursor.getLong(columnIndex);
                if (completedLevels.g(workoutLevelId)) {
                    completedLevels.n(workoutLevelId, new CompletedLevelEntity(queryCursor.getInt(0), queryCursor.getInt(1), queryCursor.getInt(4), queryCursor.getLong(2), queryCursor.getLong(3)));
                }
            }
        } finally {
            queryCursor.close();
        }
    }

    // Fills the map keyed by level id with its level.
    public final void fillLevels(u.d_2<LevelEntity> levels) {
        if (levels.k()) {
            return;
        }
        if (levels.r() > 999) {
            // Process the keys in batches of 999.
            u.d_2<LevelEntity> batch = new u.d_2<>(999);
            int size = levels.r();
            int i = 0;
            int count = 0;
            while (i < size) {
                batch.n(levels.l(i), null);
                i++;
                count++;
                if (count == 999) {
                    fillLevels(batch);
                    levels.o(batch);
                    batch = new u.d_2<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillLevels(batch);
                levels.o(batch);
            }
            return;
        }
        StringBuilder builder = a5.d_2.f("SELECT `id`,`title` FROM `level` WHERE `id` IN (");
        int size = levels.r();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(")").toString());
        int index = 1;
        for (int i = 0; i < levels.r(); i++) {
            acquire.N(index, levels.l(i));
            index++;
        }
        Cursor queryCursor = dr.o_2.x(this.db, acquire, false);
        try {
            int columnIndex = dr.l_2.w(queryCursor, "id");
            if (columnIndex == -1) {
                return;
            }
            while (queryCursor.moveToNext()) {
                long levelId = queryCursor.getLong(columnIndex);
                if (levels.g(levelId)) {
                    int id = queryCursor.getInt(0);
                    String title = queryCursor.isNull(1) ? null : queryCursor.getString(1);
                    levels.n(levelId, new LevelEntity(id, title));
                }
            }
        } finally {
            queryCursor.close();
        }
    }

    // Adds the tags of each workout to the list stored under its id.
    public final void fillWorkoutTags(u.d_2<ArrayList<TagEntity>> workoutTags) {
        if (workoutTags.k()) {
            return;
        }
        if (workoutTags.r() > 999) {
            // Process the keys in batches of 999.
            u.d_2<ArrayList<TagEntity>> batch = new u.d_2<>(999);
            int size = workoutTags.r();
            int i = 0;
            int count = 0;
            while (i < size) {
                batch.n(workoutTags.l(i), workoutTags.t(i));
                i++;
                count++;
                if (count == 999) {
                    fillWorkoutTags(batch);
                    batch = new u.d_2<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillWorkoutTags(batch);
            }
            return;
        }
        StringBuilder builder = a5.d_2.f("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`order` AS `order`,`tag`.`category` AS `category`,`tag`.`primary_icon` AS `primary_icon`,`tag`.`secondary_icon` AS `secondary_icon`,_junction.`workout_id` FROM `workout_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag_id` = `tag`.`id`) WHERE _junction.`workout_id` IN (");
        int size = workoutTags.r();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(")").toString());
        int index = 1;
        for (int i = 0; i < workoutTags.r(); i++) {
            acquire.N(index, workoutTags.l(i));
            index++;
        }
        Cursor queryCursor = dr.o_2.x(this.db, acquire, false);
        try {
            while (queryCursor.moveToNext()) {
                ArrayList<TagEntity> arrayList = workoutTags.h(queryCursor.getLong(6));
                if (arrayList != null) {
                    int id = queryCursor.getInt(0);
                    String title = queryCursor.isNull(1) ? null : queryCursor.getString(1);
                    float order = queryCursor.getFloat(2);
                    int category = queryCursor.getInt(3);
                    this.converters.getClass();
                    TagCategory fromOrdinalOne = SharedHelpers.fromOrdinalOne(category);
                    String primaryIcon = queryCursor.isNull(4) ? null : queryCursor.getString(4);
                    String secondaryIcon = queryCursor.isNull(5) ? null : queryCursor.getString(5);
                    arrayList.add(new TagEntity(id, title, order, fromOrdinalOne, primaryIcon, secondaryIcon));
                }
            }
        } finally {
            queryCursor.close();
        }
    }

    // Adds the levels of each workout, with their level and completion, to the list stored under its id.
    public final void fillWorkoutLevels(u.d_2<ArrayList<LevelDayEntities>> workoutLevels) {
        if (workoutLevels.k()) {
            return;
        }
        if (workoutLevels.r() > 999) {
            // Process the keys in batches of 999.
            u.d_2<ArrayList<LevelDayEntities>> batch = new u.d_2<>(999);
            int size = workoutLevels.r();
            int i = 0;
            int count = 0;
            while (i < size) {
                batch.n(workoutLevels.l(i), workoutLevels.t(i));
                i++;
                count++;
                if (count == 999) {
                    fillWorkoutLevels(batch);
                    batch = new u.d_2<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillWorkoutLevels(batch);
            }
            return;
        }
        StringBuilder builder = a5.d_2.f("SELECT `id`,`workout_id`,`level_id`,`is_rest_day`,`order`,`calorie` FROM `workout_level` WHERE `workout_id` IN (");
        int size = workoutLevels.r();
        i7.b_2.d(size, builder);
        g7.x_2 acquire = g7.x_2.f(size, builder.append(")").toString());
        int index = 1;
        for (int i = 0; i < workoutLevels.r(); i++) {
            acquire.N(index, workoutLevels.l(i));
            index++;
        }
        Cursor queryCursor = dr.o_2.x(this.db, acquire, true);
        try {
            int columnIndex = dr.l_2.w(queryCursor, "workout_id");
            if (columnIndex == -1) {
                return;
            }
            u.d_2<CompletedLevelEntity> completedLevels = new u.d_2<>();
            u.d_2<LevelEntity> levels = new u.d_2<>();
            while (queryCursor.moveToNext()) {
                completedLevels.n(queryCursor.getLong(0), null);
                levels.n(queryCursor.getLong(2), null);
            }
            queryCursor.moveToPosition(-1);
            fillCompletedLevels(completedLevels);
            fillLevels(levels);
            while (queryCursor.moveToNext()) {
                ArrayList<LevelDayEntities> arrayList = workoutLevels.h(queryCursor.getLong(columnIndex));
                if (arrayList != null) {
                    WorkoutLevelCrossRef workoutLevelCrossRef = new WorkoutLevelCrossRef(queryCursor.getInt(0), queryCursor.getInt(1), queryCursor.getInt(2), queryCursor.getInt(3) != 0, queryCursor.getFloat(4), queryCursor.getInt(5));
                    LevelEntity levelEntity = levels.h(queryCursor.getLong(2));
                    WorkoutLevelWithLevelEntities workoutLevelWithLevelEntities = new WorkoutLevelWithLevelEntities(workoutLevelCrossRef, levelEntity);
                    CompletedLevelEntity completedLevelEntity = completedLevels.h(queryCursor.getLong(0));
                    arrayList.add(new LevelDayEntities(workoutLevelWithLevelEntities, completedLevelEntity));
                }
            }
        } finally {
            queryCursor.close();
        }
    }
}
