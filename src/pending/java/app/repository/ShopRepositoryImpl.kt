package app.repository

import app.data.LevelDao
import app.domain.shop.ShopRepository
import app.model.Product
import app.network.shop.PaymentReceiptRequest
import app.remote.shop.ShopRemoteDataSource
import app.time.parseToMillis
import app.workout.mapper.toExerciseEntity
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.first

internal class ShopRepositoryImpl(
    private val shopRemoteDataSource: ShopRemoteDataSource,
    private val shopLocalDataSource: LevelDao,
) : ShopRepository {

    override suspend fun verifyPayment(receipt: PaymentReceipt) {
        // Verify purchase with backend
        val request = PaymentReceiptRequest(
            marketProductId = receipt.productId.toInt(),
            paymentToken = receipt.token,
            marketId = receipt.marketId
        )

        val response = shopRemoteDataSource.postReceipt(request)

        // Create subscription entity from response
        val startTime = shopLocalDataSource.getAllLevels().first() ?: 0L
        val finalStartTime = startTime.coerceAtLeast(parseToMillis(response.createdAt))
        val subscription = response.toExerciseEntity(finalStartTime)
        shopLocalDataSource.insertSubscription(subscription)
    }

    override suspend fun getShopProducts(): List<Product> =
        shopRemoteDataSource.getWorkPoints()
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
