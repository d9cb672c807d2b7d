/*
 * Composes a sheet footer: a themed background that tracks its size, holding a column with a
 * divider-colored line, a gap, and a row of a secondary and a primary button. The id field picks
 * the variant: 0 selects one set of group keys, strings, icon and callback modes, and any other
 * value selects the second set. Callbacks for size tracking and for both buttons are kept across
 * calls and rebuilt only when their inputs change. The column and the row are set up in the same
 * fixed order: measure policy, locals, key hash, then modifier.
 */
package app.sheet

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.t0_2
import b0.N_2
import com.fenvilin.android.ui.sheets.base.BottomSheetDualAction
import com.fenvilin.android.ui.sheets.base.BottomSheetSwitchAction
import ui.buttons.ButtonState
import components.PrimaryButtonState
import ui.buttons.SecondaryButtonState
import ui.buttons.SizeTrackingCallback
import components.styledStateButton
import modifiers.ModifierDefaults
import modifiers.ModifierFactory
import nodes.updateCompositeKeyHash
import resources.EmptyBox
import resources.getStringRes
import rk.A_2
import screens.applyPaddedContentAlt
import app.theme2.LocalThemeColors

/**
 * All constructor values are captured by the callbacks built in invoke, and sheetState, colors,
 * onDismiss and onConfirm also serve as change keys for them.
 */
