/*
 * Builds a notes sheet from the scoring data handler. It shows an optional note for the whole
 * layout, then one row for each hole that has a non-blank note or a tee sign, or a single empty
 * message when no hole qualifies.
 */
package vellatec

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import com.regasoftware.fenvilin.R

/**
 * The layout's notes: its general notes, then each hole's note (the current hole marked); a hole
 * with a tee sign opens its image through onExpandTeeSignClicked.
 */
@Composable
fun VellaTecBottomSheet(
    state: VellaTecBottomSheetState,
    onSheetDismiss: () -> Unit,
    onExpandTeeSignClicked: (String) -> Unit,
) {
    val handler = state.scoringDataHandler
    val colors = LocalThemeColors.current
    ModalBottomSheetWithBanner(BottomSheetHeaderState(stringResource(R.string.scorecard_menu_item_layout_notes)), onSheetDismiss) {
        // A null anywhere along the chain skips the layout note. The empty message below depends
        // only on the hole rows, so it can appear under a layout note.
        handler.courseLayoutDataWrapper?.courseLayout?.notes?.let { notes ->
            item { Text(notes, Modifier.padding(16.dp), color = colors.text) }
        }
        // Pairing each hole with its index before filtering keeps its position in handler.holes,
        // so the comparison with currentHoleIndex still works after holes are dropped. For
        // example, holes 0 to 3 with notes on 1 and 3 give rows for indices 1 and 3.
        val rows = handler.holes.mapIndexed { index, hole -> index to hole.scorecardLayoutHole }
            .filter { (_, hole) -> !hole.getNotes().isNullOrBlank() || hole.getTeeSign() != null }
        if (rows.isEmpty()) {
            item { Text(stringResource(R.string.hole_notes_empty_title), Modifier.padding(16.dp), color = colors.text) }
        }
        rows.forEach { (index, hole) ->
            item {
                val teeSign = hole.getTeeSign()
                // Rows without a tee sign cannot be tapped; a row with a tee sign passes its
                // imageUrl when tapped.
                Column(
                    Modifier.fillMaxWidth()
                        .clickable(enabled = teeSign != null) { teeSign?.let { onExpandTeeSignClicked(it.imageUrl) } }
                        .padding(16.dp),
                ) {
                    val name = stringResource(R.string.all_hole) + " " + hole.getName()
                    Text(if (index == state.currentHoleIndex) "$name · ${stringResource(R.string.hole_notes_current_hole)}" else name,
                        style = MaterialTheme.typography.titleSmall, color = colors.text)
                    hole.getNotes()?.let { Text(it, color = colors.text) }
                }
            }
        }
    }
}
