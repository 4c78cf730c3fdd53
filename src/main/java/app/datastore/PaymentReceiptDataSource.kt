package app.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.PaymentReceipts

internal class PaymentReceiptDataSource(
    private val dataStore: DataStore<PaymentReceipts>
) {
    internal val lazyFlow by lazy { PaymentReceiptsFlow(dataStore.data) }

    fun getPaymentReceipts() = lazyFlow

    suspend fun addReceipt(receipt: PaymentReceipts.PaymentReceipt) {
        dataStore.updateData { it.toBuilder().addPaymentReceipts(receipt).build() }
    }

    suspend fun removeReceipt(token: String) {
        dataStore.updateData { receipts ->
            val index = receipts.paymentReceiptsList.indexOfFirst { it.paymentToken == token }
            if (index < 0) receipts else receipts.toBuilder().removePaymentReceipts(index).build()
        }
    }

    suspend fun removeAllPaymentReceipts() {
        dataStore.updateData { PaymentReceipts.getDefaultInstance() }
    }
}
