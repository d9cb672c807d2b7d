/*
 * Adapts a filter control's raw value before handing it to the wrapped callback, and kind picks
 * the conversion.
 */
package app.course.map2

import app.util.ValueCallback
import com.fenvilin.android.networking.events.search.EventSearchFilters.TeamSize
import com.fenvilin.android.networking.events.search.EventSearchFilters.Tier

internal class SearchFilterCallback(
    private val callback: ValueCallback<Any?>,
    private val kind: Int
) : ValueCallback<Any?> {
    override fun invoke(newValue: Any?): Any {
        when (kind) {
            0 -> {
                val hasRatings = newValue as Boolean
                // A false toggle is forwarded as null. A true toggle is forwarded as true.
                if (!hasRatings) {
                    callback.invoke(null)
                } else {
                    callback.invoke(true)
                }
                // Always returns Unit, whatever the wrapped callback returns.
                return Unit
            }
            1 -> {
                // The longer-than-7-days toggle follows the same rule: off is sent as null, and on
                // is sent as true.
                val isLongerThan7Days = newValue as Boolean
                if (!isLongerThan7Days) {
                    callback.invoke(null)
                } else {
                    callback.invoke(true)
                }
                return Unit
            }
            // Tier, and team size for any other kind, pass through unchanged after a cast. A value
            // of the wrong type throws ClassCastException.
            2 -> {
                val tier: Tier = newValue as Tier
                callback.invoke(tier)
                return Unit
            }
            else -> {
                val teamSize: TeamSize = newValue as TeamSize
                callback.invoke(teamSize)
                return Unit
            }
        }
    }
}
