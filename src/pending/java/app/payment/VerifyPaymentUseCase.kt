package app.payment

import app.payments.ReceiptSink
import app.usecase.ExerciseUseCase
import com.calnotro.ir.model.PaymentReceipt
import mq.b0_2

/**
 * Verifies a payment.
 */
internal class VerifyPaymentUseCase(
	private val repository: ReceiptSink,
	logDataStore: b0_2
) : ExerciseUseCase<PaymentReceipt, Unit>(logDataStore) {

	override suspend fun execute(parameters: PaymentReceipt) {
		repository.storeReceipt(parameters)
	}
}
