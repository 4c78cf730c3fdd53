package app.payment

import app.payments.PaymentReceiptSource
import app.usecase.ExerciseUseCase
import com.calnotro.ir.model.PaymentReceipt
import mq.b0_2

/**
 * Caches an un-cleared payment receipt.
 */
internal class CacheUnClearPaymentReceiptUseCase(
	private val repository: PaymentReceiptSource,
	logDataStore: b0_2
) : ExerciseUseCase<PaymentReceipt, Unit>(logDataStore) {

	override suspend fun execute(parameters: PaymentReceipt) {
		repository.updatePayment(parameters)
	}
}
