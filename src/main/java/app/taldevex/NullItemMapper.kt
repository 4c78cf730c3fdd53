/*
 * Ignores its argument and returns null for every input.
 */
package app.taldevex

internal object NullItemMapper : (Any?) -> Any? {
    override fun invoke(ignored: Any?) = null
}
