/*
 * Zero-argument callable that forwards each invocation to viewModel.onAddDaldaDorClick.
 */
package app.daldador.ui

import com.calnotro.ir.daldador.main.DaldaDorViewModel

class AddDaldaDorReference(private val viewModel: DaldaDorViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAddDaldaDorClick()
    }
}
