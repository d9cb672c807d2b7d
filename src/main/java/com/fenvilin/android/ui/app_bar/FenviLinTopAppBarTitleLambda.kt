/*
 * Wraps the title-only app bar overload, keeping the scope, colors, modifier and title so the call
 * can run later as a composable.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.animation.p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import v.c_2

internal class FenviLinTopAppBarTitleLambda(
    private val scope: p_2,
    private val colors: c_2,
    private val modifier: Modifier,
    private val title: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenviLinTopAppBar(scope, colors, modifier, title)
    }
}
