/*
 * Forwards status picks from ConditionStatusPicker to onSelected through a remembered lambda,
 * which is rebuilt only when onSelected changes.
 */
package app.sheets.conditions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.course.conditions.ConditionStatusPicker
import conditionsui.CourseConditionsUiState

@Composable
fun ConditionsListContent(
    state: CourseConditionsUiState,
    onSelected: (Any?) -> Unit) {
    val onStatusSelected = remember(onSelected) { { status: Any? -> onSelected(status) } }
    ConditionStatusPicker(state.statusHolder, onStatusSelected)
}
