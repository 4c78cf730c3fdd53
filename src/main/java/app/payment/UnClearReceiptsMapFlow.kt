/*
 * Wraps each list from the upstream flow in a success resource and emits one value per list, in
 * upstream order.
 */
package app.payment

import core.result.Resource2.ResourceSuccess
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnClearReceiptsMapFlow(
	private val upstream: Flow<List<PaymentReceipt>>
) : Flow<ResourceSuccess<List<PaymentReceipt>>> {

	override suspend fun collect(collector: FlowCollector<ResourceSuccess<List<PaymentReceipt>>>)
	{
		// Upstream starts only when this flow is collected, and it waits while each emit runs.
		upstream.collect {
			collector.emit(ResourceSuccess(it))
		}
	}
}
