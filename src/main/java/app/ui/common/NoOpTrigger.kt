/*
 * Object usable wherever a () -> Unit is expected; invoking it does nothing.
 */
package app.ui.common

object NoOpTrigger : () -> Unit {
    override fun invoke() {}
}
