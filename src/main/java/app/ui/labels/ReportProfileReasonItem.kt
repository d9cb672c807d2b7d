/*
 * Renders one entry of the report-reasons list, chosen by index. Indexes 0 to 3 are selectable
 * rows for SPAM, INAPPROPRIATE_PROFILE_PHOTO, IMPERSONATING_SOMEONE_ELSE and OTHER, and any other
 * index is an outlined text field bound to the sheet's textFieldState. A row shows as selected
 * when state.selectedReasons contains its Reason. Every entry sends input to the same
 * onReasonSelected callback, wrapped with a different number per entry. That wrapper is cached in
 * the composer and rebuilt only when onReasonSelected is reported changed.
 */
package app.ui.labels

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import callbacks.CallbackAction
import com.fenvilin.android.networking.api.feed.models.ReportProfileRequest.Reason
import ui.buttons.FollowButtonsKt
import ui.buttons.SelectableRowState
import app.resources.ComposeUiHelpers
import composition.Composer
import composition.ComposerCompanion
import app.ui.form.FormComponents
import functions.ComposableFunction3
import functions.ValueCallback
import kotlin.Unit
import modifier.ModifierCompanion
import app.eventscore.RecapCallbackAdapter

/**
 * state is read on each invoke, so the selection marks change only when an item built with a newer
 * ReportProfileBottomSheetState is invoked.
 */
class ReportProfileReasonItem(
    val state: ReportProfileBottomSheetState,
    val onReasonSelected: ValueCallback,
    val index: Int
)
: ComposableFunction3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // index is not range-checked: 4, 5 or -1 all fall through to the text field branch.
        when (this.index) {
            0 -> {
                // Same test as the other branches: changed and 0x11 equal to 16 (bit 4 set, bit 0
                // clear), together with the composer check, leads to skipping. For example,
                // changed = 17 always renders.
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = t_2.d(ModifierCompanion, 1f)
                    // Selection comes from set membership. For example, selectedReasons = {SPAM,
                    // OTHER} marks rows 0 and 3 and leaves rows 1 and 2 unselected.
                    val state =
                        SelectableRowState(
                            2131886589,
                            this.state.selectedReasons.contains(Reason.SPAM))
                    // Each branch passes a different constant to Y before its cache check. The
                    // result of L is replaced only when the callback check is true or the stored
                    // value is still ComposerCompanion.empty.
                    val composerImpl = composer as d_2
                    // Click handler is remembered until the callback changes
                    composerImpl.Y(802722492)
                    val callback = this.onReasonSelected
                    // Only the callback is checked here; the selected flag is not cached, so a new
                    // state is passed to SelectableRow directly.
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.L()
                    if (callbackChanged || remembered === ComposerCompanion.empty) {
                        // Row 0 stores 23 with the callback, and rows 1, 2 and 3 pass 24, 25 and
                        // 26. Each row's action therefore differs while all of them share
                        // onReasonSelected.
                        remembered = CallbackAction(callback, 23)
                        composerImpl.j0(remembered)
                    }
                    val onReasonSelected = remembered as () -> Unit
                    composerImpl.p(false)
                    FollowButtonsKt.SelectableRow(state, onReasonSelected, modifier, composerImpl, 384)
                    ComposeUiHelpers.spacer(composerImpl, t_2.e(ModifierCompanion, 4f))
                }
                return

            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = t_2.d(ModifierCompanion, 1f)
                    val state =
                        SelectableRowState(
                            2131886591,
                            this.state.selectedReasons.contains(Reason.INAPPROPRIATE_PROFILE_PHOTO))
                    val composerImpl = composer as d_2
                    composerImpl.Y(802738931)
                    val callback = this.onReasonSelected
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.L()
                    if (callbackChanged || remembered === ComposerCompanion.empty) {
                        remembered = CallbackAction(callback, 24)
                        composerImpl.j0(remembered)
                    }
                    val onReasonSelected = remembered as () -> Unit
                    composerImpl.p(false)
                    FollowButtonsKt.SelectableRow(state, onReasonSelected, modifier, composerImpl, 384)
                    ComposeUiHelpers.spacer(composerImpl, t_2.e(ModifierCompanion, 4f))
                }
                return
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = t_2.d(ModifierCompanion, 1f)
                    val state =
                        SelectableRowState(
                            2131886592,
                            this.state.selectedReasons.contains(Reason.IMPERSONATING_SOMEONE_ELSE))
                    val composerImpl = composer as d_2
                    composerImpl.Y(802756050)
                    val callback = this.onReasonSelected
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.L()
                    if (callbackChanged || remembered === ComposerCompanion.empty) {
                        remembered = CallbackAction(callback, 25)
                        composerImpl.j0(remembered)
                    }
                    val onReasonSelected = remembered as () -> Unit
                    composerImpl.p(false)
                    FollowButtonsKt.SelectableRow(state, onReasonSelected, modifier, composerImpl, 384)
                    ComposeUiHelpers.spacer(composerImpl, t_2.e(ModifierCompanion, 4f))
                }
                return
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = t_2.d(ModifierCompanion, 1f)
                    val state =
                        SelectableRowState(
                            2131888352,
                            this.state.selectedReasons.contains(Reason.OTHER))
                    val composerImpl = composer as d_2
                    composerImpl.Y(802771997)
                    val callback = this.onReasonSelected
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.L()
                    if (callbackChanged || remembered === ComposerCompanion.empty) {
                        remembered = CallbackAction(callback, 26)
                        composerImpl.j0(remembered)
                    }
                    val onReasonSelected = remembered as () -> Unit
                    composerImpl.p(false)
                    FollowButtonsKt.SelectableRow(state, onReasonSelected, modifier, composerImpl, 384)
                    // The last reason row gets a 20f spacer instead of the 4f used by rows 0 to 2.
                    ComposeUiHelpers.spacer(composerImpl, t_2.e(ModifierCompanion, 20f))
                }
                return

            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    // textFieldState is read from the current sheet state on every pass; only the
                    // change handler is cached.
                    val textFieldState = this.state.textFieldState
                    val composerImpl = composer as d_2
                    composerImpl.Y(802798436)
                    val callback = this.onReasonSelected
                    val callbackChanged = composerImpl.g(callback)
                    var remembered = composerImpl.L()
                    if (callbackChanged || remembered === ComposerCompanion.empty) {
                        // Text edits go through a RecapCallbackAdapter typed as ValueCallback, not
                        // the () -> Unit used by the reason rows.
                        remembered = RecapCallbackAdapter(callback, 22)
                        composerImpl.j0(remembered)
                    }
                    val onOtherTextChanged = remembered as ValueCallback
                    composerImpl.p(false)
                    // The label comes from ReportProfileSheetSingletons.textFieldLabel, and the
                    // change handler is the cached adapter, so typing reaches the same
                    // onReasonSelected as the reason rows.
                    FormComponents.OutlinedTextField(textFieldState, onOtherTextChanged, null, null, null, null, null, null, ReportProfileSheetSingletons.textFieldLabel, 3, 0f, 200, false, null, false, null, null, composerImpl, 805306368, 3462, 248316)
                }
                return
            }
        }
    }
}
