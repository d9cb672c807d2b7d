/*
 * Defers a call to the shorter centered app bar overload, storing its four arguments and
 * forwarding them unchanged each time this composable lambda runs.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

internal class FenviLinCenterAlignedTopAppBarSimpleLambda(
    private val title: @Composable () -> Unit,
    private val modifier: Modifier,
    private val navigationIcon: @Composable () -> Unit,
    private val actions: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenviLinCenterAlignedTopAppBar(title, modifier, navigationIcon, actions)
    }
}
