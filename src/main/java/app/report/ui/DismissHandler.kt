/*
 * Wraps a dismiss callback so that invoking the object runs it.
 */
package app.report.ui

internal class DismissHandler(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
