package app.snackbar

import androidx.lifecycle.MutableLiveData
import events.Event

/**
 * Maintains [messages] which is a list of one [SnackBarMessage] and one of it's preceding message if exists
 */
class SnackBarQueue {

    val messages = arrayListOf<Event<SnackBarMessage>>()
    val current = MutableLiveData<Event<SnackBarMessage?>>()
    var canShowNext = true

    fun showNext() {
        canShowNext = true
        current.postValue(messages.firstOrNull { !it.handled })
    }

    fun enqueue(message: SnackBarMessage) {
        // keep the list as small as two
        val uselessMessages =
            messages.filter { it.value.messageId == message.messageId && it.value.actionId == message.actionId && !it.handled }
        if (uselessMessages.isNotEmpty()) {
            messages.removeAll(uselessMessages)
        }
        messages.add(Event(message))
        if (canShowNext) {
            showNext()
        }
        if (messages.size > 2) {
            messages.retainAll(messages.drop(messages.size - 2))
        }
    }
}
