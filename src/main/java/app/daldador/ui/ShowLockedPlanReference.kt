/*
 * Zero-argument callable that forwards each invocation to viewModel.navigateToShowLockedDaldaDor.
 */
package app.daldador.ui

import com.calnotro.ir.daldador.main.DaldaDorViewModel

class ShowLockedPlanReference(private val viewModel: DaldaDorViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToShowLockedDaldaDor()
    }
}
