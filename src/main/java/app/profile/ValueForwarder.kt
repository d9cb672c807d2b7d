/*
 * Adapts an untyped value to one concrete callback argument: the integer key picks which type the
 * value is cast to. Two keys also transform the value first, one unwrapping a filters event and
 * one mapping a segmented option to a sort type. Whatever the callback returns is dropped.
 */
package app.profile

import android.graphics.Bitmap
import com.fenvilin.android.data.scorecard.utils.RoundFilters
import com.fenvilin.android.ui.dialogs.sharing.AchievementShareDialogState.Selection
import app.discs.selectors.DiscSortSelectorState.Sort
import com.fenvilin.android.ui.profile.ProfileStatsFilterRowState.Option as ProfileStatsOption
import com.fenvilin.android.ui.segment.BiSegmentedIconControlState.Option as SegmentOption
import com.fenvilin.android.ui.stores.SearchDistanceFilterState.Filter
import com.fenvilin.android.ui.stores.StoreSearchSortSelectorState.SortType
import app.course.search.SearchType
import app.filters.RoundFiltersEvent
import app.places.Place
import app.callbacks.ValueCallback
import kotlin.NoWhenBranchMatchedException

/** Casts the incoming value to the type chosen by [contentKey] and passes it on to [callback]. */
class ValueForwarder(
    val callback: ValueCallback?,
    val contentKey: Int,
) : ValueCallback {
    /**
     * Returns Unit whatever the key, and a value of the wrong type makes the cast throw before the
     * callback runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (contentKey) {
            // Every branch except key 3 asserts the callback is non-null with !!, so a null
            // callback throws there.
            0 -> callback!!.invoke(p1 as Int)
            1 -> callback!!.invoke(p1 as ProfileStatsOption)
            2 -> callback!!.invoke(p1 as Int)
            3 -> {
                val link = p1 as String
                // A safe call, so with a null callback key 3 casts the value and then does
                // nothing.
                callback?.invoke(link)
            }
            4 -> callback!!.invoke(p1 as String)
            5 -> callback!!.invoke(p1 as Bitmap)
            6 -> callback!!.invoke(p1 as String)
            7 -> callback!!.invoke(p1 as Selection)
            8 -> {
                // The callback receives only the event's filters, not the event itself.
                val roundFilters: RoundFilters = (p1 as RoundFiltersEvent).roundFilters
                callback!!.invoke(roundFilters)
            }
            9 -> callback!!.invoke(p1 as String)
            10 -> callback!!.invoke(p1 as String)
            11 -> callback!!.invoke(p1 as Int)
            12 -> callback!!.invoke(p1 as Int)
            13 -> callback!!.invoke(p1 as Boolean)
            14 -> callback!!.invoke(p1 as Sort)
            15 -> callback!!.invoke(p1 as String)
            16 -> callback!!.invoke(p1 as String)
            17 -> callback!!.invoke(p1 as String)
            18 -> callback!!.invoke(p1 as String)
            19 -> callback!!.invoke(p1 as String)
            20 -> callback!!.invoke(p1 as String)
            21 -> callback!!.invoke(p1 as SearchType)
            22 -> callback!!.invoke(p1 as Place)
            23 -> callback!!.invoke(p1 as Filter)
            24 -> callback!!.invoke(p1 as SortType)
            // Keys 23 and 25, like 24 and 26, apply the same cast, so either key of a pair
            // forwards the value the same way.
            25 -> callback!!.invoke(p1 as Filter)
            26 -> callback!!.invoke(p1 as SortType)
            27 -> {
                val selectedOption2: SegmentOption = p1 as SegmentOption
                // First segment sorts by distance, second by rating
                val sortType: SortType = when (selectedOption2.ordinal) {
                    0 -> SortType.DISTANCE
                    1 -> SortType.RATING
                    else -> throw NoWhenBranchMatchedException()
                }
                // For example, an option with ordinal 1 forwards RATING, while any ordinal above 1
                // throws NoWhenBranchMatchedException before the callback runs.
                callback!!.invoke(sortType)
            }
            // Keys outside 0 to 28 fall to the else branch below and are cast to Boolean.
            28 -> callback!!.invoke(p1 as Int)
            else -> callback!!.invoke(p1 as Boolean)
        }
        return Unit
    }
}
