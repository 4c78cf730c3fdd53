package com.calnotro.ir.contactus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import contact.ContactUsDialogEvent
import contact.ContactUsSnackBarEvent
import events.Event
import app.model.MessageType
import app.usecase.user.GetUserUseCase

class ContactUsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: GetUserUseCase,
) : ViewModel() {

    val contactUsType: MessageType =
        MessageType.values()[savedStateHandle.get<Int>("contactUsTypeIndex")!!]

    val dialogEvents = MutableLiveData<Event<ContactUsDialogEvent>>()

    val snackBarEvents = MutableLiveData<Event<ContactUsSnackBarEvent>>()
}
