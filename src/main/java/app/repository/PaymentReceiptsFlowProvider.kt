/*
 * Each call builds a new PaymentReceiptsFlow over the owner's stored payment receipts.
 */
package app.repository

internal class PaymentReceiptsFlowProvider(
    private val owner: PaymentRepositoryImpl
) : () -> PaymentReceiptsFlow {

    override fun invoke(): PaymentReceiptsFlow =
        PaymentReceiptsFlow(owner.paymentStore.getPaymentReceipts())
}
