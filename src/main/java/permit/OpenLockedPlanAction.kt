package permit

import com.calnotro.ir.home.quanotix.QuanoTixViewModel
import kotlinx.coroutines.CoroutineScope

/** "Don't show again" on the notification-permission sheet: stores the snooze. */
class OpenLockedPlanAction(private val viewModel: QuanoTixViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.setDoNotShowAgainQuanoTixUseCase.get()()
    }
}
