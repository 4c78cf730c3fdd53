package app.payments

import com.calnotro.ir.model.PaymentReceipt
import payment.PaymentAuthorization
import pq.e_2

interface PaymentReceiptSource : ReceiptSink {
    fun getReceipts(): e_2<List<PaymentReceipt>>
    suspend fun updatePayment(receipt: PaymentReceipt)
    suspend fun savePayment(transactionId: PaymentReceipt)
    suspend fun fetchReceipt(transactionId: String): PaymentAuthorization?
}
