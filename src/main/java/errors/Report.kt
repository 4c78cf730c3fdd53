package errors

import nd.SnackbarMessage

/** The snack bar report of an error: its message, or its class's name. */
fun toReport(t: Throwable) = SnackbarMessage(text = t.message ?: t.javaClass.simpleName)
