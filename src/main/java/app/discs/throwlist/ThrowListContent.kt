/*
 * Draws the measured-throws screen wholly from a ThrowsScreenState. ThrowListContent puts a date
 * sort chip and a divider on top, then either an empty message or a lazy list of ThrowRow items.
 * Neither composable holds state of its own: the sort choice, taps and long presses go back
 * through the lambdas, with rows reporting the throw's id.
 */
package app.discs.throwlist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ThrowListItem
import app.discs.selectors.ThrowSortSelectorState
import app.miratro.ThrowsScreenState
import app.theme2.LocalThemeColors
import app.theme2.divider
import app.theme2.sectionTitle
import app.theme2.text
import chipmodel.ChipItem
import com.fenvilin.android.ui.chips.FenviLinChip
import com.fenvilin.android.ui.discs.DiscImage
import com.regasoftware.fenvilin.R

/**
 * The measured throws: the sort chips above the rows, or the empty state when there are none. A
 * tap reports the throw's id to [onClick], a long press to [onLongClick].
 */
@Composable
fun ThrowListContent(
    contentState: ThrowsScreenState,
    onSortSelected: (ThrowSortSelectorState.Sort) -> Unit,
    onClick: (Int) -> Any?,
    onLongClick: (Int) -> Any?,
) {
    val colors = LocalThemeColors.current
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val sortState = contentState.sortSelectorState
            // The label gets an up arrow when the sort is reversed and a down arrow otherwise; the
            // chip is built with Sort.DATE as its value.
            FenviLinChip(ChipItem(stringResource(R.string.all_date_label) + if (sortState.isReversed) " ↑" else " ↓", ThrowSortSelectorState.Sort.DATE, true)) {
                // The cast relies on the chip handing back the value it was built with, here
                // Sort.DATE.
                onSortSelected(it as ThrowSortSelectorState.Sort)
            }
        }
        HorizontalDivider(color = colors.divider)
        // Items of any other type are dropped, so the empty message shows whenever no
        // ThrowListItem is left, even if throwItems holds other items.
        val throws = contentState.throwItems.filterIsInstance<ThrowListItem>()
        if (throws.isEmpty()) {
            Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.disc_no_throws_title), color = colors.text, style = MaterialTheme.typography.sectionTitle)
                Text(stringResource(R.string.disc_no_throws_body), color = colors.textSecondary)
            }
        } else {
            LazyColumn {
                // Keying by throw id lets Compose keep each row's identity when the sort order
                // changes; LazyColumn requires these ids to be unique within the list.
                items(throws, key = { it.id }) { ThrowRow(it, onClick, onLongClick) }
            }
        }
    }
}

/** One throw: the disc's image, its name and the throw date, then the distance and the throw type. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ThrowRow(item: ThrowListItem, onClick: (Int) -> Any?, onLongClick: (Int) -> Any?) {
    val colors = LocalThemeColors.current
    // The background follows item.isSelected, and both gestures report the same item.id, so
    // callers tell them apart only by which lambda fires.
    Row(
        Modifier
            .fillMaxWidth()
            .background(if (item.isSelected) colors.selectedBackground else colors.background)
            .combinedClickable(onLongClick = { onLongClick(item.id) }, onClick = { onClick(item.id) })
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DiscImage(Modifier, item.image)
        Spacer(Modifier.width(12.dp))
        // The weight gives the title column all width the image and the distance column leave,
        // which pushes the distance to the row's end.
        Column(Modifier.weight(1f)) {
            Text(item.title, color = colors.text, style = MaterialTheme.typography.sectionTitle)
            Text(item.subtitle, color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(item.detail.distance, color = colors.text, style = MaterialTheme.typography.sectionTitle)
            // The throw type line appears only when the detail has a type; its text comes from the
            // type's string resource.
            item.detail.type?.let { Text(stringResource(it.titleRes), color = colors.textSecondary, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
