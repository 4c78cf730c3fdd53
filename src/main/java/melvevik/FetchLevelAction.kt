/*
 * Adapts the view model's specialized-level fetch into a no-argument function object for use as a
 * callback.
 */
package melvevik

import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel

internal class FetchLevelAction(
    private val viewModel: SpecializedMelveVikViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchSpecializedLevel()
    }
}
