/*
 * Connects payment receipts to local storage, the shop repository and the remote shop API.
 * Authorization goes to the remote source, and receipt writes and clears go to either paymentStore
 * or the shop repository. Reads come from one lazily built flow.
 */
package app.repository

import app.datastore.PaymentReceiptDataSource
import app.network.remote.DirectShopRemoteDataSourceImpl
import app.payments.PaymentReceiptSource
import app.payments.ReceiptSink
import com.calnotro.ir.datastore.PaymentReceipts
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.Flow
import payment.PaymentAuthorization

internal class PaymentRepositoryImpl(
    private val shopDataSource: ShopRepositoryImpl,
    private val receiptApi: DirectShopRemoteDataSourceImpl,
    internal val paymentStore: PaymentReceiptDataSource,
) : ReceiptSink, PaymentReceiptSource {
    /**
     * Built once, by PaymentReceiptsFlowProvider given this repository, on the first getReceipts
     * call; later calls return the same flow.
     */
    private val receiptsFlow: Flow<List<PaymentReceipt>> by lazy(PaymentReceiptsFlowProvider(this))

    override suspend fun savePayment(receipt: PaymentReceipt) {
        paymentStore.removeReceipt(receipt.token)
    }

    override suspend fun fetchReceipt(paymentId: String): PaymentAuthorization {
        // toInt throws NumberFormatException for an id that is not a decimal integer, such as
        // "abc".
        val authority = receiptApi.authorizePayment(paymentId.toInt()).run {
            PaymentAuthorization(paymentUrl, paymentToken)
        }
        return authority
    }

    override suspend fun storeReceipt(receipt: PaymentReceipt) {
        shopDataSource.storeReceipt(receipt)
    }

    override suspend fun updatePayment(receipt: PaymentReceipt) {
        // Copies the token, title and product id into a store message, then adds that message to
        // paymentStore.
        val paymentReceipt = PaymentReceipts.PaymentReceipt.newBuilder().run {
            setPaymentToken(receipt.token)
            setProductTitle(receipt.productTitle)
            setProductId(receipt.productId)

            build()
        }

        paymentStore.addReceipt(paymentReceipt)
    }

    override suspend fun clearReceipts() = shopDataSource.clearReceipts()

    override fun getReceipts(): Flow<List<PaymentReceipt>> = receiptsFlow
}
