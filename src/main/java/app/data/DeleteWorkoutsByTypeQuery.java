/*
 * Holds the shared statement that deletes workouts of one type; the caller binds that type to the
 * single parameter.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteWorkoutsByTypeQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM workout WHERE type = ?";
    }

    public DeleteWorkoutsByTypeQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
