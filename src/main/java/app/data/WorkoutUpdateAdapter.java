/*
 * Supplies the SQL UPDATE for a workout row and binds a WorkoutEntity's fields into it for Room's
 * update adapter. The statement sets all eleven columns, id included, and matches the row by id
 * through a twelfth placeholder.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.course.model.WorkoutEntity;

public final class WorkoutUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE `workout` SET `id` = ?,`title` = ?,`description` = ?,`order` = ?,`type` = ?,`created_at` = ?,`is_coach_suggestion` = ?,`image_url` = ?,`level_count` = ?,`is_done` = ?,`is_free` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object value) {
        // value is cast without a check, so anything other than a WorkoutEntity throws
        // ClassCastException here.
        final WorkoutEntity entity = (WorkoutEntity) value;
        stmt.bindLong(1, entity.id);
        // title, description and image_url bind SQL NULL when their field is null instead of
        // calling bindString.
        if (entity.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.title);
        }
        if (entity.description == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.description);
        }
        // order is widened from float to double, and booleans are stored as 1 or 0, matching the
        // load callables that read nonzero as true.
        stmt.bindDouble(4, (double) entity.order);
        stmt.bindLong(5, (long) entity.type);
        stmt.bindLong(6, entity.createdAt);
        stmt.bindLong(7, entity.isCoachSuggestion ? 1L : 0L);
        if (entity.imageUrl == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.imageUrl);
        }
        stmt.bindLong(9, (long) entity.levelCount);
        stmt.bindLong(10, entity.isDone ? 1L : 0L);
        stmt.bindLong(11, entity.isFree ? 1L : 0L);
        // Placeholder 12 is the WHERE id, bound to the same id as the SET, so the update targets
        // the row whose id equals the entity's id.
        stmt.bindLong(12, entity.id);
    }

    public WorkoutUpdateAdapter(RoomDatabase database, int variant) {
        super(database);
    }
}
