package app.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.course.model.StartedWorkoutEntity
import app.course.model.TagEntity
import app.course.model.WorkoutWithTagEntities
import app.data.TagDao
import app.data.WorkoutExerciseDao2
import app.filter.WorkoutFilter
import app.mapper.toWorkout
import app.model.SubscriptionState
import app.model.Workout
import app.model.WorkoutCategory
import app.remote.NotificationSource
import app.remote.PaymentMethodSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class WorkoutRepositoryImpl(
    private val workoutsFlowSource: WorkoutExerciseDao2,
    private val tagDao: TagDao,
    private val subscriptionRepository: PaymentMethodSource,
) : NotificationSource {
    private val firstWorkoutsFlow by lazy {
        workoutsFlowSource.getExercisesByType(WorkoutCategory.entries)
            .combine()
    }

    private val secondWorkoutsFlow by lazy {
        workoutsFlowSource.getStartedExercisesByType(WorkoutCategory.entries)
            .combine()
    }

    private val thirdWorkoutsFlow by lazy {
        workoutsFlowSource.getAvailableExercisesByType(WorkoutCategory.entries)
            .combine()
    }

    private fun Flow<List<WorkoutWithTagEntities>>.combine(): Flow<List<Workout>> {
        val isSubscribed = subscriptionRepository.getPaymentMethods()
        return combine(this, isSubscribed) { workout, subscriptionState ->
            val isSubscribed = subscriptionState is SubscriptionState.Subscribed
            workout.map { it.toWorkout(isSubscribed) }
        }
    }

    override fun getNotifications(): Flow<List<Workout>> = thirdWorkoutsFlow
    override fun getNotification(id: Int) =
        WorkoutByIdFlow(this, workoutsFlowSource.getExerciseById(id))
    override suspend fun markNotifications(
        category: WorkoutCategory?,
        list: List<TagEntity>,
    ): List<Workout> {
        val tags = when {
            list.isEmpty() -> emptyList()
            else -> tagDao.getTagsByCategory(list)
        }

        val filter = WorkoutFilter()
        category?.let { filter.ids.add(it.id) }
        filter.tags.addAll(tags)
        val isSubscribed = subscriptionRepository.getPaymentMethods().first() is
                SubscriptionState.Subscribed
        var sql = "SELECT * FROM workout "
        sql += when {
            filter.ids.isNotEmpty() -> "WHERE type IN (${filter.ids.joinToString(",")}) "
            else -> "WHERE type IN (${WorkoutCategory.entries.joinToString(",")}) "
        }

        if (filter.tags.isNotEmpty()) {
            val groupedTags = filter.tags.groupBy(
                keySelector = { tag -> tag.category },
                valueTransform = { tag -> tag.id }
            )
            sql += "AND workout.id IN (${
                groupedTags.values.joinToString(
                    separator = " INTERSECT ",
                    transform = { list -> list.joinToString(",") })
            }) "
        }
        sql += "ORDER BY `order`"

        val items = workoutsFlowSource.getExercisesByQuery(SimpleSQLiteQuery(sql)).map { exercise ->
            exercise.toWorkout(isSubscribed)
        }
        return items
    }
    override fun hasUnread(valdaLin: List<Int>): Boolean = 
        workoutsFlowSource.getExercisesByIds(valdaLin).size == valdaLin.size

    override fun getUnreadNotifications(): Flow<List<Workout>> = firstWorkoutsFlow
    override fun getReadNotifications(): Flow<List<Workout>> = secondWorkoutsFlow
    override suspend fun dismissNotification(id: Int) {
        val workoutEntity = StartedWorkoutEntity(
            id = id,
            date = System.currentTimeMillis()
        )
        workoutsFlowSource.insertStarted(workoutEntity)
    }
}
