/*
 * Pairs a layout source and padding with mutable working storage: two item lists that start empty
 * and a bounds rectangle. Equality and hashing depend only on the source and padding, so the
 * working storage can change without affecting identity.
 */
package app.chart

import android.graphics.RectF
import app.functions.TwoArgAction
import com.patrykandpatrick.vico.core.common.b_2

class ChartLayoutState(
    val layoutSource: TwoArgAction,
    val padding: ChartPadding
) {
    val contextWrapper: b_2 = b_2(layoutSource)
    val pendingItems: ArrayList<Any> = ArrayList()
    /**
     * Copies an empty list, so items starts empty and is a separate list from pendingItems.
     */
    val items: ArrayList<Any> = ArrayList<Any>()
        .let { ArrayList<Any>(it.size).also { newList -> newList.addAll(it) } }
    val bounds: RectF = RectF()

    /**
     * The item lists and bounds are left out, so two states holding different items still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartLayoutState) return false
        val that: ChartLayoutState = other
        if (this.layoutSource != that.layoutSource) return false
        if (this.padding != that.padding) return false
        return true
    }

    /**
     * The four float constants hash the same for every instance, so only layoutSource and padding
     * change the result, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = layoutSource.hashCode()
        result = 31 * result + 8.0f.hashCode()
        result = 31 * result + 8.0f.hashCode()
        result = 31 * result + 8.0f.hashCode()
        result = 31 * result + 16.0f.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }
}
