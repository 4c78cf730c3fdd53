/*
 * Use case that ignores its Unit parameter and returns the receipt source's stream of lists. Each
 * list is wrapped as a success resource by UnClearReceiptsMapFlow.
 */
package app.payment

import app.payments.PaymentReceiptSource
import core.result.Resource2
import app.usecase.ProfileSource
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gets the list of un-cleared payment receipts.
 */
internal class GetUnClearPaymentReceiptsUseCase(
	private val repository: PaymentReceiptSource,
	logDataStore: CoroutineDispatcher
) : ProfileSource<Unit, List<PaymentReceipt>>(logDataStore) {

	override fun createFlow(
		param: Unit
	): Flow<Resource2<List<PaymentReceipt>>>
	{
		// Every list the source emits arrives as a success. This flow itself never produces a
		// failure or loading state.
		return UnClearReceiptsMapFlow(repository.getReceipts())
	}
}
