/*
 * Composable lambda that renders Button with the fixed R.drawable.ic_tools icon and the captured
 * click callback.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R

class EventScorecardActionsRowIconButton(
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(R.drawable.ic_tools, onClick)
    }
}
