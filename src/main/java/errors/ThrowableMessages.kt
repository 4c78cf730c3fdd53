package errors

import app.snackbar.SnackBarMessage

/** The snack bar message that tells the user of an error. */
fun Throwable.toMessage(): SnackBarMessage = SnackBarMessage(message = message ?: javaClass.simpleName)
