/*
 * Holds a RoundHeader and a Modifier, and renders EventRoundHeader with both when invoked as a
 * parameterless composable.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.RoundHeader

private class EventRoundHeaderContent(
    private val header: RoundHeader,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EventRoundHeader(header, modifier)
    }

}
