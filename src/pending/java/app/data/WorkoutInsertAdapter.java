package app.data;

import app.course.model.WorkoutEntity;

public final class WorkoutInsertAdapter extends g7.i_2 {
    @Override
    public final void d(k7.f_2 statement, Object entity) {
        WorkoutEntity workoutEntity = (WorkoutEntity) entity;
        statement.N(1, workoutEntity.id);
        String str = workoutEntity.title;
        if (str == null) {
            statement.i0(2);
        } else {
            statement.s(2, str);
        }
        String str2 = workoutEntity.description;
        if (str2 == null) {
            statement.i0(3);
        } else {
            statement.s(3, str2);
        }
        statement.A(4, workoutEntity.order);
        statement.N(5, workoutEntity.type);
        statement.N(6, workoutEntity.createdAt);
        statement.N(7, workoutEntity.isCoachSuggestion ? 1L : 0L);
        String str3 = workoutEntity.imageUrl;
        if (str3 == null) {
            statement.i0(8);
        } else {
            statement.s(8, str3);
        }
        statement.N(9, workoutEntity.levelCount);
        statement.N(10, workoutEntity.isDone ? 1L : 0L);
        statement.N(11, workoutEntity.isFree ? 1L : 0L);
    }

    @Override
    public final String b() {
        return "INSERT INTO `workout` (`id`,`title`,`description`,`order`,`type`,`created_at`,`is_coach_suggestion`,`image_url`,`level_count`,`is_done`,`is_free`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public WorkoutInsertAdapter(g7.s_2 roomDatabase, int i) {
        super(roomDatabase, i);
    }
}
