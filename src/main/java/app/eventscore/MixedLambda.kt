/*
 * Packs several one-argument lambdas into one class, chosen by an integer given at construction.
 * Some kinds ignore the argument and build a value, such as a grid span, a fade transition or a
 * view model. Others read a navigation destination or a context, and two set a flag on a
 * navigation options builder. Callers must pass the argument type that their kind expects.
 */
package app.eventscore

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.BackStackEntryIdViewModel
import app.animation.contentTransform
import app.transitions.defaultContentTransform
import app.viewmodels.SavedStateViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineDispatcher

// Several small single-argument functions in one class; kind picks the one that runs.
class MixedLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds that cast with as throw ClassCastException on the wrong argument type, while kinds
     * that use as? return null. Kind 18 returns its argument unchanged, and kinds 17 and 28 and
     * any unlisted kind return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> GridItemSpan(2)
        // Kinds 1, 2 and 4 give the same result: the wrapped base context one level down, or null
        // when the context is not a ContextWrapper.
        1, 2 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
        3 -> NavControllerViewModel()
        4 -> ((p1 as Context) as? ContextWrapper)?.baseContext
        5 -> p1 as? Activity
        6 -> (p1 as NavDestination).parent
        7 -> if (p1 is NavGraph) p1.findNode(p1.startDestinationId) else null
        8 -> { (p1 as NavOptionsBuilder).launchSingleTop = true; Unit }
        9 -> contentTransform(500, 300, 300)
        10 -> p1 as? CoroutineDispatcher
        11 -> BackStackEntryIdViewModel((p1 as CreationExtras).createSavedStateHandle())
        12, 13 -> fadeIn(tween(700))
        14, 15 -> fadeOut(tween(700))
        16 -> (p1 as NavBackStackEntry).destination
        17 -> Unit
        18 -> p1
        19 -> fadeIn() togetherWith fadeOut()
        20, 21 -> defaultContentTransform()
        22 -> SavedStateViewModel((p1 as CreationExtras).createSavedStateHandle())
        // Yields the parent graph only when this destination is that graph's start. For example,
        // id 5 under a graph whose start is 5 gives the graph, and under a graph whose start is 7
        // gives null.
        23, 24 -> (p1 as NavDestination).let { destination ->
            destination.parent?.takeIf { it.startDestinationId == destination.id }
        }
        25 -> { (p1 as NavOptionsBuilder).restoreState = true; Unit }
        26 -> (p1 as NavDestination).id
        27 -> CameraPositionState(p1 as CameraPosition)
        28 -> Unit
        else -> Unit
    }
}
