/*
 * Wraps the centered app bar overload that takes an activity and a navigation controller, so the
 * whole bar, including its navigation behavior, can be supplied as one composable lambda.
 */
package com.fenvilin.android.ui.app_bar

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.d_2
import U.A0_2
import v.g_2

internal class FenviLinCenterAlignedTopAppBarWithNavLambda(
    private val scope: p_2,
    private val activity: Activity,
    private val navController: d_2,
    private val colors: g_2,
    private val scrollBehavior: A0_2,
    private val title: @Composable () -> Unit,
    private val modifier: Modifier,
    private val actions: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the scope-based wrapper, scrollBehavior here is non-null and no navigation icon
        // is passed; the callee receives the activity and controller instead.
        FenviLinCenterAlignedTopAppBar(
            scope,
            activity,
            navController,
            colors,
            scrollBehavior,
            title,
            modifier,
            actions
        )
    }
}
