/*
 * Calls the view model's height repository once with the given height; only on a success result
 * does it sync the user manager and then post a one-shot result event.
 */
package app.height

import com.calnotro.ir.profile.height.HeightViewModel
import events.Event
import core.result.Resource2

class SaveHeightCollector(
    private val viewModel: HeightViewModel,
    private val height: Int
) {
    suspend fun save() {
        when (viewModel.heightRepository(height)) {
            is Resource2.ResourceSuccess -> {
                // Sync finishes before heightResult is set, so observers of the event see it only
                // after sync returns.
                viewModel.syncUserManager.sync()
                viewModel.heightResult.value = Event(Unit)

            }

            else -> Unit
        }
    }
}
