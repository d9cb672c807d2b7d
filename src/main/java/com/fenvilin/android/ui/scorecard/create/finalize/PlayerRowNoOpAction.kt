package com.fenvilin.android.ui.scorecard.create.finalize

// Click action that does nothing.
internal object PlayerRowNoOpAction : Function0<Unit> {
    /**
     * Stands in wherever a row needs a click handler but tapping must have no effect.
     */
    override fun invoke(): Unit {
    }
}
