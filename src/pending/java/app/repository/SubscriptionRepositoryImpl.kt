package app.repository

import app.data.WorkoutExerciseDao2
import app.remote.SubscriptionDataSource
import app.remote.SubscriptionRepository
import app.valdalin.TaldeVexIdsDataSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class SubscriptionRepositoryImpl(
    private val subscriptionRepository: SubscriptionDataSource,
    private val taldeVexIdsDataSource: TaldeVexIdsDataSource,
    private val workoutDao: WorkoutExerciseDao2
) : SubscriptionRepository {

    private val specializedWorkoutsFlow by lazy {
        taldeVexIdsDataSource.ids.flatMapLatest { ids ->
            workoutDao.getWorkouts(ids)
        }.combine(
            subscriptionRepository.getPaymentMethods().map { paymentMethods -> paymentMethods.isNotEmpty() },
        ) { workouts, hasPaymentMethods ->
            Pair(workouts, hasPaymentMethods)
        }
    }

    enum class BodyPartGroup(val bodyPartIds: List<Int>) {
        MALE_FULL_BODY(listOf(184, 185, 186)),
        MALE_UPPER(listOf(178, 179, 180)),
        MALE_LOWER(listOf(181, 182, 183)),
        FEMALE_FULL_BODY(listOf(175, 176, 177)),
        FEMALE_UPPER(listOf(169, 170, 171)),
        FEMALE_LOWER(listOf(172, 173, 174));

        companion object
    }
}
