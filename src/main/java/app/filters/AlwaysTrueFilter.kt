/*
 * A predicate that accepts every value, whatever its input.
 */
package app.filters

object AlwaysTrueFilter : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return true
    }
}
