/*
 * Serves workout lists from the local DAO as a NotificationSource, each mapped to Workout with the
 * current subscription flag. Three lazily built feeds cover recently created, recently started and
 * coach-suggested workouts across every WorkoutCategory id. Each feed is mapped again whenever its
 * workouts or the payment state change. markNotifications builds a raw SQL query from an optional
 * category and tag ids, and dismissNotification records a start time.
 */
package app.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.course.model.StartedWorkoutEntity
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
    val subscriptionRepository: PaymentMethodSource,
) : NotificationSource {
    private val firstWorkoutsFlow by lazy {
        workoutsFlowSource.observeRecentlyCreatedWorkouts(ArrayList(WorkoutCategory.entries.map { it.id }))
            .combine()
    }

    private val secondWorkoutsFlow by lazy {
        workoutsFlowSource.observeRecentlyStartedWorkouts(ArrayList(WorkoutCategory.entries.map { it.id }))
            .combine()
    }

    private val thirdWorkoutsFlow by lazy {
        workoutsFlowSource.observeCoachSuggestedWorkouts(ArrayList(WorkoutCategory.entries.map { it.id }))
            .combine()
    }

    /**
     * Emits after both flows have emitted once and again on any change; isSubscribed is true only
     * for SubscriptionState.Subscribed.
     */
    private fun Flow<List<WorkoutWithTagEntities>>.combine(): Flow<List<Workout>> {
        val isSubscribed = subscriptionRepository.getPaymentMethods()
        return combine(this, isSubscribed) { workout, subscriptionState ->
            val isSubscribed = subscriptionState is SubscriptionState.Subscribed
            workout.map { it.toWorkout(isSubscribed) }
        }
    }

    override fun getNotifications(): Flow<List<Workout>> = thirdWorkoutsFlow
    override fun getNotification(id: Int) =
        WorkoutByIdFlow(this, workoutsFlowSource.observeWorkoutWithTags(id))
    override suspend fun markNotifications(
        category: WorkoutCategory?,
        tagIds: List<Int>,
    ): List<Workout> {
        // An empty tagIds list skips the DAO lookup, so no tag clause is added.
        val tags = when {
            tagIds.isEmpty() -> emptyList()
            else -> tagDao.getTagsByIds(tagIds)
        }

        val filter = WorkoutFilter()
        category?.let { filter.ids.add(it.id) }
        filter.tags.addAll(tags)
        // first() takes a single snapshot of the subscription state, so the returned list does not
        // follow later changes.
        val isSubscribed = subscriptionRepository.getPaymentMethods().first() is
                SubscriptionState.Subscribed
        var sql = "SELECT * FROM workout "
        sql += when {
            // With no category, every category id is listed, so a WHERE clause is always present
            // and the tag clause can start with AND.
            filter.ids.isNotEmpty() -> "WHERE type IN (${filter.ids.joinToString(",")}) "
            else -> "WHERE type IN (${WorkoutCategory.entries.joinToString(",") { it.id.toString() }}) "
        }

        if (filter.tags.isNotEmpty()) {
            // Tags are grouped by category: within one category any tag matches through IN, and
            // INTERSECT across categories requires a tag from each. For example, category A with
            // tags 1 and 2 plus category B with tag 7 gives "...tag_id IN (1,2) INTERSECT
            // ...tag_id IN (7)".
            val groupedTags = filter.tags.groupBy(
                keySelector = { tag -> tag.category },
                valueTransform = { tag -> tag.id }
            )
            sql += "AND workout.id IN (${
                groupedTags.values.joinToString(
                    separator = " INTERSECT ",
                    transform = { list -> "SELECT workout_id FROM workout_tag WHERE tag_id IN (${list.joinToString(",")})" })
            }) "
        }
        // order is quoted with backticks because ORDER is an SQL keyword.
        sql += "ORDER BY `order`"

        val items = workoutsFlowSource.getWorkoutsWithTags(SimpleSQLiteQuery(sql)).map { exercise ->
            exercise.toWorkout(isSubscribed)
        }
        return items
    }
    override fun hasUnread(valdaLin: List<Int>): Boolean = 
        workoutsFlowSource.getExistingValdaLin(valdaLin).size == valdaLin.size

    override fun getUnreadNotifications(): Flow<List<Workout>> = firstWorkoutsFlow
    override fun getReadNotifications(): Flow<List<Workout>> = secondWorkoutsFlow
    override suspend fun dismissNotification(id: Int) {
        val workoutEntity = StartedWorkoutEntity(
            workoutId = id,
            startedTime = System.currentTimeMillis()
        )
        workoutsFlowSource.insertStartedWorkout(workoutEntity)
    }
}
