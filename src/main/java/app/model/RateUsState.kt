/*
 * Tracks the launch count, a do-not-show-again flag, and when the dialog last appeared, in
 * milliseconds.
 */
package app.model

data class RateUsState(
    val launchCounter: Int,
    val doNotShowAgain: Boolean,
    val latestDialogShownTimeInMillis: Long,
)
