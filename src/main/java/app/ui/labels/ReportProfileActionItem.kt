/*
 * Renders the action buttons of one of two sheets as a lazy list item; which sheet depends on the
 * constructor that built the item. The report-profile constructor sets index 0, and invoke then
 * shows a submit button driven by isSubmitEnabled and showLoader and wired to SubmitReportAction,
 * then a second button wired to CallbackAction, then a spacer. The conditions constructor sets
 * index 1, and invoke then shows one done button enabled by ConditionsSheetState.isDoneEnabled and
 * wired to ConditionsDoneAction. Each click handler is cached in the composer and rebuilt only
 * when one of its captured inputs is reported changed.
 */
package app.ui.labels

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.t0_2
import androidx.compose.runtime.d_2
import callbacks.CallbackAction
import com.fenvilin.android.ui.sheets.community.report_profile.SubmitReportAction
import com.fenvilin.android.ui.sheets.course.conditions.ConditionsDoneAction
import components.ButtonKind
import ui.buttons.ButtonState
import ui.buttons.FollowButtonsKt
import components.MixpanelTracker
import app.resources.ComposeUiHelpers
import composition.Composer
import composition.ComposerCompanion
import conditions.ConditionsSheetState
import coroutines.CoroutineScope
import functions.ComposableFunction3
import functions.ValueCallback
import kotlin.Unit
import modifier.ModifierCompanion
import spacing.SpacingHelpers

