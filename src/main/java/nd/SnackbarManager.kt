package nd

import androidx.lifecycle.MutableLiveData
import events.Event

/**
 * Shows a screen's snackbars one at a time: [current] is the one on screen (null: none), the rest wait in
 * [queue] until it is dismissed. Once the screen is destroyed, messages are dropped.
 */
class SnackbarManager {
    val queue = ArrayDeque<SnackbarMessage>()
    val current = SnackbarEvents()
    var destroyed = false

    fun show(message: SnackbarMessage) {
        if (destroyed) return
        if (current.value == null) current.value = Event(message) else queue.addLast(message)
    }

    /** An error reported by the older home: shown like any message. */
    fun report(message: SnackbarMessage) = show(message)

    /** The shown snackbar is gone: the next waiting one shows. */
    fun onDismissed() {
        current.value = queue.removeFirstOrNull()?.let { Event(it) }
    }
}

/** The shown snackbar's events (null: none is shown); the event of nothing that a destroyed screen posts is none too. */
class SnackbarEvents : MutableLiveData<Event<SnackbarMessage>?>() {
    fun postValue(@Suppress("UNUSED_PARAMETER") none: Event<Nothing?>) = postValue(null)
}
