/*
 * Builds the consultation screen state from four flows of resources: the user, the subscription
 * status, the subscribed plans and the workout list. The combined value stays null until all four
 * report success, so the screen can treat null as not ready.
 */
package com.calnotro.ir.home.consultation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consultation.ui.ConsultationUiState
import app.model.SubscriptionState.Subscribed
import app.subscription.usecase.GetUserSubscriptionStatusUseCase
import app.subscription.usecase.GetUserSubscriptionsUseCase
import app.usecase.user.GetUserUseCase
import app.workout.specialized.WorkoutListUseCase
import com.calnotro.ir.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import core.result.Resource2.ResourceSuccess

class ConsultationViewModel(
    getUserUseCase: GetUserUseCase,
    getUserSubscriptionStatusUseCase: GetUserSubscriptionStatusUseCase,
    getSubscribedPlanUseCase: GetUserSubscriptionsUseCase,
    getWorkoutUseCase: WorkoutListUseCase,
    val context: Context,
) : ViewModel() {
    /**
     * combine emits only after every source has emitted once, and again on each later change;
     * WhileSubscribed(5000) keeps the upstream running five seconds after the last collector
     * leaves.
     */
    val uiState: StateFlow<ConsultationUiState?> = combine(
        getUserUseCase(Unit),
        getUserSubscriptionStatusUseCase(Unit),
        getSubscribedPlanUseCase(Unit),
        getWorkoutUseCase(Unit)
    ) { userResource, userSubscriptionResult, userSubscriptionList, workoutResult ->

        if (userResource is ResourceSuccess &&
            userSubscriptionResult is ResourceSuccess &&
            userSubscriptionList is ResourceSuccess &&
            workoutResult is ResourceSuccess) {
            val user = userResource.data
            val name = user.name
            val phoneNumber = user.phoneNumber
            // The seed query parameter is the user's name, so a name of abc gives the avatar URL
            // resource followed by ?seed=abc.
            val profileImage =
                context.getString(R.string.consultation_avatar_url) + "?seed=$name"
            // Subscribed users get three labelled lines: plan titles printed by List.toString,
            // such as [Gold, Silver], the remaining days, and the first workout's title, or an
            // empty string when the list is empty; any other status uses a fixed resource text.
            val abouConsultation = when (userSubscriptionResult.data) {
                is Subscribed -> {
                    "اشتراک ها = ${userSubscriptionList.data.map { it.title }} \n " +
                            "روز باقی مانده = ${(userSubscriptionResult.data as Subscribed).mRemainingDays} روز" +
                            " \nبرنامه تخصصی  = ${workoutResult.data.firstOrNull()?.title.orEmpty()}"
                }

                else -> {
                    context.getString(R.string.label_consultation_about_have_not_subscription)
                }
            }
            ConsultationUiState(
                name = name,
                phone = phoneNumber,
                about = abouConsultation,
                avatar = profileImage,
                url = context.getString(R.string.consultation_chat_url),
            )
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
