/*
 * Writes StartedWorkoutEntity rows into started_workout, binding workout id and start time in the
 * column order of its INSERT statement.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.course.model.StartedWorkoutEntity;

public final class StartedWorkoutInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        StartedWorkoutEntity startedWorkoutEntity = (StartedWorkoutEntity) entity;
        statement.bindLong(1, startedWorkoutEntity.workoutId);
        statement.bindLong(2, startedWorkoutEntity.startedTime);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a key conflict overwrite the existing row instead of failing, so
        // inserting again refreshes started_time.
        return "INSERT OR REPLACE INTO `started_workout` (`workout_id`,`started_time`) VALUES (?,?)";
    }

    public StartedWorkoutInsertAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
    }
}
