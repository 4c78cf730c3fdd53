/*
 * Binds a WorkoutEntity's eleven fields to a plain INSERT into workout, in the column order of its
 * SQL. WorkoutDao pairs it with an update adapter for upserts, relying on a duplicate id making
 * this insert fail.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.course.model.WorkoutEntity;

public final class WorkoutInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        WorkoutEntity workoutEntity = (WorkoutEntity) entity;
        // Nullable text fields bind NULL explicitly; bindString does not accept null.
        statement.bindLong(1, workoutEntity.id);
        String str = workoutEntity.title;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = workoutEntity.description;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        // order is a float, so it binds as a double rather than a long.
        statement.bindDouble(4, workoutEntity.order);
        statement.bindLong(5, workoutEntity.type);
        statement.bindLong(6, workoutEntity.createdAt);
        // Booleans are stored as 1 or 0, which the DAO's readers turn back with getInt(...) != 0.
        statement.bindLong(7, workoutEntity.isCoachSuggestion ? 1L : 0L);
        String str3 = workoutEntity.imageUrl;
        if (str3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str3);
        }
        statement.bindLong(9, workoutEntity.levelCount);
        statement.bindLong(10, workoutEntity.isDone ? 1L : 0L);
        statement.bindLong(11, workoutEntity.isFree ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO `workout` (`id`,`title`,`description`,`order`,`type`,`created_at`,`is_coach_suggestion`,`image_url`,`level_count`,`is_done`,`is_free`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public WorkoutInsertAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
    }
}
