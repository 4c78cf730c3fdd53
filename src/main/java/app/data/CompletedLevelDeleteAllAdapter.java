/*
 * Provides the reusable SQL statement that removes every row from completed_level.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CompletedLevelDeleteAllAdapter extends SharedSQLiteStatement {

  @Override
  public String createQuery() {
    // SharedSQLiteStatement calls this once to compile the statement, then reuses it.
    return "DELETE FROM completed_level";
  }

  public CompletedLevelDeleteAllAdapter(RoomDatabase database) {
    super(database);
  }
}
