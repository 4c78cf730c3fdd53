/*
 * Exposes workout items built from stored ids and payment-method state, lets callers replace the
 * stored ids, and defines fixed groups of body-part ids.
 */
package app.repository

import app.data.WorkoutExerciseDao2
import app.remote.PaymentMethodSource
import app.remote.SubscriptionRepository
import app.valdalin.TaldeVexIdsDataSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class SubscriptionRepositoryImpl(
    private val subscriptionRepository: PaymentMethodSource,
    private val taldeVexIdsDataSource: TaldeVexIdsDataSource,
    internal val workoutDao: WorkoutExerciseDao2
) : SubscriptionRepository {

    /**
     * flatMapLatest cancels the previous inner flow whenever a new id list arrives. combine emits
     * only after both sources have emitted, then maps the items again whenever either source
     * changes.
     */
    val specializedBodyPartsFlow by lazy {
        taldeVexIdsDataSource.ids.flatMapLatest { ids ->
            flow { BeginWorkoutsFlatMapLatest(this@SubscriptionRepositoryImpl)(this, ids) }
        }.combine(
            TaldeVexFlagFlow(subscriptionRepository.getPaymentMethods()),
        ) { workouts, isPremium ->
            BeginWorkoutsMapper.mapItems(workouts, isPremium)
        }
    }

    suspend fun setTaldeVexIds(ids: List<Int>) = taldeVexIdsDataSource.setIds(ids)

    /**
     * Each group lists exactly three body-part ids.
     */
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
