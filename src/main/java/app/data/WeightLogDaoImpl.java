/*
 * Room data access for the weight_log table, all over one RoomDatabase. Each read builds a
 * RoomSQLiteQuery with its arguments bound and hands it to a callable; Flow reads go through
 * CoroutinesRoom.createFlow, which re-runs the callable after weight_log changes, so those
 * callables keep their query until finalized. One-shot reads and the suspend writes go through
 * CoroutinesRoom.execute, and those callables release what they hold when call ends. insert is the
 * only method that writes on the calling thread.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import java.util.ArrayList;

import app.course.model.WeightLogEntity;

public final class WeightLogDaoImpl implements WorkoutExerciseDao {

    public final RoomDatabase database;

    /**
     * Used by both insert and InsertWeightLogsCallable; its SQL replaces a conflicting row rather
     * than failing.
     */
    public final WeightLogInsertionAdapter insertionAdapter;

    /**
     * Acquired and released by DeleteAllWeightLogsCallable on each deleteAll.
     */
    public final WeightLogDeleteAllAdapter deleteAdapter;

    public WeightLogDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new WeightLogInsertionAdapter(database, 1);
        this.deleteAdapter = new WeightLogDeleteAllAdapter(database);
    }

    @Override // app.data.WorkoutExerciseDao
    public final Flow observeAllWeights() {
        // The number passed to acquire is the count of placeholders: 0 here, 1 and 2 below.
        // Descending order puts the latest day first, and the callable reads only that row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT weight FROM weight_log order by julian_day_number DESC", 0);
        return CoroutinesRoom.createFlow(
            this.database, false,
                new String[]{"weight_log"},
                            new FirstIntOrNullObserverCallable(
                                    this, query));
    }

    @Override // app.data.WorkoutExerciseDao
    public final Object insertAll(ArrayList arrayList, Continuation continuation) {

        InsertWeightLogsCallable callable = new InsertWeightLogsCallable(this, arrayList);

        // true asks Room to run the callable in a transaction; the write itself happens in
        // InsertWeightLogsCallable.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.data.WorkoutExerciseDao
    public final Flow observeWeightByDay(long julianDayNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT weight FROM weight_log WHERE julian_day_number =?", 1);
        // Placeholder indexes start at 1.
        query.bindLong(1, julianDayNumber);

        // The flow emits null for a day with no log.
        FirstIntOrNullSecondCallable callable = new FirstIntOrNullSecondCallable(this, query);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"weight_log"}, callable);
    }

    @Override // app.data.WorkoutExerciseDao
    public final Object getByCreatedAtRange(long from, long to, Continuation continuation) {
        // The range is half-open: from=100, to=200 matches created_at 100 through 199 but not 200.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_log WHERE created_at >=? AND created_at <?", 2);
        query.bindLong(1, from);
        query.bindLong(2, to);
        // A read passes false for the transaction flag and a CancellationSignal so Room can cancel
        // the query along with the coroutine; the callable releases the query itself.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new WeightLogRangeListCallable(this, query), continuation);
    }

    @Override // app.data.WorkoutExerciseDao
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllWeightLogsCallable(this), continuation);
    }

    @Override // app.data.WorkoutExerciseDao
    public final void insert(WeightLogEntity weightLogEntity) {
        RoomDatabase database = this.database;
        // The check runs before beginTransaction, so a disallowed call fails before any write.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(weightLogEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override // app.data.WorkoutExerciseDao
    public final Object getMonthlyAverageWeights(long from, long to, Continuation continuation) {
        // One row per persian_month_number that has logs with julian_day_number in [from, to);
        // months without logs are absent. Example: weights 70 and 72 in month 3 give the row (3,
        // 71).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT persian_month_number , avg(weight) as average_weight FROM weight_log WHERE julian_day_number >=? AND julian_day_number <? group by persian_month_number", 2);
        query.bindLong(1, from);
        query.bindLong(2, to);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new MonthAverageListCallable(this, query), continuation);
    }

    @Override // app.data.WorkoutExerciseDao
    public final Flow observeByJulianDayRange(long from, long to) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_log WHERE julian_day_number >=? AND julian_day_number <?", 2);
        query.bindLong(1, from);
        query.bindLong(2, to);
        // Emits full rows for the half-open day range, re-queried whenever weight_log changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"weight_log"}, new WeightMeasurementListCallable(this, query));
    }
}
