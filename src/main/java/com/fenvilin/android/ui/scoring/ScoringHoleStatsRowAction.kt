/*
 * Forwards each invocation unchanged to the wrapped no-argument callback.
 */
package com.fenvilin.android.ui.scoring

internal class ScoringHoleStatsRowAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
