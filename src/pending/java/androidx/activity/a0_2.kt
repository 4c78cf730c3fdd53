/*
 * A zero-argument callback that forwards to the dispatcher's updateEnabledCallbacks.
 */
package androidx.activity

class a0_2(private val receiver: OnBackPressedDispatcher) : () -> Unit {
    override fun invoke() {
        receiver.updateEnabledCallbacks()
    }
}
