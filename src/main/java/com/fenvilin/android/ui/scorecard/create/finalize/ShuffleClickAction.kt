/*
 * Forwards a click to onShuffle, passing no arguments.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

internal class ShuffleClickAction(val onShuffle: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onShuffle.invoke()
    }
}
