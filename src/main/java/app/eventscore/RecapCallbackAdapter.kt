/*
 * Lets one untyped callback stand in for lambdas of many parameter types: the variant fixed at
 * construction picks the cast applied to the incoming value before it is forwarded. Every branch
 * but variant 1 asserts a non-null callback, calls it and returns Unit. A value of the wrong type,
 * or a null value under a non-null cast, makes the call throw.
 */
package app.eventscore

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.networking.events.search.EventSearchFilters
import com.fenvilin.android.ui.player.PlayersSortSelectorState
import com.fenvilin.android.ui.reviews.RatingHistogramState

// Forwards a typed value to the wrapped callback; the variant selects the expected value type.
internal class RecapCallbackAdapter(val callback: ((Any?) -> Any?)?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val callback = callback
        when (variant) {
            0 -> callback!!(value as Boolean)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = value as AnimatedContentTransitionScope<NavBackStackEntry>
                // The transition's target must be a composable destination; any other destination
                // type throws here.
                val destination = scope.targetState.destination as ComposeNavigator.Destination
                // Walks the target destination's hierarchy.
                for (ancestor in destination.hierarchy) {
                }
                // Only branch that tolerates a null callback, yielding null instead of throwing,
                // and the only one returning the callback's own result.
                return callback?.invoke(scope)
            }
            2 -> callback!!(value as EventSearchFilters.EventType)
            3 -> callback!!(value as EventSearchFilters.Days)
            4 -> callback!!(value as EventSearchFilters.EventTag)
            5 -> callback!!(value as PlayersSortSelectorState.Sort)
            // Variants 6 to 10 apply the same Int cast and differ only in their number.
            6 -> callback!!(value as Int)
            7 -> callback!!(value as Int)
            8 -> callback!!(value as Int)
            9 -> callback!!(value as Int)
            10 -> callback!!(value as Int)
            11 -> callback!!(value as String)
            12 -> callback!!(value as String)
            // Forwarded uncast, so a null value reaches the callback as is.
            13 -> callback!!(value)
            14 -> callback!!(value as String)
            15 -> callback!!(value as String)
            16 -> callback!!(value as String)
            17 -> callback!!(value as String)
            18 -> callback!!(value as String)
            19 -> callback!!(value as String)
            20 -> callback!!(value as RatingHistogramState.RatingBucket)
            21 -> callback!!(value as Int)
            22 -> callback!!(value as String)
            23 -> callback!!(value as CourseConditions.Status)
            else -> callback!!(value as String)
        }
        // The callback's return value is dropped on every path that gets here.
        return Unit
    }
}
