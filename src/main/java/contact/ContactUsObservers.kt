/*
 * Observers for the contact-us sheet's events. The dialog observer builds a mail to the support
 * address with the event's subject and a signature holding the phone number, then opens a chooser.
 * If no app can take it, it posts a failure snackbar event, and the snackbar observer queues that
 * event on the sheet's message manager.
 */
package contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.snackbar.SnackBarMessage
import com.calnotro.ir.R
import com.calnotro.ir.contactus.ContactUsBottomSheetFragment
import events.Event

/** Opens the user's mail apps (a chooser) on the message that [ContactUsDialogEvent] gives. */
class ContactUsDialogObserver(private val fragment: ContactUsBottomSheetFragment) : (ContactUsDialogEvent) -> Unit {
    override fun invoke(event: ContactUsDialogEvent) {
        val context = fragment.requireContext()
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.contact_us_email)))
            .putExtra(Intent.EXTRA_SUBJECT, event.subject.get(context))
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.format_contact_us_signature, event.phoneNumber))
        try {
            fragment.startActivity(Intent.createChooser(mail, context.getString(R.string.label_contact_us)))
        } catch (e: ActivityNotFoundException) {
            fragment.viewModel.snackBarEvents.value = Event(ContactUsSnackBarEvent(R.string.msg_contact_us_failed))
        }
    }
}

/** Shows the message of a [ContactUsSnackBarEvent] on the sheet's snackbar. */
class ContactUsSnackBarObserver(private val fragment: ContactUsBottomSheetFragment) : (ContactUsSnackBarEvent) -> Unit {
    override fun invoke(event: ContactUsSnackBarEvent) {
        fragment.snackBarMessageManager.enqueue(SnackBarMessage(messageId = event.messageId))
    }
}
