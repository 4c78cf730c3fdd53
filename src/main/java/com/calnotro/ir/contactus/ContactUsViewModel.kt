/*
 * Holds the contact-us sheet's message type, read from saved arguments, and LiveData streams of
 * wrapped events for dialogs, snackbars and the subject text, which the fragment observes.
 */
package com.calnotro.ir.contactus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import contact.ContactUsDialogEvent
import contact.ContactUsSnackBarEvent
import contactflow.ResourceText
import events.Event
import app.model.MessageType
import app.usecase.user.GetUserUseCase

class ContactUsViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: GetUserUseCase,
) : ViewModel() {

    /**
     * The index must be present and within MessageType.values(). Otherwise construction throws a
     * NullPointerException or an ArrayIndexOutOfBoundsException. For example, 0 picks the first
     * declared type.
     */
    @JvmField
    val contactUsType: MessageType =
        MessageType.values()[savedStateHandle.get<Int>("contactUsTypeIndex")!!]

    val dialogEvents = MutableLiveData<Event<ContactUsDialogEvent>>()

    val snackBarEvents = MutableLiveData<Event<ContactUsSnackBarEvent>>()

    @JvmField
    val messageType: MessageType = contactUsType

    /** The subject of the sheet's type, given when the user asks for it. */
    @JvmField
    val subjectEvent = MutableLiveData<Event<ResourceText>>()
}
