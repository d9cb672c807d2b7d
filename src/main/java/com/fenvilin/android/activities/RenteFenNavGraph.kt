/*
 * Registers the three destinations of RenteFenActivity's graph when the NavHost calls it with its
 * builder. Each destination's content is a RenteFenRouteContent holding the same scope, activity
 * and controller, told apart only by its variant number. That content is wrapped as a composable
 * lambda and cast to the navigation library's content type.
 */
package com.fenvilin.android.activities

import app.screens.RenteFenRouteContent
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fenvilin.android.navigation.ComposeScreens

/**
 * RenteFenActivity's navigation graph: the
 * three captures are the shared transition scope, the activity and its nav controller; invoked with the
 * NavHost's graph builder.
 */
class RenteFenNavGraph(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
) : (NavGraphBuilder) -> Unit {

    /**
     * The captures are stored as Any? and cast on every call, so a capture of the wrong type fails
     * with a ClassCastException while the graph is being built.
     */
    override fun invoke(input: NavGraphBuilder) {
        val animatedVisibilityScope = firstCapture as SharedTransitionScope
        val activity = secondCapture as RenteFenActivity
        val navController = thirdCapture as NavHostController
        val navHost = input
        // The measure-throw activity registers only these three disc screens, on variants
        // 0 to 2.
        navHost.composable(
            ComposeScreens.Disc.Throws.Measure::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(
                129753525, true, RenteFenRouteContent(animatedVisibilityScope, activity, navController, 0)
            ).asDestinationContent()
        )
        // The empty map and list mean this route needs no custom argument types and has no deep
        // links, the same as the other two.
        navHost.composable(
            ComposeScreens.Disc.Edit::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(
                1339127134, true, RenteFenRouteContent(animatedVisibilityScope, activity, navController, 1)
            ).asDestinationContent()
        )
        navHost.composable(
            ComposeScreens.Disc.Throws.Details::class, emptyMap(), emptyList(),
            content = composableLambdaInstance(
                1489268477, true, RenteFenRouteContent(animatedVisibilityScope, activity, navController, 2)
            ).asDestinationContent()
        )
    }
}
