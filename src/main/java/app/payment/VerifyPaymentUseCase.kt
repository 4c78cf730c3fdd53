package app.payment

import app.payments.ReceiptSink
import app.usecase.ExerciseUseCase
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Verifies a payment.
 */
internal class VerifyPaymentUseCase(
	private val repository: ReceiptSink,
	logDataStore: CoroutineDispatcher
) : ExerciseUseCase<PaymentReceipt, Unit>(logDataStore) {

	override suspend fun execute(param: PaymentReceipt) {
		repository.storeReceipt(param)
	}
}
