/*
 * Supplies the SQL for a shared statement that empties the whole weight_log table; it has no
 * placeholders, so nothing is bound.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WeightLogDeleteAllAdapter extends SharedSQLiteStatement {
    public WeightLogDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM weight_log";
    }
}
