package com.fenvilin.android.ui.sheets.hole_notes

import vellatec.VellaTecViewModel

private fun VellaTecSelectAction(viewModel: VellaTecViewModel, noteId: Int) {
    viewModel.selectedNoteId = noteId
    // Rebuilt only after the id is set, so the rebuild sees noteId.
    viewModel._state.value = viewModel.buildScreenState()
}
