package app.data;

public final class SetWorkoutDoneQuery extends g7.b0_2 {
    @Override
    public final String b() {
        return "UPDATE workout SET is_done = 1 WHERE id == ?";
    }

    public SetWorkoutDoneQuery(g7.s_2 roomDatabase) {
        super(roomDatabase);
    }
}
