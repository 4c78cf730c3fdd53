package exercise.list.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.r1_2
import y.h2_2

class DecrementCounterAction(
    private val scope: CoroutineScope,
    private val sheetHost: h2_2,
    private val counter: r1_2
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetHost.f()
            counter.j(counter.b() - 1)
        }
    }
}
