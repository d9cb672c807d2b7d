/*
 * Bundles the arguments of the full standard app bar overload, including the activity, the
 * navigation controller and the showBack flag, and forwards them when invoked as a composable
 * lambda.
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

internal class FenviLinTopAppBarFullLambda(
    private val scope: p_2,
    private val activity: Activity,
    private val navController: d_2,
    private val colors: g_2,
    private val navigationIcon: @Composable () -> Unit,
    private val modifier: Modifier,
    private val actions: @Composable RowScope.() -> Unit,
    private val showBack: Boolean,
    private val scrollBehavior: A0_2?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go out in constructor order; a null scrollBehavior is forwarded as is, leaving
        // its handling to FenviLinTopAppBar.
        FenviLinTopAppBar(
            scope,
            activity,
            navController,
            colors,
            navigationIcon,
            modifier,
            actions,
            showBack,
            scrollBehavior
        )
    }
}
