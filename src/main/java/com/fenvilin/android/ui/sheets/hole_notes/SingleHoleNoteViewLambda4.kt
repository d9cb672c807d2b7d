/*
 * Holds the note state, change callback, modifier and change bits, so that a later call supplying
 * a composer can call SingleHoleNoteView again with exactly those values.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import Z.j
import androidx.compose.runtime.d_2
import vellatec.VellaTecListState
import l0.n_2

// Restarts SingleHoleNoteView with the same arguments on recomposition.
internal class SingleHoleNoteViewLambda4(
    val note: VellaTecListState,
    val onNoteChanged: (String) -> Unit,
    val modifier: n_2,
    val changed: Int,
) : (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, flags: Int) {
        // OR-ing with 1 forces the lowest bit on before j.N is applied: a captured value of 6
        // becomes 7, and an odd value such as 5 stays 5.
        val updatedChanged = j.N(changed or 1)
        SingleHoleNoteView(note, onNoteChanged, modifier, composer, updatedChanged)
    }
}
