/*
 * Adds the conditions sheet's rows to a lazy list in a fixed order, with numbered
 * ConditionsListItemContent entries between them. It keeps no state of its own. Selections, typed
 * details and saving all go to the caller's callbacks. The caller's coroutine scope and sheet
 * state are used only to hide the sheet after saving.
 */
package app.sheets.conditions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvilin.android.R
import conditionsui.CourseConditionsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import ui.textfield.FenviLinOutlinedTextField

/**
 * The conditions sheet's items: the status picker, the details field and the save button, which is
 * enabled while the choice can be saved; saving hides the sheet, then reports the dismissal.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun LazyListScope.SheetContent(
    state: CourseConditionsUiState,
    onConditionSelected: (Any) -> Unit,
    onDetailsChanged: (String) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    item { ConditionsListItemContent(0) }
    // Null selections from the list are filtered out, so onConditionSelected only ever receives a
    // non-null value.
    item { ConditionsListContent(state) { it?.let(onConditionSelected) } }
    item { ConditionsListItemContent(1) }
    item { FenviLinOutlinedTextField(state.detailsField, onDetailsChanged) }
    item { ConditionsListItemContent(5) }
    item {
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(R.string.all_save), isEnabled = state.canSave),
            onClick = {
                onSaveClicked()
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
    item { ConditionsListItemContent(-1) }
}
