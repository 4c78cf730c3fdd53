/*
 * Returns a copy of the stored receipts with every receipt removed; any other fields of the
 * message are carried over by toBuilder.
 */
package app.datastore

import com.calnotro.ir.datastore.PaymentReceipts

internal class RemoveAllPaymentReceiptsContinuation {
    operator fun invoke(
        receipts: PaymentReceipts
    ): PaymentReceipts = receipts.toBuilder().clearPaymentReceipts().build()
}
