/*
 * Captures a modifier, a selection flag and a duration so invoke can pass them unchanged to
 * ActivityRoundLabel.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActivityRoundLabelContent(
    private val modifier: Modifier,
    private val isSelected: Boolean,
    private val duration: Long
) {
    @Composable
    operator fun invoke() {
        ActivityRoundLabel(modifier, isSelected, duration)
    }
}
