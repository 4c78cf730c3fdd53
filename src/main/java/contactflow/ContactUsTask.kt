package contactflow

import app.model.MessageType
import com.calnotro.ir.R
import com.calnotro.ir.contactus.ContactUsViewModel
import contact.ContactUsDialogEvent
import contact.ContactUsSnackBarEvent
import core.result.Resource2
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The contact-us sheet's send action: a message of the sheet's type (support or feedback) that carries the user's phone
 * number goes to the sheet to be opened in a mail app; without the user it asks for a snackbar.
 */
class ContactUsTask(
    private val viewModel: ContactUsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.repository(Unit).first()
        if (user is Resource2.ResourceSuccess) {
            val subject = ResourceText(
                if (viewModel.messageType == MessageType.SUPPORT) R.string.label_support_subject else R.string.label_feedback_subject,
            )
            viewModel.dialogEvents.value = Event(ContactUsDialogEvent(subject, user.data.phoneNumber))
        } else {
            viewModel.snackBarEvents.value = Event(ContactUsSnackBarEvent(R.string.msg_contact_us_failed))
        }
    }
}
