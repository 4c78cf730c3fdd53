/*
 * Holds the shared statement that deletes every row of started_workout; its owner runs it through
 * Room's SharedSQLiteStatement machinery.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStartedWorkoutsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM started_workout";
    }

    public DeleteStartedWorkoutsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
