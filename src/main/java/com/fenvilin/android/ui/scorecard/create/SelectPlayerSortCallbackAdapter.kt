/*
 * Forwards each invoke to the wrapped no-argument callback unchanged.
 */
package com.fenvilin.android.ui.scorecard.create

internal class SelectPlayerSortCallbackAdapter(
    private val callback: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
