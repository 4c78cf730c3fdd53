package app.model

/** The signed-in user: the stored profile (user DataStore) with the latest logged weight. */
data class User2(
    val id: Int,
    val phoneNumber: String,
    val name: String,
    val gender: Gender,
    val height: Int,
    val weight: Int,
    val birthday: Long,
    val programGoalId: FitnessGoal,
    val trainingLevel: TrainingLevel,
    val workoutDayNumberPerWeekId: WorkoutFrequency,
)
