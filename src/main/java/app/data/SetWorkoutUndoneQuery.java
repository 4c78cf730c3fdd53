/*
 * Holds the shared statement that clears is_done to 0 for the workout whose id is bound to the
 * parameter.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetWorkoutUndoneQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE workout SET is_done = 0 WHERE id == ?";
    }

    public SetWorkoutUndoneQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
