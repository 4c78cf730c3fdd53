/*
 * Removes every receipt whose paymentToken equals the given one and keeps the rest in their
 * original order; for example, [a, b, a] minus a gives [b].
 */
package app.datastore

import com.calnotro.ir.datastore.PaymentReceipts

internal class RemovePaymentReceiptContinuation(
    private val paymentToken: String
) {
    operator fun invoke(receipts: PaymentReceipts): PaymentReceipts =
        receipts.toBuilder()
            .clearPaymentReceipts()
            .addAllPaymentReceipts(
                receipts.paymentReceiptsList
                    .filter { it.paymentToken != paymentToken }
            ).build()
}
