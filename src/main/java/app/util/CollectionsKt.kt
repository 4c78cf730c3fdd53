/*
 * List helpers: one picks an item by cyclic index, and one grows a list of lists and refills it
 * from other collections.
 */
package app.util

fun <T> List<T>.getRepeatedItem(index: Int): T {
	val lastIndex = size.dec()

	// The index wraps by size, so index 7 on a 3-item list gives item 1. A negative index leaves a
	// negative remainder, which get rejects.
	if (lastIndex > -1) return get(index % (lastIndex + 1))
	else error("Cannot get repeated item from empty collection.")
}

fun <T> ArrayList<ArrayList<T>>.copyIntoLists(
	other: List<Collection<T>>
)
{
	// Create missing lists.
	if (size < other.size) {
		repeat(other.size - size) {
			this += ArrayList<T>()
		}
	}

	// Fill lists with items.
	forEachIndexed { index, list ->
		list.clear()
		// Lists beyond the size of other are cleared but kept, so this list never shrinks.
		if (other.lastIndex >= index) {
			list += other[index]
		}
	}
}
