/*
 * Implements OrderRepository with specialized-workout storage: token strings live in
 * SpecializedWorkoutTokensDataSource, workouts live in the local DAO, and allocation and
 * completion status go through the remote source. getOrderId creates a token and stores it.
 * setOrderId asks the remote source to allocate a workout for a token and inserts the mapped
 * entity locally. The count flow subtracts subscription workouts from a level value.
 */
package app.repository

import app.data.LevelDao
import app.data.WorkoutExerciseDao2
import app.datastore.SpecializedWorkoutTokensDataSource
import app.util.DateHelper
import app.remote.OrderRepository
import app.datasource.SpecializedWorkoutRemoteDataSource
import app.workout.mapper.toWorkoutEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import java.util.UUID

class SpecializedWorkoutRepositoryImpl(
    private val dataSource: SpecializedWorkoutTokensDataSource,
    private val workoutDao: WorkoutExerciseDao2,
    private val remoteDataSource: SpecializedWorkoutRemoteDataSource,
    private val timeDao: LevelDao,
    private val dateHelper: DateHelper,
) : OrderRepository {
    override fun getOrderState()
        = SpecializedWorkoutsFlow(workoutDao.observeTypeFiveWorkouts())
    override fun getOrderCount(): Flow<Int> = completeStateFlow
    override suspend fun placeOrder(id: Int) {
        workoutDao.runWorkoutUpdate(id)
    }

    override suspend fun cancelOrder(id: String) {
        dataSource.addToken(id)
    }

    override suspend fun updateOrder(id: String) {
        dataSource.removeToken(id)
    }

    override suspend fun deleteOrder(id: Int) {
        // A null from isWorkoutDone is sent to the remote source as not completed.
        val isCompleted = workoutDao.isWorkoutDone(id) ?: false
        remoteDataSource.updateSpecializedWorkoutCompleteStatus(id, isCompleted)
    }

    override suspend fun getOrderId(): String {
        // A random UUID string gives each call its own token, which is stored before it is
        // returned.
        val orderId = UUID.randomUUID().toString()
        dataSource.addToken(orderId)
        return orderId
    }

    override suspend fun applyFilter() {
        dataSource.removeAllTokens()
    }

    override suspend fun setOrderId(id: String) {
        val workout = remoteDataSource.allocateSpecializedWorkout(id)
            .toWorkoutEntity()
        workoutDao.insertWorkout(workout)
    }

    override fun getOrderIds(): Flow<List<String>> = tokensFlow

    override suspend fun confirmOrder(id: Int) {
        workoutDao.runWorkoutChange(id)
    }

    /**
     * Built lazily on first access, and the same flow instance is returned to every later caller.
     */
    private val tokensFlow: Flow<List<String>> by lazy {
        SpecializedWorkoutTokensFlow(dataSource.lazyFlow)
    }

    private val completeStateFlow: Flow<Int> by lazy {
        val initialFlow = timeDao.getLevelById(dateHelper.currentTimeMillis())
        val millis = System.currentTimeMillis()
        val ordersFlow = workoutDao.observeSubscriptionWorkoutCount(millis)
        // combine emits once both flows have emitted, and again whenever either changes; a null on
        // either side counts as 0, so level 5 with a null count gives 5, and a null level with 2
        // workouts gives -2.
        combine(initialFlow, ordersFlow) { levelCount, workoutCount -> (levelCount ?: 0) - (workoutCount ?: 0) }
    }
}
