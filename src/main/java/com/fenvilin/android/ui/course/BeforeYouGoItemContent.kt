/*
 * Captures a before-you-go item state and five click callbacks at construction, then hands all of
 * them unchanged to BeforeYouGoItem when invoked.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import coursestate.BeforeYouGoItemState

class BeforeYouGoItemContent(
    private val item: BeforeYouGoItemState,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onAction5: () -> Unit,
) {
    /**
     * Because invoke is composable, the holder can be invoked only from inside another composable
     * function.
     */
    @Composable
    operator fun invoke() {
        BeforeYouGoItem(
            item = item,
            onAction1 = onAction1,
            onAction2 = onAction2,
            onAction3 = onAction3,
            onAction4 = onAction4,
            onAction5 = onAction5,
        )
    }
}
