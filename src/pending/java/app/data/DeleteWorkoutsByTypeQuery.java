package app.data;

public final class DeleteWorkoutsByTypeQuery extends g7.b0_2 {
    @Override
    public final String b() {
        return "DELETE FROM workout WHERE type = ?";
    }

    public DeleteWorkoutsByTypeQuery(g7.s_2 roomDatabase) {
        super(roomDatabase);
    }
}
