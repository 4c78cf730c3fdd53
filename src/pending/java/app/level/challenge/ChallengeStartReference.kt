package app.level.challenge

import app.helpers.SharedHelpers
import app.lifecycle.ViewModelScopeKt
import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel
import level.StartWorkoutCoroutine

class ChallengeStartReference(private val viewModel: ChallengeMelveVikViewModel) : () -> Unit {
    override operator fun invoke() {
        SharedHelpers.launch(
            ViewModelScopeKt.viewModelScope(viewModel),
            null,
            null,
            StartWorkoutCoroutine(viewModel, null),
            3
        )
    }
}
