/*
 * Payment receipt source backed by use cases. The receipt list comes from one flow of resources,
 * and the has-receipts flag is derived from that same flow. Removal goes to a dagger Lazy use
 * case, which is created on the first removeUnclearReceipt call and reused afterwards.
 */
package app.payment.receipt

import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.payment.GetUnClearPaymentReceiptsUseCase
import app.payment.RemoveUnClearPaymentReceiptUseCase
import core.result.dataOrDefault
import dagger.Lazy

internal class DirectPaymentReceiptManager(
    getUnClearPaymentReceiptsUseCase: GetUnClearPaymentReceiptsUseCase,
    private val removeUnClearPaymentReceiptUseCase: Lazy<RemoveUnClearPaymentReceiptUseCase>,
) : PaymentReceiptSource {
    // Unwraps each resource, falling back to an empty list
    private val receiptsFlow: Flow<List<PaymentReceipt>> =
        getUnClearPaymentReceiptsUseCase(Unit).map { it.dataOrDefault(emptyList()) }

    /**
     * Emits true only for a non-empty list. The empty-list fallback from the receipts flow
     * therefore shows up as false.
     */
    private val hasReceiptsFlow: Flow<Boolean> = receiptsFlow.map { it.isNotEmpty() }

    override fun getReceiptsFlow() = receiptsFlow

    override fun getHasReceiptsFlow() = hasReceiptsFlow

    override suspend fun removeUnclearReceipt(receipt: PaymentReceipt) {
        // get() creates the use case on first use, so building this manager does not build the
        // remove use case.
        removeUnClearPaymentReceiptUseCase.get().invoke(receipt)
    }
}
