/*
 * Supplies the SQL that removes every row of user_subscription, as a statement
 * SharedSQLiteStatement can reuse across calls.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class DeleteSubscriptionsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM user_subscription";
    }

    public DeleteSubscriptionsStatement(RoomDatabase database) {
        super(database);
    }
}
