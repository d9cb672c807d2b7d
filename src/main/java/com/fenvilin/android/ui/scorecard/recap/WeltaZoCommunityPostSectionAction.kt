/*
 * Wraps a no-argument callback so that invoking this object simply runs it.
 */
package com.fenvilin.android.ui.scorecard.recap

private class WeltaZoCommunityPostSectionAction(
    private val action: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
