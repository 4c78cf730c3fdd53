/*
 * Turns the view model's start-workout click into a plain no-argument function value.
 */
package melvevik

import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel

internal class MelveVikRefreshAction(
    private val viewModel: SpecializedMelveVikViewModel,
) : () -> Unit {
    /**
     * Keeps no state of its own; each call forwards exactly once.
     */
    override fun invoke() {
        viewModel.onStartWorkoutClick()
    }
}