class ReportProfileActionItem : ComposableFunction3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Set to 0 by the report-profile constructor and to 1 by the conditions constructor. invoke
     * branches on it, and any value other than 0 takes the conditions path.
     */
    val index: Int
    val reasonState: Any
    val scope: CoroutineScope
    /**
     * callbacks and onSubmit are stored under one shared type. invoke casts them back to
     * ValueCallback when index is 0 and to () -> Unit otherwise, so index must match the
     * constructor used or the cast throws ClassCastException.
     */
    val callbacks: kotlin.d_2
    val colors: t0_2
    val onSubmit: kotlin.d_2

    constructor(
        reasonState: ReportProfileBottomSheetState,
        scope: CoroutineScope,
        callbacks: ValueCallback,
        colors: t0_2,
        onSubmit: ValueCallback
    ) {
        index = 0
        this.reasonState = reasonState
        this.scope = scope
        this.callbacks = callbacks
        this.colors = colors
        this.onSubmit = onSubmit
    }

    /**
     * The parameter order differs from the first constructor: colors comes before the two
     * callbacks, which are plain () -> Unit here.
     */
    constructor(
        reasonState: ConditionsSheetState,
        scope: CoroutineScope,
        colors: t0_2,
        callbacks: () -> Unit,
        onSubmit: () -> Unit
    ) {
        index = 1
        this.reasonState = reasonState
        this.scope = scope
        this.colors = colors
        this.callbacks = callbacks
        this.onSubmit = onSubmit
    }

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (this.index) {
            0 -> {
                val callbacks = this.callbacks as ValueCallback
                val onSubmit = this.onSubmit as ValueCallback
                // (changed and 0x11) keeps bits 0 and 4, and the result is 16 only when bit 4 is
                // set and bit 0 is clear. For example, changed = 16 gives 16 and may skip, while
                // changed = 17 gives 17 and always renders.
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = SpacingHelpers.spacedFillWidth(ModifierCompanion, 12f, composer, ModifierCompanion, 1f)
                    val submitText = ComposeUiHelpers.stringResource(composer, 2131886593)
                    val sheetState = this.reasonState as ReportProfileBottomSheetState
                    // The enabled and loading slots are filled straight from the sheet state, so
                    // the button reflects isSubmitEnabled and showLoader each time this runs.
                    val submitButton =
                        ButtonState(
                            ButtonKind,
                            submitText,
                            null,
                            null,
                            null,
                            null,
                            sheetState.isSubmitEnabled,
                            sheetState.showLoader,
                            false,
                            316)
                    val composerImpl = composer as d_2
                    // Submit handler is remembered until any of its inputs change
                    composerImpl.Y(802817828)
                    // Uses the non-short-circuit or, so all four change checks run on every pass
                    // even after one returns true. Any true result, or a stored value that is
                    // still ComposerCompanion.empty, builds and stores a new SubmitReportAction.
                    val anyChanged =
                        composerImpl.i(scope) or composerImpl.i(callbacks) or composerImpl.g(colors) or composerImpl.g(onSubmit)
                    var rememberedSubmit = composerImpl.L()
                    if (anyChanged || rememberedSubmit === ComposerCompanion.empty) {
                        rememberedSubmit = SubmitReportAction(scope, callbacks, colors, onSubmit)
                        composerImpl.j0(rememberedSubmit)
                    }
                    val onSubmitClick = rememberedSubmit as () -> Unit
                    composerImpl.p(false)
                    FollowButtonsKt.ActionButton(submitButton, onSubmitClick, modifier, null, null, null, 0, 0f, composer, 384, 248)
                    val secondaryModifier = SpacingHelpers.spacedFillWidth(ModifierCompanion, 14f, composer, ModifierCompanion, 1f)
                    val secondaryText = ComposeUiHelpers.stringResource(composer, 2131886206)
                    val secondaryButton = ButtonState(MixpanelTracker, secondaryText, null, null, null, null, false, false, false, 508)
                    composerImpl.Y(802840528)
                    // This handler captures only onSubmit, so only a change in onSubmit rebuilds
                    // its CallbackAction.
                    val onSubmitChanged = composerImpl.g(onSubmit)
                    var rememberedSecondary = composerImpl.L()
                    if (onSubmitChanged || rememberedSecondary === ComposerCompanion.empty) {
                        rememberedSecondary = CallbackAction(onSubmit, 27)
                        composerImpl.j0(rememberedSecondary)
                    }
                    val onSecondaryClick = rememberedSecondary as () -> Unit
                    composerImpl.p(false)
                    FollowButtonsKt.ActionButton(secondaryButton, onSecondaryClick, secondaryModifier, null, null, null, 0, 0f, composer, 384, 248)
                    ComposeUiHelpers.spacer(composer, t_2.e(ModifierCompanion, 20f))
                }
                return

            }
            else -> {
                // Reached for index 1, the conditions constructor. Callback types here are
                // () -> Unit, not ValueCallback.
                val onSubmit = this.onSubmit as () -> Unit
                // Both casts are to () -> Unit because only the conditions constructor stores
                // callbacks of that type.
                val callbacks = this.callbacks as () -> Unit
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = t_2.d(ModifierCompanion, 1f)
                    val doneText = ComposeUiHelpers.stringResource(composer, 2131886361)
                    // Only isDoneEnabled varies here; unlike the report branch, the loader slot is
                    // fixed at false.
                    val doneEnabled = (this.reasonState as ConditionsSheetState).isDoneEnabled
                    val doneButton = ButtonState(ButtonKind, doneText, null, null, null, null, doneEnabled, false, false, 444)
                    val composerImpl = composer as d_2
                    composerImpl.Y(-817562213)
                    val anyChanged =
                        composerImpl.i(scope) or composerImpl.g(colors) or composerImpl.g(callbacks) or composerImpl.g(onSubmit)
                    var remembered = composerImpl.L()
                    if (anyChanged || remembered === ComposerCompanion.empty) {
                        // Rebuilt when any of scope, colors, callbacks or onSubmit is reported
                        // changed, with all four checks run as above. Note that
                        // ConditionsDoneAction takes them in the order callbacks, onSubmit,
                        // colors, scope.
                        remembered = ConditionsDoneAction(callbacks, onSubmit, colors, scope)
                        composerImpl.j0(remembered)
                    }
                    val onDone = remembered as () -> Unit
                    composerImpl.p(false)
                    FollowButtonsKt.ActionButton(doneButton, onDone, modifier, null, null, null, 0, 0f, composerImpl, 384, 248)
                }
                return
            }
        }
    }
}