class BottomSheetContent(
    val density: h1.c_2,
    val contentPadding: N_2,
    val sheetState: A_2,
    val colors: t0_2,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val id: Int
) : (Any?, Any?) -> Any? {
    /**
     * p1 is cast to the composer and p2 to an Int bitmask, so arguments of any other type throw
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.d_2
        val changed = (p2 as Number).toInt()
        // Returns early only when the low two bits equal 2 and composer.B() is true: changed = 6
        // gives 6 and 3 = 2, while changed = 7 gives 3 and carries on.
        if ((changed and 3) == 2) {
            if (composer.B()) {
                composer.R()
                return Unit
            }
        }
        val modifier = n0.l_2.b
        val emptyValue = b0.g_2.a
        composer.Y(1576339633)
        val themeColors = composer.k(LocalThemeColors.local)
        composer.p(false)
        val background = androidx.compose.foundation.d_2.e(modifier, themeColors.backgroundColor(), u0.L_2.a)
        // The group key depends on id, as does the mode passed to SizeTrackingCallback, which is 1
        // for id 0 and 2 otherwise.
        composer.Y(if (id == 0) -772673803 else 572547756)
        val densityChanged = composer.g(density)
        var sizeTracker = composer.L()
        // Rebuilt when composer.g reports a density change or the stored value equals b0.g_2.a;
        // otherwise the earlier callback is reused, so a change to contentPadding alone does not
        // rebuild it.
        if (densityChanged || sizeTracker == emptyValue) {
            sizeTracker = SizeTrackingCallback(density, contentPadding, if (id == 0) 1 else 2)
            composer.j0(sizeTracker)
        }
        composer.p(false)
        // The cached callback is cast to a one-argument function and wrapped around the background
        // modifier.
        val trackedModifier = androidx.compose.ui.layout.d_2.h(background, sizeTracker as (Any?) -> Any?)
        val sheetSpacing = ModifierDefaults.spacing
        val inspectorInfo = androidx.compose.ui.platform.n_2.a
        val containerModifier = androidx.compose.ui.b_2.a(trackedModifier, ModifierFactory.sheetContent)

        // Column node
        val columnPolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = androidx.compose.ui.b_2.c(composer, containerModifier)
        val nodeConstructor = androidx.compose.ui.node.d_2.b
        // If composer.O is set, a node is created from nodeConstructor; otherwise composer.m0()
        // runs. The measure policy, locals, key hash and modifier follow in that order, and the
        // hash setter runs only when O is set or the stored value differs from columnHash.
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, columnPolicy)
        val setLocals = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.r(setLocals, composer, columnLocals)
        val setHash = androidx.compose.ui.node.d_2.g
        if (composer.O || composer.L() != columnHash) {
            updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.r(setModifier, composer, columnModifier)

        composer.Y(1576339633)
        val dividerColors = composer.k(LocalThemeColors.local)
        composer.p(false)
        androidx.compose.material3.c_2.i(null, 0.0f, dividerColors.dividerColor(), composer, 0, 3)
        // This 12f is the vertical gap below the divider, the row's horizontal padding and the
        // spacing argument to applyPaddedContentAlt.
        val spacing = 12f
        EmptyBox(composer, t_2.e(modifier, spacing))

        // Row node
        val rowPadding = androidx.compose.foundation.layout.a_2.s(modifier, spacing, 0.0f, 2)
        // The row repeats the column's setup sequence and reuses nodeConstructor and the same
        // setters.
        val rowPolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.a, n0.c_2.k, composer, 0)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = androidx.compose.ui.b_2.c(composer, rowPadding)
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, rowPolicy)
        androidx.compose.runtime.e_2.r(setLocals, composer, rowLocals)
        if (composer.O || composer.L() != rowHash) {
            updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composer, rowModifier)

        if (!(1.0f > 0.0)) {
            E.a_2.a("invalid weight; must be greater than zero")
        }
        // A weight-1 filler takes the row's spare width, which pushes both buttons to the row's
        // end.
        EmptyBox(composer, LayoutWeightElement(true, 1.0f))
        val dualButtons = ButtonState(
            SecondaryButtonState.SECONDARY,
            getStringRes(composer, 2131886206),
            null, null, null, null, false, false, false, 508
        )
        composer.Y(if (id == 0) 1246860171 else 1558001792)
        // Rebuilt when sheetState, colors or onDismiss change; onConfirm is not a key because this
        // action never receives it.
        val switchChanged = composer.i(sheetState) or composer.g(colors) or composer.g(onDismiss)
        var secondaryAction = composer.L()
        if (switchChanged || secondaryAction == emptyValue) {
            secondaryAction = BottomSheetSwitchAction(sheetState, colors, onDismiss, if (id == 0) 0 else 1)
            composer.j0(secondaryAction)
        }
        composer.p(false)
        styledStateButton(
            dualButtons, secondaryAction as () -> Unit, null,
            androidx.compose.foundation.layout.a_2.g(0.0f, 0.0f, 0f, 0.0f, 11), null, null, 0, 0.0f, composer,
            3072, 244
        )
        EmptyBox(composer, t_2.r(modifier, 24f))
        // id 0 selects one pair of label and icon resources, and any other id selects the second
        // pair.
        val primaryText = getStringRes(composer, if (id == 0) 2131886361 else 2131886367)
        val primaryState = ButtonState(
            PrimaryButtonState.PRIMARY,
            primaryText,
            if (id == 0) 2131231052 else 2131231259,
            null, null, null, false, false, false, 504
        )
        composer.Y(if (id == 0) 1246886595 else 1558028090)
        // Keyed on all four inputs that BottomSheetDualAction captures, with id mapped to mode 0
        // or 1.
        val dualChanged = composer.i(sheetState) or composer.g(colors) or composer.g(onConfirm) or composer.g(onDismiss)
        var primaryAction = composer.L()
        if (dualChanged || primaryAction == emptyValue) {
            primaryAction = BottomSheetDualAction(if (id == 0) 0 else 1, onConfirm, onDismiss, colors, sheetState)
            composer.j0(primaryAction)
        }
        composer.p(false)
        styledStateButton(
            primaryState, primaryAction as () -> Unit, null, null, null, null, 0, 0.0f, composer, 0, 252
        )
        applyPaddedContentAlt(composer, true, modifier, spacing, composer)
        composer.p(true)
        return Unit
    }
}
