/*
 * Renders one row of the course details sheet for a list index. Clicking the row launches a
 * coroutine that hides the sheet, dismisses it and reports the item's tag, and a themed divider
 * follows each row.
 */
package com.fenvilin.android.ui.sheets.course

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rows.ConnectionRow
import app.sheet.BottomSheetButtonState
import app.theme2.LocalThemeColors

@OptIn(ExperimentalMaterial3Api::class)
class CourseItemContent(
    val items: ArrayList<BottomSheetButtonState>,
    val coroutineScope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val onItemSelected: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must be within items; an index out of range throws.
        val item = items[index]
        // Keyed on every captured value, so the click lambda is rebuilt only when the scope,
        // sheet, callbacks or item change.
        val onClick = remember(coroutineScope, sheetState, onDismiss, onItemSelected, item) {
            { _: Any? ->
                // Hide the sheet first, then dismiss and report the chosen item.
                coroutineScope.launch {
                    showCourseDetailsEffect(sheetState, onDismiss, onItemSelected, item)
                }
                Unit
            }
        }
        ConnectionRow(item, onClick)
        HorizontalDivider(thickness = 1.dp, color = LocalThemeColors.current.divider)
    }
}
