/*
 * Declares suspending calls to store one receipt and to clear receipts, the clear returning a list
 * of Product.
 */
package app.payments

import com.calnotro.ir.model.PaymentReceipt
import app.model.Product

interface ReceiptSink {
    suspend fun storeReceipt(receipt: PaymentReceipt)
    suspend fun clearReceipts(): List<Product>
}
