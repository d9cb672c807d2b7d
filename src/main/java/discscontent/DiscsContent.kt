/*
 * Draws the disc list from a single DiscsScreenState: an optional yes/no dialog, then a column
 * with the filter row, a divider and a lazy list of disc rows. Every user action is forwarded
 * through the callbacks, with the disc id or the dialog's values. Nothing is changed here, so the
 * caller must produce a new state for anything to change on screen.
 */
package discscontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.YesNoDialogState
import app.discs.list.DiscsScreenState
import app.discs.selectors.DiscSortSelectorState
import app.theme2.LocalThemeColors
import app.theme2.divider
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog
import com.fenvilin.android.ui.discs.DiscFilterRow
import com.fenvilin.android.ui.discs.DiscRow

/**
 * The disc bag: the filter row above the discs, and the delete confirmation while the state asks
 * for it. A tap on a disc goes to [onDiscClick], a long press to [onDiscSelect].
 */
@Composable
fun DiscsContent(
    contentState: DiscsScreenState,
    onInBagFilterChanged: (Boolean) -> Unit,
    onSortSelected: (DiscSortSelectorState.Sort) -> Unit,
    onDiscInBagChanged: (Int, Boolean) -> Any?,
    onDiscClick: (Int) -> Any?,
    onDiscSelect: (Int) -> Any?,
    onYesNoDialogSelection: (String, YesNoDialogState.Selection) -> Unit,
    onYesNoDialogDismissed: (String) -> Unit,
) {
    // The dialog exists only while the state holds a dialog state; the caller removes it by
    // setting that state to null.
    contentState.yesNoDialogState?.let { YesNoDialog(it, onYesNoDialogSelection, onYesNoDialogDismissed) }
    Column(Modifier.fillMaxSize()) {
        DiscFilterRow(Modifier, contentState.filterRowState, onInBagFilterChanged, onSortSelected)
        HorizontalDivider(color = LocalThemeColors.current.divider)
        LazyColumn {
            // Keying by discId keeps each row's identity when sorting or filtering reorders the
            // list. Ids must be unique, because a repeated key makes the lazy list throw.
            items(contentState.discs, key = { it.discId }) { disc ->
                DiscRow(Modifier, disc, { id, inBag -> onDiscInBagChanged(id, inBag) }, { onDiscClick(it) }, { onDiscSelect(it) })
            }
        }
    }
}
