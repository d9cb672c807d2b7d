/*
 * Holds a CheckIn, a click handler and a Modifier, and draws CheckedIn from them whenever it is
 * invoked as a parameterless composable.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.CheckIn

private class CheckedInContent(
    private val checkIn: CheckIn,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CheckedIn(checkIn, onClick, modifier)
    }

}
