/*
 * Key function that ignores its argument and returns null for every item.
 */
package app.ui.calendar

object NullKeyLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
