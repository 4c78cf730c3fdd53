/*
 * Implements ReceiptSink in two ways. First, it verifies a payment receipt with the remote shop
 * service and saves the resulting subscription locally. Second, it fetches the product catalogue
 * and maps it into Product models. storeReceipt calls the remote verification first, then reads a
 * stored timestamp from the local DAO to pick the subscription start time.
 */
package app.repository

import app.data.LevelDao
import app.model.Product
import app.network.shop.PaymentReceiptRequest
import app.remote.shop.ShopRemoteDataSource
import app.payments.ReceiptSink
import app.util.DateUtils
import app.workout.mapper.toSubscriptionEntity
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.first

internal class ShopRepositoryImpl(
    private val shopRemoteDataSource: ShopRemoteDataSource,
    private val shopLocalDataSource: LevelDao,
) : ReceiptSink {

    /**
     * productId must be numeric. toInt throws before any network call otherwise.
     */
    override suspend fun storeReceipt(receipt: PaymentReceipt) {
        // Verify purchase with backend
        val request = PaymentReceiptRequest(
            marketProductId = receipt.productId.toInt(),
            paymentToken = receipt.token,
            marketId = receipt.marketId
        )

        // If verification fails, the exception propagates and nothing is inserted locally.
        val response = shopRemoteDataSource.verifyPayment(request)

        // Create subscription entity from response
        val startTime = shopLocalDataSource.getAllLevels().first() ?: 0L
        // The start time is the later of the stored value and the parsed backend creation time. A
        // stored 0 therefore always yields the creation time.
        val finalStartTime = startTime.coerceAtLeast(DateUtils.parseDateTime(response.createdAt))
        val subscription = response.toSubscriptionEntity(finalStartTime)
        shopLocalDataSource.insertSubscription(subscription)
    }

    /**
     * Splits each description on newlines into separate lines and turns null optional texts into
     * empty strings. An empty catalogue gives an empty list.
     */
    override suspend fun clearReceipts(): List<Product> =
        shopRemoteDataSource.getProducts()
            .map { subscriptions ->
                Product(
                    id = subscriptions.id.toString(),
                    title = subscriptions.title,
                    descriptions = subscriptions.description?.split("\n") ?: emptyList(),
                    imageUrl = subscriptions.imageUrl.orEmpty(),
                    isSuggested = subscriptions.isDefault,
                    price = subscriptions.price,
                    discountPercent = subscriptions.discount,
                    discountedPrice = subscriptions.discountedPrice,
                    discountedTitle = subscriptions.discountTitle.orEmpty(),
                    label = subscriptions.label.orEmpty(),
                )
            }
}
