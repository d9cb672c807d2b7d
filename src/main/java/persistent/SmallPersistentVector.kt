/*
 * Immutable list of at most 32 elements held in one flat array. get and the search methods read
 * that array directly, and iteration goes through SmallPersistentVectorIterator. addAll returns a
 * new list: a larger copied buffer while the total stays within 32, otherwise a list produced by a
 * PersistentVectorBuilder seeded from this one. The buffer is only read here; addAll writes only
 * to its copy.
 */
package persistent

import app.stores.filters.checkElementIndex
import app.stores.filters.checkPositionIndex
import app.ui.helpers.indexOfElement
import app.ui.helpers.lastIndexOfElement
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder
import lists.HoleThrowList

internal class SmallPersistentVector<out E>(private val buffer: Array<Any?>) :
    AbstractPersistentList<E>(), HoleThrowList<E> {
    override val size: Int
        get() = buffer.size

    override fun get(index: Int): E {
        // Throws for an index outside 0 until size, so an empty vector rejects every index.
        checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return buffer[index] as E
    }

    override fun indexOf(element: @UnsafeVariance E): Int = buffer.indexOfElement(element)
    override fun lastIndexOf(element: @UnsafeVariance E): Int = buffer.lastIndexOfElement(element)

    override fun listIterator(index: Int): ListIterator<E> {
        // Position indices may equal size, so an iterator can start after the last element.
        checkPositionIndex(index, buffer.size)
        @Suppress("UNCHECKED_CAST")
        return SmallPersistentVectorIterator(index, buffer.size, buffer) as ListIterator<E>
    }

    fun addAll(elements: Collection<@UnsafeVariance E>): AbstractPersistentList<E> {
        // Up to 32 elements still fit into a single flat buffer.
        if (buffer.size + elements.size <= 32) {
            // copyOf pads with nulls up to the new length, and the loop fills those slots in
            // iteration order: 5 existing plus 3 added gives an 8-slot array with the new items at
            // 5..7.
            val newBuffer = buffer.copyOf(buffer.size + elements.size)
            var index = buffer.size
            for (element in elements) {
                newBuffer[index++] = element
            }
            return SmallPersistentVector<E>(newBuffer)
        }
        // For example, 30 + 5 elements no longer fit, so the builder adds all of them at once and
        // its build result is returned.
        return builder().apply { addAll(elements) }.build()
    }

    /**
     * The builder starts from this vector with no root, this buffer as its tail and root shift 0.
     */
    fun builder(): PersistentVectorBuilder<@UnsafeVariance E> = PersistentVectorBuilder(this, null, buffer, 0)

    companion object {
        @JvmField
        val EMPTY = SmallPersistentVector<Nothing>(emptyArray())
    }
}
