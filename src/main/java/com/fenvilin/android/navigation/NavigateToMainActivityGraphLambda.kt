package com.fenvilin.android.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import kotlin.jvm.internal.Lambda

internal class NavigateToMainActivityGraphLambda(private val navController: androidx.navigation.NavController) : Lambda<Unit>(1), (androidx.navigation.NavOptionsBuilder) -> Unit {
    override operator fun invoke(options: androidx.navigation.NavOptionsBuilder) {
        val parent = navController.graph.findStartDestination().id
        val popUpToBuilder = PopUpToBuilderLambda
        // popUpTo resets inclusive to false first, then takes the builder's values, so the
        // builder's values win.
        options.popUpTo(parent, popUpToBuilder)
        options.launchSingleTop = true
        options.restoreState = true
    }
}
