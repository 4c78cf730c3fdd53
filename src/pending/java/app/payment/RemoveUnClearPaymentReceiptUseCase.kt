package app.payment

import app.payments.PaymentReceiptSource
import app.usecase.ExerciseUseCase
import com.calnotro.ir.model.PaymentReceipt
import mq.b0_2

/**
 * Removes an un-cleared payment receipt.
 */
internal class RemoveUnClearPaymentReceiptUseCase(
	private val repository: PaymentReceiptSource,
	logDataStore: b0_2
) : ExerciseUseCase<PaymentReceipt, Unit>(logDataStore) {

	override suspend fun execute(parameters: PaymentReceipt) {
		repository.savePayment(parameters)
	}
}
