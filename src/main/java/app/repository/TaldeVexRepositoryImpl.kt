/*
 * Extends UserSyncRepository so that stored payment receipts are wiped whenever the signed-in user
 * changes. Every other dependency goes straight to the parent constructor, and only the receipt
 * data source is kept here.
 */
package app.repository

import app.data.LevelDao
import app.data.WorkoutExerciseDao
import app.data.WorkoutExerciseDao2
import app.data.WorkoutLevelDao
import app.datastore.PaymentReceiptDataSource
import app.datastore.user.UserDataSource
import app.datastore.preferences.PreferenceDataSource
import app.remote.OrderRepository
import app.valdalin.TaldeVexIdsDataSource
import app.authenticate.datasource.AuthRemoteDataSource

class TaldeVexRepositoryImpl internal constructor(
    authenticateRemoteDataSource: AuthRemoteDataSource,
    preferenceDataSource: PreferenceDataSource,
    userDataSource: UserDataSource,
    workoutExerciseDao2: WorkoutExerciseDao2,
    workoutLevelDao: WorkoutLevelDao,
    levelDao: LevelDao,
    workoutExerciseDao: WorkoutExerciseDao,
    specializedWorkoutRepository: OrderRepository,
    taldeVexIdsDataSource: TaldeVexIdsDataSource,
    private val workoutSource: PaymentReceiptDataSource,
) : UserSyncRepository(
    authenticateRemoteDataSource,
    preferenceDataSource,
    userDataSource,
    workoutExerciseDao2,
    workoutLevelDao,
    levelDao,
    workoutExerciseDao,
    specializedWorkoutRepository,
    taldeVexIdsDataSource,
) {

    /**
     * Receipts are removed only after the parent login returns, so a login that throws leaves the
     * previous receipts in place.
     */
    override suspend fun login(phoneNumber: String, code: String) {
        super.login(phoneNumber, code)
        workoutSource.removeAllPaymentReceipts()
    }

    /**
     * Receipts are removed before the parent logout runs, so they are already gone even if that
     * logout throws.
     */
    override suspend fun logout() {
        workoutSource.removeAllPaymentReceipts()
        super.logout()
    }

}
