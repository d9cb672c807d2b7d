/*
 * Iterates a trie-backed vector by chaining a TrieIterator over the full leaves under root with
 * direct indexing into the tail. One shared index counts positions across both parts.
 * trieIterator.size is the first index that lives in the tail, so next and previous switch sources
 * at that point.
 */
package persistent

import iterators.AbstractListIterator

@Suppress("UNCHECKED_CAST")
internal class PersistentVectorIterator(index: Int, size: Int, height: Int, root: Array<Any?>, private val tail: Array<Any?>) :
    AbstractListIterator<Any?>(index, size, 1) {
    /**
     * (size - 1) and 0x1f.inv() rounds down to a multiple of 32: for size 70 it is 64, so the trie
     * covers 0..63 and the tail 64..69. A start index past 64 is clamped to 64, and the trie
     * iterator then begins at its end.
     */
    private val trieIterator = TrieIterator<Any?>(root, index.coerceAtMost((size - 1) and 0x1f.inv()), (size - 1) and 0x1f.inv(), height)

    override fun next(): Any? {
        if (!hasNext())
            throw NoSuchElementException()

        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else {
            // Subtracting the trie size gives the tail slot: index 66 with trie size 64 reads
            // tail[2].
            tail[index++ - trieIterator.size]
        }
    }

    override fun previous(): Any? {
        if (!hasPrevious())
            throw NoSuchElementException()

        // At index 64 with trie size 64, the previous element is the trie's last one, so only
        // indices strictly above the trie size read the tail.
        return if (index > trieIterator.size) {
            tail[--index - trieIterator.size]
        } else {
            index--
            trieIterator.previous()
        }
    }
}
