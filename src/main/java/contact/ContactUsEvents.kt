package contact

import androidx.annotation.StringRes
import contactflow.ResourceText

/** Asks the contact-us sheet to open a mail to the support address with [subject], signed with the user's [phoneNumber]. */
data class ContactUsDialogEvent(val subject: ResourceText, val phoneNumber: String)

/** A message that the contact-us sheet shows on its snackbar. */
data class ContactUsSnackBarEvent(@StringRes val messageId: Int)
