package app.data;

import android.os.CancellationSignal;

import java.util.ArrayList;

import app.course.model.WeightLogEntity;
import app.repository.CancellationContinuation;
import app.repository.WeightRangeContinuation;

public final class WeightLogDaoImpl implements WorkoutExerciseDao {

    public final g7.s_2 database;

    public final WeightLogInsertionAdapter insertionAdapter;

    public final WeightLogDeleteAllAdapter deleteAdapter;

    public WeightLogDaoImpl(g7.s_2 database) {
        this.database = database;
        this.insertionAdapter = new WeightLogInsertionAdapter(database, 1);
        this.deleteAdapter = new WeightLogDeleteAllAdapter(database);
    }

    @Override // app.data.WorkoutExerciseDao
    public final pq.p0_2 observeAllWeights() {
        g7.x_2 query = g7.x_2.f(0, "SELECT weight FROM weight_log order by julian_day_number DESC");
        return g7.f_2.j(
            this.database, false,
                new String[]{"weight_log"},
                            new FirstIntOrNullObserverCallable(
                                    this, query));
    }

    @Override // app.data.WorkoutExerciseDao
    public final Object insertAll(ArrayList arrayList, RangeContinuation continuation) {

        InsertWeightLogsCallable callable = new InsertWeightLogsCallable(this, arrayList);

        return g7.f_2.l(this.database, callable, continuation);
    }

    @Override // app.data.WorkoutExerciseDao
    public final pq.p0_2 observeWeightByDay(long julianDayNumber) {
        g7.x_2 query = g7.x_2.f(1, "SELECT weight FROM weight_log WHERE julian_day_number =?");
        query.N(1, julianDayNumber);

        FirstIntOrNullSecondCallable callable = new FirstIntOrNullSecondCallable(this, query);
        return g7.f_2.j(this.database, false, new String[]{"weight_log"}, callable);
    }

    @Override // app.data.WorkoutExerciseDao
    public final Object getByCreatedAtRange(long from, long to, WeightLogRangeContinuation continuation) {
        g7.x_2 query = g7.x_2.f(2, "SELECT * FROM weight_log WHERE created_at >=? AND created_at <?");
        query.N(1, from);
        query.N(2, to);
        return g7.f_2.m(this.database, false, new CancellationSignal(), new WeightLogRangeListCallable(this, query), continuation);
    }

    @Override // app.data.WorkoutExerciseDao
    public final Object deleteAll(CancellationContinuation continuation) {
        return g7.f_2.l(this.database, new DeleteAllWeightLogsCallable(this), continuation);
    }

    @Override // app.data.WorkoutExerciseDao
    public final void insert(WeightLogEntity weightLogEntity) {
        g7.s_2 database = this.database;
        database.b();
        database.c();
        try {
            this.insertionAdapter.e(weightLogEntity);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override // app.data.WorkoutExerciseDao
    public final Object getMonthlyAverageWeights(long from, long to, WeightRangeContinuation continuation) {
        g7.x_2 query = g7.x_2.f(2, "SELECT persian_month_number , avg(weight) as average_weight FROM weight_log WHERE julian_day_number >=? AND julian_day_number <? group by persian_month_number");
        query.N(1, from);
        query.N(2, to);
        return g7.f_2.m(this.database, false, new CancellationSignal(), new MonthAverageListCallable(this, query), continuation);
    }

    @Override // app.data.WorkoutExerciseDao
    public final pq.p0_2 observeByJulianDayRange(long from, long to) {
        g7.x_2 query = g7.x_2.f(2, "SELECT * FROM weight_log WHERE julian_day_number >=? AND julian_day_number <?");
        query.N(1, from);
        query.N(2, to);
        return g7.f_2.j(this.database, false, new String[]{"weight_log"}, new WeightMeasurementListCallable(this, query));
    }
}
