/*
 * Stores the body-part IDs that match the requested body section and the user's gender, once the
 * notification source confirms them. The gender comes from the first User2 emitted by the checkout
 * service, read through a private Flow adapter that maps each user to its gender field. The steps
 * run in a fixed order: read the gender, pick the ID group, check it with hasUnread, then save the
 * IDs and track true. A failed check tracks false and throws before anything is saved.
 */
package app.domain.begin

import com.calnotro.ir.common.exception.GenderNotSet
import com.calnotro.ir.common.exception.ValdaLinNotExistsException
import com.calnotro.ir.model.BodySection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import analytics.AnalyticsTracker
import app.remote.CheckoutService
import app.remote.NotificationSource
import app.model.Gender
import app.model.User2
import vh.TrackBundle
import app.usecase.ExerciseUseCase
import app.repository.SubscriptionRepositoryImpl

class AllocationToTaldeVexUseCase(
    private val userRepository: CheckoutService,
    private val workoutRepository: NotificationSource,
    private val dataStore: SubscriptionRepositoryImpl,
    private val progressTracker: AnalyticsTracker,
    dispatchers: CoroutineDispatcher,
) : ExerciseUseCase<BodySection, Unit>(dispatchers) {

    override suspend fun execute(parameter: BodySection) {
        val userGender = userRepository
            .getCheckoutItems()
            .userGenderFlow()
            .first()
        // An unset gender stops the call here, before any ID group is chosen or checked.
        if (userGender == Gender.NOT_SET) throw GenderNotSet()
        // Any gender other than MALE falls into the female groups below.
        val isMale = userGender == Gender.MALE
        val bodyPartIds =
            if (isMale) {
                when (parameter) {
                    BodySection.FULL -> SubscriptionRepositoryImpl.BodyPartGroup.MALE_FULL_BODY.bodyPartIds
                    BodySection.UPPER -> SubscriptionRepositoryImpl.BodyPartGroup.MALE_UPPER.bodyPartIds
                    BodySection.LOWER -> SubscriptionRepositoryImpl.BodyPartGroup.MALE_LOWER.bodyPartIds
                }
            } else {
                when (parameter) {
                    BodySection.FULL -> SubscriptionRepositoryImpl.BodyPartGroup.FEMALE_FULL_BODY.bodyPartIds
                    BodySection.UPPER -> SubscriptionRepositoryImpl.BodyPartGroup.FEMALE_UPPER.bodyPartIds
                    BodySection.LOWER -> SubscriptionRepositoryImpl.BodyPartGroup.FEMALE_LOWER.bodyPartIds
                }
            }
        val isAvailable = workoutRepository
            .hasUnread(bodyPartIds)
        // On failure the tracker gets false and the exception ends the call, so setTaldeVexIds
        // never runs and the stored IDs stay as they were.
        if (!isAvailable) {
            progressTracker.TrackBundle(false)
            throw ValdaLinNotExistsException()
        }
        // The IDs are saved before success is tracked, so a true event only follows a completed
        // save.
        dataStore.setTaldeVexIds(bodyPartIds)
        progressTracker.TrackBundle(true)
    }

    /**
     * Adapts a Flow of users into a Flow of genders, with one gender emitted per upstream user.
     */
    private class UserGenderFlow(
        private val upstream: Flow<User2>,
    ) : Flow<Gender> {
        override suspend fun collect(collector: FlowCollector<Gender>) {
            upstream.collect(UserGenderFlowCollector(collector))
        }

        private class UserGenderFlowCollector<T>(
            private val collector: FlowCollector<Gender>,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast holds because the only upstream this collector is given is a
                // Flow<User2>.
                val user = value as User2
                collector.emit(user.gender)
            }
        }
    }

    private companion object {
        /**
         * Extension that execute uses to wrap the user flow before taking its first value.
         */
        fun Flow<User2>.userGenderFlow(): UserGenderFlow = UserGenderFlow(this)
    }
}
