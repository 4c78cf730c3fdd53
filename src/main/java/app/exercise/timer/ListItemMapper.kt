/*
 * Returns mapper applied to the element of items at the given index; an index outside the list
 * throws from the lookup.
 */
package app.exercise.timer

class ListItemMapper(
    items: List<Any?>,
    mapper: NullLambda
) : Function1<Int, Any?> {
    @JvmField val mapper: (Any?) -> Any? = mapper
    @JvmField val items: List<Any?> = items

    override fun invoke(p1: Int): Any? {
        return mapper(items[p1])
    }
}
