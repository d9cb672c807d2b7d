package com.fenvilin.android.ui.scorecard.creation.finalize

// No-op callback used by DraggablePlayerRow.
internal object DraggablePlayerRowEmpty : () -> Unit {
    /**
     * Does nothing; one shared instance serves every caller, so no callback is allocated per use.
     */
    override fun invoke() { }
}
