/*
 * Zero-argument callable that returns Unit; each call does nothing at all.
 */
package app.ui.common

object NoOpSupplier : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
