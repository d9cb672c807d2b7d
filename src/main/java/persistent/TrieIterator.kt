/*
 * Walks the leaves of a 32-way trie in index order. path holds the chain of nodes from the root at
 * path[0] down to the current leaf at path[height - 1]. Each index is read as 5-bit digits, one
 * per level. Stepping to a neighbouring index rebuilds only the levels below the lowest digit that
 * did not wrap. atEnd marks index == size, where path still points at the last leaf.
 */
package persistent

import app.context.extractFiveBitField
import iterators.AbstractListIterator

@Suppress("UNCHECKED_CAST")
internal class TrieIterator<T>(root: Array<Any?>, startIndex: Int, rootSize: Int, private var height: Int) :
    AbstractListIterator<T>(startIndex, rootSize, 1) {
    var path: Array<Any?> = arrayOfNulls(height)
    /**
     * rootSize is the element count covered by the trie and is used as the iterator's size.
     */
    var atEnd: Boolean = rootSize == startIndex

    init {
        path[0] = root
        // No leaf holds index size, so at the end the path is built for the last element instead,
        // which previous can then return without refilling.
        fillPath(startIndex - if (atEnd) 1 else 0, 1)
    }

    private fun currentElement(): T {
        // The low 5 bits of index pick the slot within the current leaf.
        return (path[height - 1] as Array<T>)[index and 0x1f]
    }

    fun fillPath(pathIndex: Int, fromLevel: Int) {
        var shiftedPathIndex = pathIndex
        // The starting shift selects the digit for fromLevel: with height 3 and fromLevel 1, shift
        // 10 picks the child of the root, then shift 5 picks the leaf.
        var shift = (height - fromLevel) * 5
        for (level in fromLevel until height) {
            path[level] = (path[level - 1] as Array<Any?>)[shiftedPathIndex.extractFiveBitField(shift)]
            shift -= 5
        }
    }

    // Refills the path below the lowest level whose index digit is not [digit].
    fun shiftPath(digit: Int) {
        var shift = 0
        // After next, a digit of 0 means that level wrapped: stepping from 63 to 64 gives low
        // digit 0 and next digit 2, so the loop stops at shift 5.
        while (index.extractFiveBitField(shift) == digit)
            shift += 5

        if (shift > 0)
            // shift / 5 levels wrapped, so refilling starts that many levels above the leaf; shift
            // 5 rebuilds only the leaf level, and shift 0 stays in the same leaf.
            fillPath(index, height - 1 - shift / 5 + 1)
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()
        val result = currentElement()
        index++
        if (index == size) {
            // The path is left on the last leaf, so previous can return that leaf's last element
            // directly.
            atEnd = true
        } else {
            shiftPath(0)
        }
        return result
    }

    override fun previous(): T {
        if (!hasPrevious())
            throw NoSuchElementException()
        index--
        return if (atEnd) {
            atEnd = false
            currentElement()
        } else {
            // Going backwards, a level wraps when its digit becomes 31, for example 64 to 63, so
            // the path below it is rebuilt.
            shiftPath(31)
            currentElement()
        }
    }
}
