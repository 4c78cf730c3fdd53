package app.data;

public final class WeightLogDeleteAllAdapter extends g7.b0_2 {
    public WeightLogDeleteAllAdapter(g7.s_2 database) {
        super(database);
    }

    @Override // g7.b0_2
    public final String b() {
        return "DELETE FROM weight_log";
    }
}
