/*
 * Holds the shared statement that sets is_done to 1 for the workout whose id is bound to the
 * parameter.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetWorkoutDoneQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE workout SET is_done = 1 WHERE id == ?";
    }

    public SetWorkoutDoneQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
