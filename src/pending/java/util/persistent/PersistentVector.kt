/*
 * Immutable list of more than 32 elements stored as a trie of 32-slot arrays plus a tail array
 * that holds the final block. Lookups choose tail or trie from the index, and iteration passes the
 * same arrays to PersistentVectorIterator.
 */
package util.persistent

import coroutines.CoroutineScopes
import compose.ComposeUtils

@PublishedApi
internal class PersistentVector<E>(
    override val size: Int,
    private val shift: Int,
    private val root: Array<Any?>,
    private val tail: Array<Any?>
) : PersistentListBase<E>() {

    init {
        // The layout assumes at least one full 32-element block in the trie before the tail.
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    override fun get(index: Int): E {
        // For example, with size 40, (39 and ~31) is 32, so index 35 reads tail[3] and index 10
        // goes through the trie; an out-of-range index fails here first.
        ComposeUtils.checkElementIndex(index, size)
        // Indices in the last block of 32 live in the tail, the rest in the trie.
        return ((if ((size - 1) and 0x1f.inv() <= index)
            tail else
            nodeFor(index, root, shift))[index and 0x1f] as E)

    }

    // Walks down the trie, one level per 5 bits of the index.
    private fun nodeFor(index: Int, root: Array<Any?>, shift: Int): Array<Any?> {
        var node = root
        var shiftVar = shift
        // Each level uses 5 bits of the index. The loop ends at shift 0 on the leaf array, where
        // index and 31 selects the slot.
        while (shiftVar > 0) {
            node = node[CoroutineScopes.indexAtShift(index, shiftVar)] as Array<Any?>
            shiftVar -= 5

        }
        return node
    }



    override fun listIterator(index: Int): ListIterator<E> {
        ComposeUtils.checkPositionIndex(index, size)
        // The trie height is shift/5 + 1. For example, shift 5 means the root plus one leaf level.
        return PersistentVectorIterator(index, size, (shift / 5) + 1, root, tail)
    }



}
