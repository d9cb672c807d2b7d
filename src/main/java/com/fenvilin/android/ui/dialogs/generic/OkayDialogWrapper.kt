package com.fenvilin.android.ui.dialogs.generic

import dialogstate.CourseSelectionState
import Z.j
import l0.n_2
import androidx.compose.runtime.Composer

// Re-invokes OkayDialog when its scope recomposes.
internal class OkayDialogWrapper(val content: CourseSelectionState, val onClick: () -> Unit, val modifier: n_2, val changedFlags: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set before j.N, so changedFlags 0 becomes 1 and 6 becomes 7.
        val flags = j.N(changedFlags or 1)
        val content = this.content
        val defaultFlags = this.defaultFlags
        OkayDialog(content, onClick, modifier, composer, flags, defaultFlags)
    }
}
