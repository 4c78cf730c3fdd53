package app.data;

public final class DeleteStartedWorkoutsQuery extends g7.b0_2 {
    @Override
    public final String b() {
        return "DELETE FROM started_workout";
    }

    public DeleteStartedWorkoutsQuery(g7.s_2 roomDatabase) {
        super(roomDatabase);
    }
}
