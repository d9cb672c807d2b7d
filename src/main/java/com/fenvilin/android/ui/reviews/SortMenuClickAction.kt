/*
 * A click action that calls onClick with no arguments and adds nothing.
 */
package com.fenvilin.android.ui.reviews

private class SortMenuClickAction(
    private val onClick: () -> Unit
): () -> Unit {
    override fun invoke() {
        onClick()
    }
}
