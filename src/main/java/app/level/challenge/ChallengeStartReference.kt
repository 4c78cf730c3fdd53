/*
 * Wraps the start-workout click as a no-argument function. It passes onStartWorkoutClicked to
 * SharedHelpers.startCoroutine, with the view model's viewModelScope as the scope.
 */
package app.level.challenge

import app.helpers.SharedHelpers
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel
import level.onStartWorkoutClicked

class ChallengeStartReference(private val viewModel: ChallengeMelveVikViewModel) : () -> Unit {
    override operator fun invoke() {
        SharedHelpers.startCoroutine(
            viewModel.viewModelScope,
            { onStartWorkoutClicked(viewModel) },
        )
    }
}
