/*
 * Stores a before-you-go section state with five callbacks and renders BeforeYouGoSection from
 * them when invoked in composition.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import coursestate.BeforeYouGoSectionState

class BeforeYouGoSectionContent(
    private val section: BeforeYouGoSectionState,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onAction5: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Each callback goes to the parameter of the same name, so onAction1 through onAction5
        // keep their positions.
        BeforeYouGoSection(
            section = section,
            onAction1 = onAction1,
            onAction2 = onAction2,
            onAction3 = onAction3,
            onAction4 = onAction4,
            onAction5 = onAction5,
        )
    }
}
