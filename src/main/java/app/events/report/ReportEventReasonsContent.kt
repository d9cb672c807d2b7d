/*
 * Builds the body rows of the report sheet as list item lambdas. Variants 0 to 4 each build one
 * selectable reason row. A row counts as selected when state.selectedReasons holds its reason, and
 * its click action wraps onToggle together with a distinct int. Any other variant adds a spacer
 * and then the free text field, which is bound to state.textFieldState. The same onToggle is
 * wrapped for all five rows and for the text field, so the caller supplies one handler for the
 * whole sheet body.
 */
package app.events.report

import app.dispatch.ReportReasonAction
import androidx.compose.foundation.layout.t_2
import app.ui.screens.CallbackForwarder
import com.fenvilin.android.networking.api.events.requests.ReportEventRequest
import com.fenvilin.android.resources.R
import inputs.drawTextInputField
import ui.buttons.SelectableRowState
import selection.selectableItem
import app.resources.ComposeUiHelpers

// One class serves six list item lambdas of the report sheet; variant selects which one runs.
class ReportEventReasonsContent(
    val state: ReportEventBottomSheetState,
    val onToggle: (Any?) -> Unit,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The suppression covers the casts of the values read back from L() to function types; their
     * parameter and return types are not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        // Only 0 to 4 pick reason rows. Every other value, negative ones included, falls through
        // to the text field branch, and all branches reach the shared return below.
        when (variant) {
            0 -> {
                val composerArg = composer as b0.h_2
                val changedFlags = (changed as Number).toInt()
                // Worked example: changed = 16 masks to 16, so the row is skipped only if B()
                // returns true, and then only R() runs. Changed = 0 or 17 masks to 0 or 17, and
                // the row is built. The same test guards every branch.
                if ((changedFlags and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    val modifier = t_2.d(n0.l_2.b, 1.0f)
                    // The selected flag is read straight from set membership on each run, so the
                    // row keeps no local copy of the selection.
                    val rowState = SelectableRowState(
                        R.string.report_reason_incorrect,
                        state.selectedReasons.contains(ReportEventRequest.Reason.INCORRECT)
                    )
                    val composerImpl = composerArg as androidx.compose.runtime.d_2
                    // Y is called with a key unique to this branch, and p(false) follows the cache
                    // step; the two calls appear together in every branch.
                    composerImpl.Y(-947329718)
                    val callback = onToggle
                    val callbackChanged = composerImpl.g(callback)
                    var cached = composerImpl.L()
                    // A new ReportReasonAction is built and passed to j0 only when g(callback) is
                    // true or L() returned b0.g_2.a. Otherwise the object returned by L() is used
                    // as is.
                    if (callbackChanged || cached === b0.g_2.a) {
                        // The int 9 tells this row's action apart from the others; the five rows
                        // use 9 to 13 in order.
                        cached = ReportReasonAction(callback, 9)
                        composerImpl.j0(cached)
                    }
                    // The value is used as a no-argument click handler, so whatever L() returns
                    // here has to be a () -> Unit.
                    val onClick = cached as () -> Unit
                    composerImpl.p(false)
                    // The modifier, the row state and the cached action go to selectableItem with
                    // the constant 384.
                    selectableItem(rowState, onClick, modifier, composerImpl, 384)
                    // A 4f spacer follows each reason row except the FAKE row.
                    ComposeUiHelpers.EmptyBox(
                        composerImpl,
                        t_2.e(n0.l_2.b, 4f)
                    )
                }
            }
            // Variant 1 repeats variant 0 for DUPLICATE, with action int 10 and its own Y key.
            1 -> {
                val composerArg = composer as b0.h_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    val modifier = t_2.d(n0.l_2.b, 1.0f)
                    val rowState = SelectableRowState(
                        R.string.report_reason_duplicate,
                        state.selectedReasons.contains(ReportEventRequest.Reason.DUPLICATE)
                    )
                    val composerImpl = composerArg as androidx.compose.runtime.d_2
                    composerImpl.Y(-947310870)
                    val callback = onToggle
                    val callbackChanged = composerImpl.g(callback)
                    var cached = composerImpl.L()
                    if (callbackChanged || cached === b0.g_2.a) {
                        cached = ReportReasonAction(callback, 10)
                        composerImpl.j0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.p(false)
                    selectableItem(rowState, onClick, modifier, composerImpl, 384)
                    ComposeUiHelpers.EmptyBox(
                        composerImpl,
                        t_2.e(n0.l_2.b, 4f)
                    )
                }
            }
            // Variant 2 does the same for INAPPROPRIATE, with action int 11.
            2 -> {
                val composerArg = composer as b0.h_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    val modifier = t_2.d(n0.l_2.b, 1.0f)
                    val rowState = SelectableRowState(
                        R.string.report_reason_inappropriate,
                        state.selectedReasons.contains(
                            ReportEventRequest.Reason.INAPPROPRIATE
                        )
                    )
                    val composerImpl = composerArg as androidx.compose.runtime.d_2
                    composerImpl.Y(-947291762)
                    val callback = onToggle
                    val callbackChanged = composerImpl.g(callback)
                    var cached = composerImpl.L()
                    if (callbackChanged || cached === b0.g_2.a) {
                        cached = ReportReasonAction(callback, 11)
                        composerImpl.j0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.p(false)
                    selectableItem(rowState, onClick, modifier, composerImpl, 384)
                    ComposeUiHelpers.EmptyBox(
                        composerImpl,
                        t_2.e(n0.l_2.b, 4f)
                    )
                }
            }
            // Variant 3 does the same for CANCELED, with action int 12.
            3 -> {
                val composerArg = composer as b0.h_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    val modifier = t_2.d(n0.l_2.b, 1.0f)
                    val rowState = SelectableRowState(
                        R.string.report_reason_canceled,
                        state.selectedReasons.contains(ReportEventRequest.Reason.CANCELED)
                    )
                    val composerImpl = composerArg as androidx.compose.runtime.d_2
                    composerImpl.Y(-947272855)
                    val callback = onToggle
                    val callbackChanged = composerImpl.g(callback)
                    var cached = composerImpl.L()
                    if (callbackChanged || cached === b0.g_2.a) {
                        cached = ReportReasonAction(callback, 12)
                        composerImpl.j0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.p(false)
                    selectableItem(rowState, onClick, modifier, composerImpl, 384)
                    ComposeUiHelpers.EmptyBox(
                        composerImpl,
                        t_2.e(n0.l_2.b, 4f)
                    )
                }
            }
            // Variant 4 builds the FAKE row with action int 13 and a taller spacer after it.
            4 -> {
                val composerArg = composer as b0.h_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    val modifier = t_2.d(n0.l_2.b, 1.0f)
                    val rowState = SelectableRowState(
                        R.string.report_reason_fake,
                        state.selectedReasons.contains(ReportEventRequest.Reason.FAKE)
                    )
                    val composerImpl = composerArg as androidx.compose.runtime.d_2
                    composerImpl.Y(-947254363)
                    val callback = onToggle
                    val callbackChanged = composerImpl.g(callback)
                    var cached = composerImpl.L()
                    if (callbackChanged || cached === b0.g_2.a) {
                        cached = ReportReasonAction(callback, 13)
                        composerImpl.j0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.p(false)
                    selectableItem(rowState, onClick, modifier, composerImpl, 384)
                    // This row gets 20f here instead of the 4f used after the other rows.
                    ComposeUiHelpers.EmptyBox(
                        composerImpl,
                        t_2.e(n0.l_2.b, 20f)
                    )
                }
            }
            else -> {
                val composerArg = composer as b0.h_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    // Unlike the rows, this branch puts its spacer before its content.
                    val spacing = 4f
                    ComposeUiHelpers.EmptyBox(
                        composerArg,
                        t_2.e(n0.l_2.b, spacing)
                    )
                    // Only the state snapshot is read; the lambda keeps no text of its own.
                    val textFieldState = state.textFieldState
                    val composerImpl = composerArg as androidx.compose.runtime.d_2
                    composerImpl.Y(-947224339)
                    val callback = onToggle
                    val callbackChanged = composerImpl.g(callback)
                    var cached = composerImpl.L()
                    if (callbackChanged || cached === b0.g_2.a) {
                        // Here onToggle is wrapped in CallbackForwarder with int 16 instead of
                        // ReportReasonAction, under the same rebuild rule as the rows.
                        cached = CallbackForwarder(callback, 16)
                        composerImpl.j0(cached)
                    }
                    // The value is cast to a one-argument function, unlike the rows' no-argument
                    // actions.
                    val onValueChange = cached as (Any?) -> Unit
                    composerImpl.p(false)
                    // The text field state and the handler are the only values this class
                    // supplies; every other argument is a constant or
                    // PersonalizationScreenContent.
                    drawTextInputField(
                        textFieldState, onValueChange, null, null, null, null, null, null,
                        PersonalizationScreenContent, 3, 0.0f, 200, false, null, false, null, null,
                        composerArg, 805306368, 3462, 248316
                    )
                }
            }
        }
        // Every variant returns Unit, whether skipped or built.
        return Unit
    }
}
