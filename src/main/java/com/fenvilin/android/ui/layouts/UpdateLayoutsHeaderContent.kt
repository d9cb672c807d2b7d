/*
 * This restart lambda calls UpdateLayoutsHeader again with the header state it captured.
 */
package com.fenvilin.android.ui.layouts

import Z.j
import androidx.compose.runtime.Composer
import layoutstate.LayoutHeaderUiState

private class UpdateLayoutsHeaderContent(
    private val header: LayoutHeaderUiState,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * It ignores changed and passes changedFlags with the lowest bit set (2 becomes 3) through
     * j.N.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with its original arguments.
        UpdateLayoutsHeader(header, composer, j.N(changedFlags or 1))
    }
}
