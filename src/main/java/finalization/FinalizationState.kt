/*
 * Models the three states of purchase finalization as string resource ids that FinalizationContent
 * resolves. The base class holds the title that every state shows, and the subclasses add
 * description, progress and retry texts.
 */
package finalization

import androidx.annotation.StringRes
import com.calnotro.ir.R

sealed class FinalizationState(@StringRes val titleResId: Int) {

    class Loading(@StringRes titleResId: Int) : FinalizationState(titleResId) {
        companion object {
            /**
             * Shared instance; FinalizationContent recognizes Loading by equality with this
             * object.
             */
            val LOADING = Loading(R.string.label_checking)
        }
    }

    data class Success(
        @StringRes val successTitleId: Int = R.string.label_purchase_success,
        @StringRes val descriptionId: Int = R.string.msg_preparing_subscription,
        @StringRes val progressTitle: Int = R.string.label_activating,
        val progressTime: Int = 2000
    ) : FinalizationState(successTitleId)

    data class Failure(
        @StringRes val failureTitleId: Int,
        @StringRes val descriptionId: Int,
        @StringRes val retryButtonTitle: Int,
        val isForbiddenServerException: Boolean
    ) : FinalizationState(failureTitleId)
}
