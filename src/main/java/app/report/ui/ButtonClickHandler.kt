/*
 * Adapts a click callback into a function object that calls it when invoked.
 */
package app.report.ui

internal class ButtonClickHandler(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
