package app.payment

import app.payments.ReceiptSink
import app.usecase.ExerciseUseCase
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Verifies a payment.
 */
class VerifyPaymentUseCase(
	private val repository: ReceiptSink,
	logDataStore: CoroutineDispatcher
) : ExerciseUseCase<PaymentReceipt, Unit>(logDataStore) {

	override suspend fun execute(param: PaymentReceipt) {
		repository.storeReceipt(param)
	}

	/** Verifies [receipt] as [invoke] does, but a failure is thrown to the caller. */
	suspend fun submit(receipt: PaymentReceipt) = load(receipt)
}
