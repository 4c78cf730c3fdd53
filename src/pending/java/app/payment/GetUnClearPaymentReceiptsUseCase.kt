package app.payment

import app.payments.PaymentReceiptSource
import app.result.Resource2.ResourceSuccess
import app.usecase.ProfileSource
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.Flow
import mq.b0_2

/**
 * Gets the list of un-cleared payment receipts.
 */
internal class GetUnClearPaymentReceiptsUseCase(
	private val repository: PaymentReceiptSource,
	logDataStore: b0_2
) : ProfileSource<Unit, Flow<ResourceSuccess<List<PaymentReceipt>>>>(logDataStore) {

	override fun execute(
		parameters: Unit
	): Flow<ResourceSuccess<List<PaymentReceipt>>>
	{
		return UnClearReceiptsMapFlow(repository.getReceipts())
	}
}
