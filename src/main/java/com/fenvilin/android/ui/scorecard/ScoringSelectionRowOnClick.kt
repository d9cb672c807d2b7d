/*
 * Callable wrapper: invoking it runs the stored onClick lambda with no arguments.
 */
package com.fenvilin.android.ui.scorecard

internal class ScoringSelectionRowOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
