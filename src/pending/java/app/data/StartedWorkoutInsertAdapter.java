package app.data;

import app.course.model.StartedWorkoutEntity;

public final class StartedWorkoutInsertAdapter extends g7.i_2 {
    @Override
    public final void d(k7.f_2 statement, Object entity) {
        StartedWorkoutEntity startedWorkoutEntity = (StartedWorkoutEntity) entity;
        statement.N(1, startedWorkoutEntity.workoutId);
        statement.N(2, startedWorkoutEntity.startedTime);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `started_workout` (`workout_id`,`started_time`) VALUES (?,?)";
    }

    public StartedWorkoutInsertAdapter(g7.s_2 roomDatabase, int i) {
        super(roomDatabase, i);
    }
}
