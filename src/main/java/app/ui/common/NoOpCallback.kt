/*
 * Singleton zero-argument callable whose invoke has no effect.
 */
package app.ui.common

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
