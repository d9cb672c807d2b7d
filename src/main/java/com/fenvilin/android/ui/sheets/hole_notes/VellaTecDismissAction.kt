/*
 * Clears the selected note, then publishes a freshly rebuilt screen state.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import vellatec.VellaTecViewModel

private fun VellaTecDismissAction(viewModel: VellaTecViewModel) {
    viewModel.selectedNoteId = null
    viewModel._state.value = viewModel.buildScreenState()
}
