/*
 * Stateless zero-argument callable that does nothing when it is invoked.
 */
package app.ui.common

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
