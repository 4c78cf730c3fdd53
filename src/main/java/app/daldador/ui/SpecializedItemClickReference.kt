package app.daldador.ui

import com.calnotro.ir.daldador.main.DaldaDorViewModel

/**
 * Two-argument callable that passes the Int and the Boolean unchanged, in the same order, to
 * viewModel.onSpecializedItemClick.
 */
class SpecializedItemClickReference(private val viewModel: DaldaDorViewModel) :
    (Int, Boolean) -> Unit {
    @Override
    override fun invoke(p1: Int, p2: Boolean) {
        viewModel.onSpecializedItemClick(p1, p2)
    }
}
