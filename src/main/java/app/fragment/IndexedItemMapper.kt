/*
 * Maps an index to mapper's result for that list item.
 */
package app.fragment

class IndexedItemMapper(private val items: List<ProductUi>, private val mapper: NullMapper) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? = mapper.invoke(items.get(index))
}
