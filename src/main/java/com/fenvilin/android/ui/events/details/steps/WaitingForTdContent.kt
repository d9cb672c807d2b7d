/*
 * Holds a WaitingForTd value and a Modifier, and renders the WaitingForTd composable with both
 * when invoked during composition.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.WaitingForTd

private class WaitingForTdContent(
    private val waiting: WaitingForTd,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        WaitingForTd(waiting, modifier)
    }

}
