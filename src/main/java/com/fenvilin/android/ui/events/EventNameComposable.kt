/*
 * Captures event name state and a modifier so EventName can be passed around as a composable
 * lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventmodel.EventNameState

class EventNameComposable(
    private val event: EventNameState,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventName(event, modifier)
    }
}
