/*
 * Builds a User2 from a stored User, taking weight from the argument rather than from the record.
 */
package app.repository

import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import com.calnotro.ir.datastore.User

/**
 * Each numeric id is matched by scanning the enum's values in declaration order, and the first
 * value equal to the id wins. An id that matches none, such as an unknown genderId, becomes
 * NOT_SET.
 */
internal suspend fun User.mapToUser2(weight: Int): User2 {
    return User2(
        id = this.id,
        phoneNumber = this.phoneNumber,
        name = this.name,
        gender = Gender.values().firstOrNull { it.value == this.genderId } ?: Gender.NOT_SET,
        height = this.height,
        weight = weight,
        birthday = this.birthday,
        programGoalId = FitnessGoal.values().firstOrNull { it.value == this.programGoalId }
            ?: FitnessGoal.NOT_SET,
        trainingLevel = TrainingLevel.values().firstOrNull { it.value == this.trainingLevelId }
            ?: TrainingLevel.NOT_SET,
        workoutDayNumberPerWeekId = WorkoutFrequency.values()
            .firstOrNull { it.value == this.workoutDayNumberPerWeekId }
            ?: WorkoutFrequency.NOT_SET,
    )
}
