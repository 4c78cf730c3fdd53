/*
 * Loads both kinds of pending items from the view model and publishes them as one list in
 * _pendingItems. Specialized workouts are fetched first, yet the merged list starts with
 * subscriptions. run suspends, so it must be called from a coroutine.
 */
package app.pending.allocation

import com.calnotro.ir.pending.PendingAllocationItem
import com.calnotro.ir.pending.PendingAllocationProductsViewModel

class PendingProductsLoadCoroutine(private val viewModel: PendingAllocationProductsViewModel) {
    suspend fun run() {
        val listLoadTokenItems = viewModel.getPendingSpecializedWorkout()
        val listLoadReceiptItems = viewModel.getPendingSubscriptions()
        // Subscriptions are listed before specialized workouts
        val arrayList = ArrayList<PendingAllocationItem>(listLoadReceiptItems)
        arrayList.addAll(listLoadTokenItems)
        viewModel._pendingItems.value = arrayList
    }
}
