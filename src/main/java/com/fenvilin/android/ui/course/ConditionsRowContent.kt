/*
 * Defers drawing of a ConditionsRow by keeping its state and single callback until the holder is
 * invoked in composition.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import coursestate.ConditionsRowState

class ConditionsRowContent(
    private val conditions: ConditionsRowState,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ConditionsRow(
            conditions = conditions,
            onAction = onAction,
        )
    }
}
