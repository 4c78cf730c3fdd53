package app.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.PaymentReceipts

internal class PaymentReceiptDataSource(
    private val dataStore: DataStore<PaymentReceipts>
) {
    internal val lazyFlow by lazy { PaymentReceiptsFlow(dataStore.data) }
}
