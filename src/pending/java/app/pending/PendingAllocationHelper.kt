package app.pending

import app.flow.awaitFirst
import app.payment.receipt.PaymentReceiptSource
import app.result.orDefault
import app.workout.specialized.TokensExistUseCase

class PendingAllocationHelper(
    private val pendingRepository: TokensExistUseCase,
    private val paymentReceiptManager: PaymentReceiptSource,
) {
    suspend fun isPendingAllocationExist(): Boolean {
        val hasSw = isSpecializedWorkoutTokensExist()
        if (hasSw) {
            return true
        }
        return paymentReceiptManager.getHasReceiptsFlow()
            .awaitFirst()
    }

    suspend fun isSpecializedWorkoutTokensExist(): Boolean {
        return pendingRepository.execute(Unit)
            .awaitFirst()
            .orDefault(false)
    }
}
