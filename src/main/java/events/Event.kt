package events

class Event<out T>(val value: T) {

    var handled = false

    /** The value, handled or not (the older screens' name). */
    val content: T get() = value

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Event<*> -> value == other.value
            else -> super.equals(other)
        }
    }
}
