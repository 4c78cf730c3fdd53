/*
 * Wraps a no-argument lambda as a function object that runs it on invoke.
 */
package app.calendar

class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
