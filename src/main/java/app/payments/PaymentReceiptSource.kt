/*
 * Extends ReceiptSink with a Flow of receipt lists, suspending update and save calls for a
 * PaymentReceipt, and a lookup by transaction id that may return null.
 */
package app.payments

import com.calnotro.ir.model.PaymentReceipt
import payment.PaymentAuthorization
import kotlinx.coroutines.flow.Flow

interface PaymentReceiptSource : ReceiptSink {
    fun getReceipts(): Flow<List<PaymentReceipt>>
    suspend fun updatePayment(receipt: PaymentReceipt)
    suspend fun savePayment(transactionId: PaymentReceipt)
    suspend fun fetchReceipt(transactionId: String): PaymentAuthorization?
}
