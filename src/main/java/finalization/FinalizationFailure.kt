/*
 * Chooses the failure screen's title, description and button texts from the error. The forbidden
 * check comes first, so whenever it holds it decides all three texts, ahead of the IOException
 * case. Only a forbidden error gets the restart button; every other error gets retry.
 */
package finalization

import com.calnotro.ir.R
import java.io.IOException
import network.isForbiddenServerException

/** What a failed finalization shows: a forbidden receipt (restart), no connection, or another failure (retry). */
fun finalizationFailure(error: Throwable): FinalizationState.Failure {
    val forbidden = error.isForbiddenServerException
    return FinalizationState.Failure(
        failureTitleId = when {
            forbidden -> R.string.label_purchase_token_invalid
            error is IOException -> R.string.label_error_in_server
            else -> R.string.label_purchase_fail
        },
        descriptionId = when {
            forbidden -> R.string.msg_purchase_token_invalid
            error is IOException -> R.string.msg_check_internet_connection
            else -> R.string.msg_fail_purchase
        },
        retryButtonTitle = if (forbidden) R.string.label_restart else R.string.label_retry,
        isForbiddenServerException = forbidden,
    )
}
