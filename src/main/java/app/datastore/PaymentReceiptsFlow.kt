/*
 * Turns the stream of stored receipt messages into a stream of receipt lists. collect wraps the
 * downstream collector in MappedCollector, which forwards only the receipt list from each message.
 */
package app.datastore

import com.calnotro.ir.datastore.PaymentReceipts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored payment receipts to their list of receipts.
 */
internal class PaymentReceiptsFlow(
    private val upstream: Flow<PaymentReceipts>
) : Flow<List<PaymentReceipts.PaymentReceipt>>{
    /**
     * Each call starts its own collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<List<PaymentReceipts.PaymentReceipt>>) {
        upstream.collect(MappedCollector(collector))
    }

    private class MappedCollector(
        private val collector: FlowCollector<List<PaymentReceipts.PaymentReceipt>>
    ) : FlowCollector<PaymentReceipts>{
        override suspend fun emit(value: PaymentReceipts) {
            // Exactly one list is emitted per upstream value, and it is empty when no receipts are
            // stored.
            return collector.emit(value.paymentReceiptsList)
        }
    }
}
