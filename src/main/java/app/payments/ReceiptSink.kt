package app.payments

import com.calnotro.ir.model.PaymentReceipt
import java.io.Serializable

interface ReceiptSink {
    suspend fun storeReceipt(receipt: PaymentReceipt)
    suspend fun clearReceipts(): Serializable
}
