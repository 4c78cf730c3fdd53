package app.repository

import com.calnotro.ir.datastore.User
import app.authenticate.datasource.AuthRemoteDataSource
import app.authenticate.model.OTPCodeRequest
import app.authenticate.model.OTPVerificationRequest
import app.calendar.CalendarType
import app.calendar2.CalendarDate
import app.course.model.SubscriptionEntity
import app.data.LevelDao
import app.data.WorkoutExerciseDao
import app.data.WorkoutExerciseDao2
import app.data.WorkoutLevelDao
import app.datastore.preferences.PreferenceDataSource
import app.datastore.user.UserDataSource
import app.model.OTPResendRemainingTime
import app.model.WorkoutCategory
import app.remote.AuthService
import app.remote.OrderRepository
import app.util.parseDateToMillis
import app.workout.mapper.toExerciseEntity
import app.workout.mapper.toWorkoutEntity
import app.valdalin.TaldeVexIdsDataSource

open class UserSyncRepository(
    private val authenticateRemoteDataSource: AuthRemoteDataSource,
    private val userLocalDataSource: PreferenceDataSource,
    private val userRemoteDataSource: UserDataSource,
    private val syncDataSource: WorkoutExerciseDao2,
    private val workoutDataSource: WorkoutLevelDao,
    private val rateUsDataSource: LevelDao,
    private val settingsDataSource: WorkoutExerciseDao,
    private val specializedWorkoutRepository: OrderRepository,
    private val taldeVexIdsDataSource: TaldeVexIdsDataSource,
) : AuthService {

    open suspend fun authenticate(mobile: String): OTPResendRemainingTime {
        val oTPResponse =
            authenticateRemoteDataSource.getOtp(OTPCodeRequest(mobile))
        return OTPResendRemainingTime(
            nextAttemptRemainingTime = oTPResponse.nextAttempt,
        )
    }

    private suspend fun performSync(phoneNumber: String, otpCode: String) {
        val oTPVerificationResponse = authenticateRemoteDataSource.verifyOtp(request = OTPVerificationRequest(phoneNumber, otpCode))

        workoutDataSource.deleteAll()
        settingsDataSource.deleteAll()
        syncDataSource.deleteAllWorkouts()
        userLocalDataSource.setToken(oTPVerificationResponse.accessToken)
        userLocalDataSource.clearFcmToken()

        userRemoteDataSource.clear()
        val backendUser = oTPVerificationResponse.user
        val user = User.newBuilder().apply {
                id = backendUser.id
                mobile = backendUser.phoneNumber
                name = backendUser.name ?: ""
                val dateStr = backendUser.birthday
                val timestamp = if (dateStr != null && !dateStr.isBlank()) {
                    val (year, month, day) = dateStr.split('-')
                    CalendarDate(
                        calendarType = CalendarType.PERSIAN,
                        year = year.toInt(),
                        month = month.toInt() - 1,
                        dayOfMonth = day.toInt(),
                    ).timeMillis
                } else {
                    0L
                }
                birthDate = timestamp
                height = backendUser.height ?: 0
                gender = backendUser.sex ?: 0
                programDefinitionId = backendUser.programGoalId ?: 0
                programDuration = backendUser.workoutDayNumberPerWeekId ?: 0
                exerciseLevel = backendUser.trainingLevelId ?: 0
            }.build()
        userRemoteDataSource.submit(user)
        syncDataSource.deleteSpecializedWorkouts()
        val specializedWorkouts = oTPVerificationResponse.specializedWorkout.map(
            transform = WorkoutCategory::toWorkoutEntity
        )

        syncDataSource.insertSpecializedWorkouts(specializedWorkouts)
        rateUsDataSource.deleteAllSubscriptions()
        val userSubscriptions = oTPVerificationResponse.userSubscriptions.sortedBy { parseDateToMillis(it.createdAt) }
        val subscriptionEntities = mutableListOf<SubscriptionEntity>()
        for (userSubscription in userSubscriptions) {
            // A subscription starts no earlier than the end of the previous one.
            var activeAt = parseDateToMillis(userSubscription.createdAt)
            val previous = subscriptionEntities.lastOrNull()
            if (previous != null) {
                val previousEnd = previous.duration * 86400000L + previous.activeAt
                if (previousEnd > activeAt) {
                    activeAt = previousEnd
                }
            }
            subscriptionEntities.add(userSubscription.toExerciseEntity(activeAt))
        }
        rateUsDataSource.insertSubscriptions(subscriptionEntities)
        specializedWorkoutRepository.applyFilter()
        taldeVexIdsDataSource.removeValdaLin()
    }

    override suspend fun login(phoneNumber: String, otpCode: String) = performSync(phoneNumber, otpCode)
}
