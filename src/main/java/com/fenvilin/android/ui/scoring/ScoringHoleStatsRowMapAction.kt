/*
 * Runs the wrapped callback on each invocation; the hole stats row uses it as the map button's
 * click handler.
 */
package com.fenvilin.android.ui.scoring

internal class ScoringHoleStatsRowMapAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
