/*
 * Immutable list of more than 32 elements. The last block of up to 32 elements is kept in tail,
 * and all earlier elements sit in full leaves of a trie under root, whose depth is given by shift.
 * get chooses the tail or walks the trie by 5-bit digits of the index. listIterator passes root,
 * tail and the trie height to PersistentVectorIterator.
 */
package persistent

import app.context.extractFiveBitField
import app.stores.filters.checkElementIndex
import app.stores.filters.checkPositionIndex

internal class TriePersistentVector<out E>(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    override val size: Int,
    private val shift: Int
) : AbstractPersistentList<E>() {

    init {
        // Lists of 32 or fewer elements belong in SmallPersistentVector, so a smaller size fails
        // with IllegalArgumentException.
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    override fun get(index: Int): E {
        // With size 40 the tail starts at 32: index 35 reads tail[3], and index 10 walks the trie.
        checkElementIndex(index, size)

        // Indices from the start of the last 32-element block on are kept in the tail.
        val leaf = if (((size - 1) and 0x1f.inv()) <= index) tail else rootAt(index)
        @Suppress("UNCHECKED_CAST")
        return leaf[index and 0x1f] as E
    }

    /**
     * Descends from root using the index digit at shift, then shift - 5, and so on down to 5; with
     * shift 5, index 40 takes child 1, and get then reads slot 8 of that leaf.
     */
    private fun rootAt(index: Int): Array<Any?> {
        var node = root
        var level = shift
        while (level > 0) {
            @Suppress("UNCHECKED_CAST")
            node = node[index.extractFiveBitField(level)] as Array<Any?>
            level -= 5
        }
        return node
    }

    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return PersistentVectorIterator(index, size, shift / 5 + 1, root, tail) as ListIterator<E>
    }
}
