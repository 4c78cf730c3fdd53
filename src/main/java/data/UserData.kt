package data

import app.model.User2

/**
 * The user as the older wizard edits it: the stored profile's fields with a numeric training level (the steps
 * also read the gender as sexuality and the birthday as birthDate).
 */
data class UserData(
    val gender: Gender = Gender.NOT_SET,
    val birthday: Long = 0L,
    val height: Int = 0,
    val weight: Int = 0,
    val trainingLevel: Int = 0,
    val trainingDays: TrainingDays = TrainingDays.NOT_SET,
    val goal: user.UserGoal = user.UserGoal.NOT_SET,
) {
    val sexuality: Gender get() = gender
    val birthDate: Long get() = birthday

    /** The stored profile with this data in it. */
    fun applyTo(user: User2): User2 = user.copy(
        gender = gender, birthday = birthday, height = height, weight = weight,
        trainingLevel = app.model.TrainingLevel.entries.firstOrNull { it.value == trainingLevel } ?: user.trainingLevel,
        workoutDayNumberPerWeekId = trainingDays, programGoalId = goal,
    )

    companion object {
        fun of(user: User2) = UserData(
            user.gender, user.birthday, user.height, user.weight, user.trainingLevel.value,
            user.workoutDayNumberPerWeekId, user.programGoalId,
        )
    }
}
