/*
 * Holds a launch counter and two flags, doNotShowAgain and showDisableOption.
 */
package app.model

data class QuanoTix(
    val launchCounter: Int,
    val doNotShowAgain: Boolean,
    val showDisableOption: Boolean,
)
