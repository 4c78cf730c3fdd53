/*
 * Adapts onClick to a Boolean callback; the checked value is ignored.
 */
package app.ui.common

class ToggleAction(val onClick: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onClick()
    }
}
