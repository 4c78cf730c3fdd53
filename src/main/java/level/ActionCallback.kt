/*
 * Internal no-argument callback that signals an action without payload or result.
 */
package level

internal interface ActionCallback {

    fun onAction()
}
