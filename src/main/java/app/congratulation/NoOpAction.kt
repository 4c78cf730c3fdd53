/*
 * Shared do-nothing callback for places that require a click handler.
 */
package app.congratulation

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
