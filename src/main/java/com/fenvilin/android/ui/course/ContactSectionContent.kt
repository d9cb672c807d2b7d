/*
 * Captures a before-you-go item, five callbacks and a modifier, and passes them to ContactSection
 * when invoked from composition. It takes the same item state type as BeforeYouGoItemContent, so
 * one item value can feed either renderer.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coursestate.BeforeYouGoItemState

class ContactSectionContent(
    private val item: BeforeYouGoItemState,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onAction5: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // The modifier is passed on unchanged, so the holder's creator decides ContactSection's
        // size and placement.
        ContactSection(
            item = item,
            onAction1 = onAction1,
            onAction2 = onAction2,
            onAction3 = onAction3,
            onAction4 = onAction4,
            onAction5 = onAction5,
            modifier = modifier,
        )
    }
}
