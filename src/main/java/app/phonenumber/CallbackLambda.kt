/*
 * Wraps a no-argument callback as a Function0 that forwards each invoke.
 */
package app.phonenumber

class CallbackLambda(
    val callback: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        callback()
    }
}
