/*
 * Forwards a tapped level day to the view model's day-click handler, packaged as a one-argument
 * function object usable as a callback.
 */
package melvevik

import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel
import app.model.level.LevelDayView

internal class LevelDayClickAction(
    private val viewModel: SpecializedMelveVikViewModel,
) : (LevelDayView) -> Unit {
    override fun invoke(levelDay: LevelDayView) {
        viewModel.onDayClick(levelDay)
    }
}
