/*
 * Calls content with an index and the item at that index, and an out-of-range index throws.
 */
package exercise.list.ui

class ExerciseItemLambda(
    private val content: (Any?, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return content(p1, items[p1])
    }
}
