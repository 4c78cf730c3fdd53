/*
 * Wraps a no-argument callback in a function object that runs it on invoke.
 */
package app.report.ui

internal class ActionHandler(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
