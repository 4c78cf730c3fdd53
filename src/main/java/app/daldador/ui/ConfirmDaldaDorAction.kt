/*
 * Zero-argument callable that flips the shared expanded state, then passes the current
 * selectedIndex value to onClickConfirm as the workout id.
 */
package app.daldador.ui

import androidx.compose.runtime.MutableState
import com.calnotro.ir.daldador.main.DaldaDorViewModel

class ConfirmDaldaDorAction(
    val expanded: MutableState<Boolean>,
    val viewModel: DaldaDorViewModel,
    val selectedIndex: MutableState<Int>,
) : () -> Unit {
    @Override
    override fun invoke() {
        expanded.value = !expanded.value
        val workoutId = selectedIndex.value
        viewModel.onClickConfirm(workoutId)
    }
}
