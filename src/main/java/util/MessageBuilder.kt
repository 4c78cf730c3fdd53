package util

/** Builds a data binder mapper's error message: the text followed by the value received. */
object MessageBuilder {
    @JvmStatic
    fun build(text: String, value: Any?): String = text + value
}
