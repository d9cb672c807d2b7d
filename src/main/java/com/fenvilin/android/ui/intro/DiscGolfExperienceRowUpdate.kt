package com.fenvilin.android.ui.intro

import androidx.compose.runtime.Composable
import experience.DiscGolfExperienceItem

// Runs the row again with the arguments it was last composed with.
internal class DiscGolfExperienceRowUpdate(
    private val item: DiscGolfExperienceItem,
    private val onClick: (DiscGolfExperience) -> Unit
) {
    /**
     * Calls a composable, so it can only run inside a composition.
     */
    @Composable
    operator fun invoke() {
        DiscGolfExperienceRow(item, onClick)
    }
}
