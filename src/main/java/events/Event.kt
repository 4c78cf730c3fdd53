package events

class Event<out T>(val value: T) {

    var handled = false

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Event<*> -> value == other.value
            else -> super.equals(other)
        }
    }
}
