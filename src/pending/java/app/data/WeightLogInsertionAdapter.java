package app.data;

import app.course.model.WeightLogEntity;

public final class WeightLogInsertionAdapter extends g7.i_2 {
    public WeightLogInsertionAdapter(g7.s_2 database, int i) {
        super(database, i);
    }

    @Override // g7.b0_2
    public final String b() {
        return "INSERT OR REPLACE INTO `weight_log` (`julian_day_number`,`weight`,`persian_month_number`,`created_at`) VALUES (?,?,?,?)";
    }

    @Override // g7.i_2
    public final void d(k7.f_2 statement, Object obj) {
        WeightLogEntity weightLogEntity = (WeightLogEntity) obj;
        statement.N(1, weightLogEntity.julianDayNumber);
        statement.N(2, weightLogEntity.weight);
        statement.N(3, weightLogEntity.persianMonthNumber);
        statement.N(4, weightLogEntity.createdAt);
    }
}
