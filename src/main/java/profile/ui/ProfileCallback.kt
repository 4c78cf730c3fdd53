/*
 * Declares one no-argument completion callback for implementers to supply.
 */
package profile.ui

interface ProfileCallback {
    fun onComplete()
}
