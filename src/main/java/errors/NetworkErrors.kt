package errors

/** An error that is the server's answer, not a failed connection. */
fun Throwable.isNotNetworkError(): Boolean = this !is java.io.IOException
