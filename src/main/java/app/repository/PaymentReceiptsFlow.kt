/*
 * Wraps a flow of stored receipt lists and re-emits each one as a list of model PaymentReceipt
 * objects, copying the token, product id and title and passing a fixed fourth argument.
 */
package app.repository

import com.calnotro.ir.datastore.PaymentReceipts
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PaymentReceiptsFlow(
    private val upstream: Flow<List<PaymentReceipts.PaymentReceipt>>
) : Flow<List<PaymentReceipt>> {

    override suspend fun collect(collector: FlowCollector<List<PaymentReceipt>>) {
        upstream.collect { receiptList ->
            val result = receiptList.map { receipt ->
                PaymentReceipt(
                    token = receipt.paymentToken,
                    productId = receipt.productId,
                    productTitle = receipt.productTitle,
                    3
                )
            }
            // Emits exactly one mapped list per upstream list, in the same order.
            collector.emit(result)
        }
    }
}
