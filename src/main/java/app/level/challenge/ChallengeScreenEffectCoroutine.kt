/*
 * Forwards the workout id of a pending exercise-list event to onNavigate, then clears the view
 * model's navigationEvent.
 */
package app.level.challenge

import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel

fun ChallengeScreenEffectCoroutine(
    event: ChallengeLevelDayEvent?,
    onNavigate: (Int) -> Unit,
    viewModel: ChallengeMelveVikViewModel,
) {
    // A null event or any other event skips navigation but is still cleared below.
    if (event is ChallengeLevelDayEvent.NavigateToExerciseList) {
        onNavigate(event.workoutId)
    }
    // The event is consumed once handled
    viewModel.navigationEvent.value = null
}
