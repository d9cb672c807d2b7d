/*
 * Captures label state, a modifier and two colours, color then textColor, so
 * EventBorderedRoundLabel can be passed around as a composable lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import eventmodel.EventBorderedRoundLabelState

class EventBorderedRoundLabelComposable(
    private val label: EventBorderedRoundLabelState,
    private val modifier: Modifier,
    private val color: Color,
    private val textColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventBorderedRoundLabel(label, modifier, color, textColor)
    }
}
