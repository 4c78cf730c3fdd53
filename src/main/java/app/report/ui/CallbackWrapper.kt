/*
 * Holds a no-argument callback and forwards each invoke call to it.
 */
package app.report.ui

internal class CallbackWrapper(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
