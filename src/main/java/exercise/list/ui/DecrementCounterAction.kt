/*
 * Click handler that scrolls the ScrollState to the top inside the given scope and then lowers the
 * shared counter by one.
 */
package exercise.list.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState as r1_2
import androidx.compose.foundation.ScrollState as h2_2

class DecrementCounterAction(
    private val scope: CoroutineScope,
    private val sheetHost: h2_2,
    private val counter: r1_2
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetHost.scrollTo(0)
            // This is set only after the suspending scrollTo returns, so a counter of 3 becomes 2.
            counter.intValue = counter.intValue - 1
        }
    }
}
