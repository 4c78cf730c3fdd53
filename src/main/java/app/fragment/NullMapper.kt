/*
 * A function that ignores its argument and always returns null.
 */
package app.fragment

object NullMapper : Function1<Any?, Any?> {
    public override fun invoke(it: Any?): Any? = null
}
