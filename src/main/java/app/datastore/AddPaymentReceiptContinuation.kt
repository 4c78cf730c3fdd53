/*
 * Adds a receipt to the stored receipts only when its payment token is not already present.
 */
package app.datastore

import com.calnotro.ir.datastore.PaymentReceipts

internal class AddPaymentReceiptContinuation(
    private val receipt: PaymentReceipts.PaymentReceipt
) {
    operator fun invoke(receipts: PaymentReceipts): PaymentReceipts {
        val paymentTokens = receipts.paymentReceiptsList

        // Duplicates are matched by paymentToken alone, so the older receipt is kept; for example,
        // stored tokens [a] plus a new receipt with token a still yields [a].
        if (paymentTokens.isEmpty() || paymentTokens.none { it.paymentToken == receipt.paymentToken })
            return receipts.toBuilder()
                .addPaymentReceipts(receipt).build()

        return receipts.toBuilder().build()
    }
}
