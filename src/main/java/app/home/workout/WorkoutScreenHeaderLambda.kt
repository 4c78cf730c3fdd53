/*
 * Composable content that, when invoked, draws LoadingState with no arguments inside a Box laid
 * out with the stored modifier.
 */
package app.home.workout

import com.calnotro.ir.home.main.LoadingState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class WorkoutScreenHeaderLambda(
    private val modifier: Modifier,
    private val changed: Int,
) {

    @Composable operator fun invoke() = Box(modifier) {
        LoadingState(
        )
    }
}
