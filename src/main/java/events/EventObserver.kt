package events

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onChanged: (T) -> Unit
) : Observer<Event<T>?> {

    override fun onChanged(event: Event<T>?) {
        event?.let {
            // Deliver the content only once, marking the event as handled
            val content = if (it.handled) {
                null
            } else {
                it.handled = true
                it.value
            }
            content?.let { value ->
                onChanged.invoke(value)
            }
        }
    }
}
