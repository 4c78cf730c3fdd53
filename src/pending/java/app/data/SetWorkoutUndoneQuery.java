package app.data;

public final class SetWorkoutUndoneQuery extends g7.b0_2 {
    @Override
    public final String b() {
        return "UPDATE workout SET is_done = 0 WHERE id == ?";
    }

    public SetWorkoutUndoneQuery(g7.s_2 roomDatabase) {
        super(roomDatabase);
    }
}
