/*
 * Turns one WeightLogEntity into an execution of a shared insert statement for weight_log. Because
 * the SQL is INSERT OR REPLACE, a row that conflicts on a key or unique constraint replaces the
 * stored one instead of failing.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.course.model.WeightLogEntity;

public final class WeightLogInsertionAdapter extends EntityInsertionAdapter {
    public WeightLogInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `weight_log` (`julian_day_number`,`weight`,`persian_month_number`,`created_at`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        WeightLogEntity weightLogEntity = (WeightLogEntity) obj;
        // Positions 1 to 4 follow the column order in createQuery; the cast above throws if
        // anything but a WeightLogEntity is passed.
        statement.bindLong(1, weightLogEntity.getJulianDayNumber());
        statement.bindLong(2, weightLogEntity.getWeight());
        statement.bindLong(3, weightLogEntity.getPersianMonthNumber());
        statement.bindLong(4, weightLogEntity.getCreatedAt());
    }
}
