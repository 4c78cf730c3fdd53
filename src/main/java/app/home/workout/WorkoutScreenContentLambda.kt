/*
 * Composable content that, when invoked, draws RetryState inside a Box laid out with the stored
 * modifier. onBack is passed as RetryState's only argument.
 */
package app.home.workout

import com.calnotro.ir.home.main.RetryState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class WorkoutScreenContentLambda(
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val changed: Int,
) {

    @Composable operator fun invoke() = Box(modifier) {
        RetryState(
            onBack,
        )
    }
}
