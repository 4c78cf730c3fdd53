package app.payment.receipt

import com.calnotro.ir.model.PaymentReceipt
import pq.Flow
import pq.map
import app.payment.GetUnClearPaymentReceiptsUseCase
import app.payment.RemoveUnClearPaymentReceiptUseCase
import yg.dataOrDefault

class DirectPaymentReceiptManager(
    getUnClearPaymentReceiptsUseCase: GetUnClearPaymentReceiptsUseCase,
    private val removeUnClearPaymentReceiptUseCase: wo.a_2<RemoveUnClearPaymentReceiptUseCase>,
) : PaymentReceiptSource {
    // Unwraps each resource, falling back to an empty list
    private val receiptsFlow: Flow<List<PaymentReceipt>> =
        getUnClearPaymentReceiptsUseCase(Unit).map { it.dataOrDefault(emptyList()) }

    private val hasReceiptsFlow: Flow<Boolean> = receiptsFlow.map { it.isNotEmpty() }

    override fun getReceiptsFlow() = receiptsFlow

    override fun getHasReceiptsFlow() = hasReceiptsFlow

    override suspend fun removeUnclearReceipt(receipt: PaymentReceipt) {
        removeUnClearPaymentReceiptUseCase.get().invoke(receipt)
    }
}
