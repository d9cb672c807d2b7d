/*
 * Turns the notes view model into a composable content lambda that passes each screen state, the
 * view model's notes-change callback and null on to l_2.l. remember keyed on the view model keeps
 * the same callback across recompositions.
 */
package com.fenvilin.android.screens.scorecard.notes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.internal.play_billing.l_2
import app.ui.content.ScorecardNotesScreenState

fun ScorecardNotesContent(
    viewModel: ScorecardNotesViewModel,
): @Composable (ScorecardNotesScreenState) -> Unit = { contentState ->
    val onNotesChanged = remember(viewModel) { viewModel::onNotesChanged }
    l_2.l(contentState, onNotesChanged, null)
}
