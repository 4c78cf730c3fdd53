package app.payment.receipt

import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.Flow

interface PaymentReceiptSource {
    /**
     * Flow of the unclear payment receipts
     */
    fun getReceiptsFlow(): Flow<List<PaymentReceipt>>

    /**
     * Check if there are any receipts
     */
    fun getHasReceiptsFlow(): Flow<Boolean>

    /**
     * Remove an unclear receipt
     */
    suspend fun removeUnclearReceipt(receipt: PaymentReceipt)
}
