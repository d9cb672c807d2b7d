/*
 * Renders one entry of the report sheet's lazy list, chosen by index: indices 0 to 5 each draw a
 * selectable row for one report Reason, marked when that Reason is in the state's selectedReasons,
 * and any other index draws the free-text input bound to the state's text field. All entries send
 * user input through the single onReasonSelected callback, wrapped in an action object that is
 * remembered in the composition and rebuilt only when the callback instance changes. The class
 * keeps no state of its own, so a row's marked look changes only when a state with a different
 * selectedReasons set is passed in.
 */
package reportpost

import app.resources.ComposeUiHelpers
import app.screens.actions.OptionSelectAction
import app.eventscore.RecapCallbackAdapter
import ui.buttons.SelectableRowState
import ui.buttons.selectableItem
import ui.input.drawTextInputField
import com.fenvilin.android.R
import com.fenvilin.android.networking.api.feed.models.ReportPostRequest.Reason
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Built from a state snapshot, the shared callback and a list position; index alone decides which
 * branch of invoke runs, so this one class serves both the six reason rows and the text field.
 */
internal class ReportReasonItems(
    val state: ReportPostBottomSheetState,
    val onReasonSelected: Function1<*, Unit>,
    val index: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning here skips every branch below, so nothing in the when is emitted on a
            // skipped pass.
            return
        }
        // Index 0 maps to SPAM, 1 to HARMFUL_CONTENT, 2 to PRIVACY_ISSUE, 3 to
        // INAPPROPRIATE_IMAGES, 4 to HARASSMENT and 5 to OTHER; any other value, including
        // negatives and 6 or more, falls through to the text field.
        when (index) {
            0 -> {
                val modifier = t_2.d(Modifier, 1.0f)
                // isSelected is a plain membership test, so with selectedReasons {SPAM, OTHER}
                // only rows 0 and 5 show as selected, and an empty set leaves every row
                // unselected.
                val rowState = SelectableRowState(
                    text = R.string.settings_report_post_reason_spam,
                    isSelected = state.selectedReasons.contains(Reason.SPAM),
                )
                // The click handler is remembered until the callback changes
                composer.startReplaceGroup(-1272809014)
                // changed() compares the callback with the value stored at this slot on the last
                // pass and stores the new one, so it is true when a different callback instance
                // arrives.
                val callbackChanged = composer.changed(onReasonSelected)
                var onRowClicked = composer.rememberedValue()
                // Composer.Empty marks a slot with nothing remembered yet, as on the first
                // composition, so the action is also built in that case.
                if (callbackChanged || onRowClicked == Composer.Empty) {
                    // The second argument differs per row, running 12 through 17 from index 0 to
                    // index 5.
                    onRowClicked = OptionSelectAction(onReasonSelected, 12)
                    composer.updateRememberedValue(onRowClicked)
                }
                composer.endReplaceGroup()
                selectableItem(
                    state = rowState,
                    onRowClicked = onRowClicked as () -> Unit,
                    modifier = modifier,
                    composer = composer,
                    changed = 384,
                )
                // Each reason row emits its EmptyBox inside its own branch, so the row and the box
                // form one list item.
                ComposeUiHelpers.EmptyBox(composer, t_2.e(Modifier, 4f))
            }
            1 -> {
                val modifier = t_2.d(Modifier, 1.0f)
                val rowState = SelectableRowState(
                    text = R.string.settings_report_post_reason_harmful_content,
                    isSelected = state.selectedReasons.contains(Reason.HARMFUL_CONTENT),
                )
                // Every branch opens its replace group under its own key, which keeps one row's
                // remembered action from being read back as another row's.
                composer.startReplaceGroup(-1272792971)
                val callbackChanged = composer.changed(onReasonSelected)
                var onRowClicked = composer.rememberedValue()
                if (callbackChanged || onRowClicked == Composer.Empty) {
                    onRowClicked = OptionSelectAction(onReasonSelected, 13)
                    composer.updateRememberedValue(onRowClicked)
                }
                composer.endReplaceGroup()
                selectableItem(
                    state = rowState,
                    onRowClicked = onRowClicked as () -> Unit,
                    modifier = modifier,
                    composer = composer,
                    changed = 384,
                )
                ComposeUiHelpers.EmptyBox(composer, t_2.e(Modifier, 4f))
            }
            2 -> {
                val modifier = t_2.d(Modifier, 1.0f)
                val rowState = SelectableRowState(
                    text = R.string.settings_report_post_reason_privacy_issue,
                    isSelected = state.selectedReasons.contains(Reason.PRIVACY_ISSUE),
                )
                composer.startReplaceGroup(-1272776749)
                val callbackChanged = composer.changed(onReasonSelected)
                var onRowClicked = composer.rememberedValue()
                if (callbackChanged || onRowClicked == Composer.Empty) {
                    onRowClicked = OptionSelectAction(onReasonSelected, 14)
                    composer.updateRememberedValue(onRowClicked)
                }
                composer.endReplaceGroup()
                selectableItem(
                    state = rowState,
                    onRowClicked = onRowClicked as () -> Unit,
                    modifier = modifier,
                    composer = composer,
                    changed = 384,
                )
                ComposeUiHelpers.EmptyBox(composer, t_2.e(Modifier, 4f))
            }
            3 -> {
                val modifier = t_2.d(Modifier, 1.0f)
                val rowState = SelectableRowState(
                    text = R.string.settings_report_post_reason_inappropriate_images,
                    isSelected = state.selectedReasons.contains(Reason.INAPPROPRIATE_IMAGES),
                )
                composer.startReplaceGroup(-1272760358)
                val callbackChanged = composer.changed(onReasonSelected)
                var onRowClicked = composer.rememberedValue()
                if (callbackChanged || onRowClicked == Composer.Empty) {
                    onRowClicked = OptionSelectAction(onReasonSelected, 15)
                    composer.updateRememberedValue(onRowClicked)
                }
                composer.endReplaceGroup()
                selectableItem(
                    state = rowState,
                    onRowClicked = onRowClicked as () -> Unit,
                    modifier = modifier,
                    composer = composer,
                    changed = 384,
                )
                ComposeUiHelpers.EmptyBox(composer, t_2.e(Modifier, 4f))
            }
            4 -> {
                val modifier = t_2.d(Modifier, 1.0f)
                val rowState = SelectableRowState(
                    text = R.string.settings_report_post_reason_harassment,
                    isSelected = state.selectedReasons.contains(Reason.HARASSMENT),
                )
                composer.startReplaceGroup(-1272744080)
                val callbackChanged = composer.changed(onReasonSelected)
                var onRowClicked = composer.rememberedValue()
                if (callbackChanged || onRowClicked == Composer.Empty) {
                    onRowClicked = OptionSelectAction(onReasonSelected, 16)
                    composer.updateRememberedValue(onRowClicked)
                }
                composer.endReplaceGroup()
                selectableItem(
                    state = rowState,
                    onRowClicked = onRowClicked as () -> Unit,
                    modifier = modifier,
                    composer = composer,
                    changed = 384,
                )
                ComposeUiHelpers.EmptyBox(composer, t_2.e(Modifier, 4f))
            }
            5 -> {
                val modifier = t_2.d(Modifier, 1.0f)
                val rowState = SelectableRowState(
                    text = R.string.settings_report_post_reason_other,
                    isSelected = state.selectedReasons.contains(Reason.OTHER),
                )
                // Same remember pattern as the rows above, under this row's own group key.
                composer.startReplaceGroup(-1272728629)
                val callbackChanged = composer.changed(onReasonSelected)
                var onRowClicked = composer.rememberedValue()
                if (callbackChanged || onRowClicked == Composer.Empty) {
                    onRowClicked = OptionSelectAction(onReasonSelected, 17)
                    composer.updateRememberedValue(onRowClicked)
                }
                composer.endReplaceGroup()
                selectableItem(
                    state = rowState,
                    onRowClicked = onRowClicked as () -> Unit,
                    modifier = modifier,
                    composer = composer,
                    changed = 384,
                )
                // Only this last reason row passes 20f to EmptyBox; the five rows before it pass
                // 4f.
                ComposeUiHelpers.EmptyBox(composer, t_2.e(Modifier, 20f))
            }
            else -> {
                // Fallback branch: the text shown comes from the state snapshot's text field
                // state, not from anything held by this class.
                val textFieldState = state.textFieldState
                // Same remember pattern as the rows under its own group key, rebuilding the
                // adapter only when onReasonSelected changes or nothing is stored yet.
                composer.startReplaceGroup(-1272705006)
                val callbackChanged = composer.changed(onReasonSelected)
                var onValueChange = composer.rememberedValue()
                if (callbackChanged || onValueChange == Composer.Empty) {
                    // Text edits reach the same onReasonSelected function the rows use, through
                    // RecapCallbackAdapter with 15; the cast below expects the result to be a
                    // (String) -> Unit.
                    onValueChange = RecapCallbackAdapter(onReasonSelected, 15)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceGroup()
                // Arguments are positional, so inserting or reordering one shifts every later
                // value, including the composer and the three trailing integers.
                drawTextInputField(
                    textFieldState,
                    onValueChange as (String) -> Unit,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ReportPostTextFieldSlot,
                    3,
                    0.0f,
                    200,
                    false,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    805306368,
                    3462,
                    248316,
                )
            }
        }
    }
}
