/*
 * Turns a level day click into a function value. The click is handled by passing
 * onLevelDayViewClick to SharedHelpers.startCoroutine, with the view model's viewModelScope as the
 * scope.
 */
package app.level.challenge

import app.helpers.SharedHelpers
import androidx.lifecycle.viewModelScope
import app.model.level.LevelDayView
import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel
import level.onLevelDayViewClick

class ChallengeLevelSelectReference(private val viewModel: ChallengeMelveVikViewModel) :
    (LevelDayView) -> Unit {
    override operator fun invoke(event: LevelDayView) {
        SharedHelpers.startCoroutine(
            viewModel.viewModelScope,
            { onLevelDayViewClick(viewModel, event) },
        )
    }
}
