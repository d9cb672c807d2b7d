/*
 * Carries the arguments for TopAppBarIconButton and renders it when invoked; elevation is a Float
 * and containerColor a raw Long, both forwarded without conversion.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TopAppBarWithActionsLambda(
    private val onClick: () -> Unit,
    private val navigationIcon: () -> Unit,
    private val actions: () -> Unit,
    private val modifier: Modifier,
    private val elevation: Float,
    private val containerColor: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBarIconButton(onClick, navigationIcon, actions, modifier, elevation, containerColor)
    }
}
