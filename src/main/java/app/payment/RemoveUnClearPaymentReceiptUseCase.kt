/*
 * Use case that takes a payment receipt and passes it unchanged to the receipt source's
 * savePayment call. The base class receives the dispatcher given here.
 */
package app.payment

import app.payments.PaymentReceiptSource
import app.usecase.ExerciseUseCase
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes an un-cleared payment receipt.
 */
internal class RemoveUnClearPaymentReceiptUseCase(
	private val repository: PaymentReceiptSource,
	logDataStore: CoroutineDispatcher
) : ExerciseUseCase<PaymentReceipt, Unit>(logDataStore) {

	override suspend fun execute(param: PaymentReceipt) {
		// This save is the only work this use case does, and it returns nothing.
		repository.savePayment(param)
	}
}
