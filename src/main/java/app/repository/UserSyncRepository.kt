/*
 * Handles phone-number sign-in and sign-out. authenticate requests an OTP code and returns when
 * the next attempt is allowed. login verifies the code, then replaces local data with what the
 * server sent back: the token, the user profile, the specialized workouts and the subscriptions,
 * laid end to end. logout clears the same local stores without contacting the server. Both paths
 * finish with applyFilter and removeValdaLin.
 */
package app.repository

import com.calnotro.ir.datastore.User
import app.authenticate.datasource.AuthRemoteDataSource
import app.authenticate.model.OTPCodeRequest
import app.authenticate.model.OTPVerificationRequest
import calendar.model.CalendarType
import app.calendar2.CalendarDate
import app.course.model.SubscriptionEntity
import app.data.LevelDao
import app.data.WorkoutExerciseDao
import app.data.WorkoutExerciseDao2
import app.data.WorkoutLevelDao
import app.datastore.preferences.PreferenceDataSource
import app.datastore.user.UserDataSource
import app.model.OTPResendRemainingTime
import network.model.specialized.SpecializedWorkoutResponse
import app.remote.AuthService
import app.remote.OrderRepository
import app.util.DateUtils.parseDateTime as parseDateToMillis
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

    /**
     * Only the response's nextAttempt value is returned; the rest of the OTP response is dropped.
     */
    open suspend fun authenticate(mobile: String): OTPResendRemainingTime {
        val oTPResponse =
            authenticateRemoteDataSource.requestOTPCode(OTPCodeRequest(mobile))
        return OTPResendRemainingTime(
            value = oTPResponse.nextAttempt,
        )
    }

    /**
     * Every later step depends on the verification response, so if verifyOTPCode throws, all local
     * data stays as it was.
     */
    private suspend fun performSync(phoneNumber: String, otpCode: String) {
        val oTPVerificationResponse = authenticateRemoteDataSource.verifyOTPCode(OTPVerificationRequest(phoneNumber, otpCode))

        // Old local data is cleared before the new token and user are stored, so nothing from a
        // previous account is mixed with the new one.
        workoutDataSource.deleteAll()
        settingsDataSource.deleteAll()
        syncDataSource.runWorkoutCleanup()
        userLocalDataSource.setToken(oTPVerificationResponse.accessToken)
        userLocalDataSource.clearFcmToken()

        userRemoteDataSource.clear()
        val backendUser = oTPVerificationResponse.user
        val user = User.newBuilder().apply {
                setId(backendUser.id)
                setPhoneNumber(backendUser.phoneNumber)
                setName(backendUser.name ?: "")
                val dateStr = backendUser.birthday
                // A null or blank birthday is stored as 0L. Otherwise the text is read as
                // year-month-day in the Persian calendar.
                val timestamp = if (dateStr != null && !dateStr.isBlank()) {
                    // If the split yields fewer than three parts, the destructuring throws.
                    // Non-numeric parts make toInt throw. Either way the sync stops after the
                    // local data has already been cleared.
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
                setBirthday(timestamp)
                // Missing numeric fields default to 0.
                setHeight(backendUser.height ?: 0)
                setGenderId(backendUser.sex ?: 0)
                setProgramGoalId(backendUser.programGoalId ?: 0)
                setWorkoutDayNumberPerWeekId(backendUser.workoutDayNumberPerWeekId ?: 0)
                setTrainingLevelId(backendUser.trainingLevelId ?: 0)
            }.build()
        userRemoteDataSource.submit(user)
        syncDataSource.runWorkoutReset()
        val specializedWorkouts = oTPVerificationResponse.specializedWorkout.map(
            transform = SpecializedWorkoutResponse::toWorkoutEntity
        )

        syncDataSource.insertWorkouts(ArrayList(specializedWorkouts))
        rateUsDataSource.deleteAll()
        // Sorting by creation time means each subscription is placed after the one created before
        // it.
        val userSubscriptions = oTPVerificationResponse.userSubscriptions.sortedBy { parseDateToMillis(it.createdAt) }
        val subscriptionEntities = mutableListOf<SubscriptionEntity>()
        for (userSubscription in userSubscriptions) {
            // A subscription starts no earlier than the end of the previous one.
            var activeAt = parseDateToMillis(userSubscription.createdAt)
            val previous = subscriptionEntities.lastOrNull()
            if (previous != null) {
                // Duration is counted in days. A previous subscription active at T with duration
                // 30 ends at T + 2,592,000,000 ms. A later subscription created before then starts
                // at that moment instead.
                val previousEnd = previous.duration * 86400000L + previous.activeAt
                if (previousEnd > activeAt) {
                    activeAt = previousEnd
                }
            }
            subscriptionEntities.add(userSubscription.toExerciseEntity(activeAt))
        }
        // The existing rows were deleted above, so this replaces the stored subscriptions.
        rateUsDataSource.insertSubscriptions(ArrayList(subscriptionEntities))
        specializedWorkoutRepository.applyFilter()
        taldeVexIdsDataSource.removeValdaLin()
    }

    override suspend fun login(phoneNumber: String, otpCode: String) = performSync(phoneNumber, otpCode)

    /** The user's local sign-out: their weights, done and started levels, plans (with their pending tokens and the begin program), subscriptions, then the stored user. */
    open suspend fun logout() {
        // Unlike sign-in, nothing is sent to the server, and the stored access token is left
        // untouched.
        settingsDataSource.deleteAll()
        workoutDataSource.deleteAll()
        syncDataSource.runWorkoutCleanup()
        syncDataSource.runWorkoutReset()
        rateUsDataSource.deleteAll()
        specializedWorkoutRepository.applyFilter()
        taldeVexIdsDataSource.removeValdaLin()
        userRemoteDataSource.clear()
    }
}
