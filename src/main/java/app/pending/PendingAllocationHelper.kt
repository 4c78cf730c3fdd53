/*
 * Reports whether any pending allocation exists by checking specialized workout tokens first and
 * falling back to payment receipts, reading only the first value each flow emits.
 */
package app.pending

import kotlinx.coroutines.flow.first
import app.payment.receipt.PaymentReceiptSource
import core.result.dataOrDefault
import app.workout.specialized.TokensExistUseCase

class PendingAllocationHelper(
    private val pendingRepository: TokensExistUseCase,
    private val paymentReceiptManager: PaymentReceiptSource,
) {
    suspend fun isPendingAllocationExist(): Boolean {
        val hasSw = isSpecializedWorkoutTokensExist()
        // Returning early means the receipt flow is never collected when tokens exist.
        if (hasSw) {
            return true
        }
        return paymentReceiptManager.getHasReceiptsFlow()
            .first()
    }

    suspend fun isSpecializedWorkoutTokensExist(): Boolean {
        return pendingRepository(Unit)
            .first()
            .dataOrDefault(false)
    }
}
