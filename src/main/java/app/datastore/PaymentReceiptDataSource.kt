/*
 * Wraps a DataStore of payment receipts. Reads go through one lazily built flow of receipt lists.
 * Each write passes a single transformation to updateData, which DataStore applies atomically to
 * the latest stored value.
 */
package app.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.PaymentReceipts

internal class PaymentReceiptDataSource(
    private val dataStore: DataStore<PaymentReceipts>
) {
    /**
     * Built on first access, so every getPaymentReceipts call returns this same instance.
     */
    internal val lazyFlow by lazy { PaymentReceiptsFlow(dataStore.data) }

    fun getPaymentReceipts() = lazyFlow

    suspend fun addReceipt(receipt: PaymentReceipts.PaymentReceipt) {
        dataStore.updateData { AddPaymentReceiptContinuation(receipt)(it) }
    }

    suspend fun removeReceipt(token: String) {
        dataStore.updateData { RemovePaymentReceiptContinuation(token)(it) }
    }

    suspend fun removeAllPaymentReceipts() {
        dataStore.updateData { RemoveAllPaymentReceiptsContinuation()(it) }
    }
}
