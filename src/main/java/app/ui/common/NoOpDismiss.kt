package app.ui.common

/** No-op for callbacks with expected signature `() -> Unit`. */
object NoOpDismiss : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
