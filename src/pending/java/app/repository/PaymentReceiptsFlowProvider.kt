package app.repository

class PaymentReceiptsFlowProvider(
    private val owner: DirectShopRepositoryImpl
) : () -> PaymentReceiptsFlow {

    override fun invoke(): PaymentReceiptsFlow =
        PaymentReceiptsFlow(owner.paymentStore.getPaymentReceipts())
}
