/*
 * Two callbacks report whether a flow ended in success or cancellation.
 */
package ir.bridavio.bazaarpay

interface FinishCallbacks {
    fun onSuccess()

    fun onCanceled()
}
