/*
 * Captures the arguments of one centered app bar overload so the whole bar can be passed around
 * and invoked later as a plain composable lambda.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.animation.p_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import U.A0_2
import v.g_2

internal class FenviLinCenterAlignedTopAppBarScopeLambda(
    private val scope: p_2,
    private val title: @Composable () -> Unit,
    private val colors: g_2,
    private val modifier: Modifier,
    private val scrollBehavior: A0_2?,
    private val navigationIcon: @Composable () -> Unit,
    private val actions: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Forwards every stored field positionally in constructor order; scrollBehavior may be
        // null and is passed through unchanged.
        FenviLinCenterAlignedTopAppBar(
            scope,
            title,
            colors,
            modifier,
            scrollBehavior,
            navigationIcon,
            actions
        )
    }
}
