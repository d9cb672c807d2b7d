/*
 * Captures an icon resource id and a click callback so Button can be passed as a composable
 * lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable

class EventScorecardActionsRowButtonComposable(
    private val iconRes: Int,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(iconRes, onClick)
    }
}
