package app.level.challenge

import app.helpers.SharedHelpers
import app.lifecycle.ViewModelScopeKt
import app.model.level.LevelDayView
import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel
import level.LevelDayClickCoroutine

class ChallengeLevelSelectReference(private val viewModel: ChallengeMelveVikViewModel) :
    (LevelDayView) -> Unit {
    override operator fun invoke(event: LevelDayView) {
        SharedHelpers.launch(
            ViewModelScopeKt.viewModelScope(viewModel),
            null,
            null,
            LevelDayClickCoroutine(viewModel, event, null),
            3
        )
    }
}
