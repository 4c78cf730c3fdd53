package app.payment

import app.model.Product
import app.payments.ReceiptSink
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** The products on sale (the shop's list, from the server). */
class GetProductsUseCase(
    private val repository: ReceiptSink,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Unit, List<Product>>(dispatcher) {
    override suspend fun execute(param: Unit): List<Product> = repository.clearReceipts()
}
