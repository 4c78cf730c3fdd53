/*
 * Exposes the stored user, combined with the device id source, as User2, sends profile updates to
 * the remote source, and writes edited users to the local store. startCheckout and submitCheckout
 * only call updateUser and change nothing locally. cancelCheckout only writes locally and makes no
 * remote call.
 */
package app.repository

import app.remote.UserRemoteDataSource
import app.datastore.user.SetUserSuspendLambda
import app.datastore.user.UserDataSource
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.User2
import app.model.WorkoutFrequency
import app.remote.CheckoutService
import app.remote.DeviceInfoSource
import app.util.DateUtils
import app.weight.UserRequest
import com.calnotro.ir.datastore.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class UserRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userDataStore: UserDataSource,
    private val weightRepository: DeviceInfoSource
) : CheckoutService {
    /**
     * Every call returns the same lazy flow. combine emits only after both sources have emitted
     * once, and then again on each change of either.
     */
    override fun getCheckoutItems(): Flow<User2> = userFlow

    private val userFlow: Flow<User2> by lazy {
        combine(
            userDataStore.user.value,
            weightRepository.getDeviceId(),
        ) { user, weight -> user.mapToUser2(weight) }
    }

    override suspend fun startCheckout() {
        // first() suspends until the store emits and then reads just that one snapshot of the
        // user.
        val user = userDataStore.user.value.first()
        // Unset local values become null: a height of 0 or below and a genderId of 0. Weight and
        // the three program fields are always sent as null from this path.
        val p = UserRequest(
            user.name.trim(),
            if (user.height <= 0) null else user.height,
            weight = null,
            sex = if (user.genderId == 0) null else user.genderId,
            birthday = DateUtils.formatDate(user.birthday),
            programGoalId = null,
            trainingLevelId = null,
            workoutDayNumberPerWeekId = null
        )
        userRemoteDataSource.updateUser(p)
    }

    override suspend fun submitCheckout(user: User2) {
        // With height 0 and weight 70, both are sent as null, while with height 175 both 175 and
        // 70 are sent.
        val p = UserRequest(
            user.name.trim(),
            if (user.height <= 0) null else user.height,
            // The weight is only sent together with a set height.
            weight = if (user.height <= 0) null else user.weight,
            sex = if (user.gender == Gender.NOT_SET) null else user.gender.value,
            birthday = DateUtils.formatDate(user.birthday),
            programGoalId = if (user.programGoalId == FitnessGoal.NOT_SET) null else user.programGoalId.value,
            trainingLevelId = if (user.trainingLevel == TrainingLevel.NOT_SET) null else user.trainingLevel.value,
            workoutDayNumberPerWeekId = if (user.workoutDayNumberPerWeekId <= WorkoutFrequency.NOT_SET) null else user.workoutDayNumberPerWeekId.value
        )
        userRemoteDataSource.updateUser(p)
    }


    /**
     * Copies every field, including NOT_SET values as their raw value, into a User message and
     * hands it to the store through SetUserSuspendLambda.
     */
    override suspend fun cancelCheckout(user: User2) {
        val builder = User.newBuilder()
            .setId(user.id)
            .setName(user.name)
            .setPhoneNumber(user.phoneNumber)
            .setHeight(user.height)
            .setGenderId(user.gender.value)
            .setBirthday(user.birthday)
            .setProgramGoalId(user.programGoalId.value)
            .setTrainingLevelId(user.trainingLevel.value)
            .setWorkoutDayNumberPerWeekId(user.workoutDayNumberPerWeekId.value)
        userDataStore.dataStore
            .updateData(SetUserSuspendLambda(builder.build()))
    }

}
