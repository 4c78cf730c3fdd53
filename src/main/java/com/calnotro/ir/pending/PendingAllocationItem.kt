/*
 * Two kinds of pending-sheet row: a stored payment receipt, which exposes its product title, or a
 * specialized-workout token.
 */
package com.calnotro.ir.pending

import com.calnotro.ir.model.PaymentReceipt

sealed class PendingAllocationItem {
    data class PendingSubscription(val paymentReceipt: PaymentReceipt) : PendingAllocationItem() {
        val productTitle = paymentReceipt.productTitle
    }

    data class PendingSpecializedWorkout(val token: String) : PendingAllocationItem()
}
