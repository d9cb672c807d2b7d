/*
 * Supplies one ComposableFunction3 whose invoke switches on the variant fixed at construction and
 * emits one of twenty-three UI fragments, each passing onClick (wrapped, in branch 4) to what it
 * emits. Most branches turn flags into an Int mask and, when its bits match and the composer's B()
 * returns true, call R() instead of emitting anything; branches 2 and 9 emit without that check.
 * Many branches build an AppButton from a string resource and a ButtonState style, others delegate
 * to composables in other packages, and branches 5, 10 and 18 open a layout node by hand, add
 * children and finish with p(true). Theme colors come from LocalThemeColors read between
 * Y(1576339633) and p(false). invoke always returns Unit.
 */
package app.melleno

import D.k_2
import D.m_2
import S3.ComposeUiHelpers
import Si.ActionCallback
import Si.ComposableFunction3
import W.C0_2
import Wh.ComposeUiKt
import X0.UiHelpers
import Xc.NavigationScreens
import Xd.ComposeHelpers
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import c.ModifierOutlines
import com.fenvilin.android.screens.more.MoreDrawerKt
import app.eventsearch.ActionDispatcher
import jl.MixpanelLog
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import n0.l_2
import p2.ComposerOutlines
import ui.buttons.ButtonState
import ui.buttons.FollowButtonsKt
import ui.buttons.IconButtonState
import ui.buttons.OutlinedButtonState
import ui.buttons.PrimaryButtonState
import ui.buttons.SecondaryButtonState
import ui.buttons.SmallButtonState
import ui.buttons.TextButtonState
import app.compose.screens2.FeedPostUi
import app.image.loader.CoilUtils
import app.players.screen.ComposeScreens
import app.players.screen.ScreenContentKt

/**
 * Composable content for list items and scoped slots; [variant] selects which content is emitted.
 * Each branch skips its content when the composer reports that nothing changed.
 */
class MoreScreenContent(val variant: Int, val onClick: ActionCallback) : ComposableFunction3 {

    /**
     * Gets its result only through side effects on the composer, so the return value carries
     * nothing. Each branch casts scope, composerObj and, where read, flags with Kotlin as, so a
     * null or wrongly typed argument throws before anything is emitted. Flags must be a Number
     * wherever it is read.
     */
    override fun invoke(scope: Any?, composerObj: Any?, flags: Any?): Any? {
        // Variants 0 to 21 each have their own branch; every other value, including negatives and
        // 22 or more, falls to the final else branch.
        when (variant) {
            0 -> {
                // The cast result is not kept; it only makes the branch throw when scope is null
                // or another type.
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                // The mask test needs bit 0x10 set and bit 0x01 clear: changed 16 gives 16 and 17
                // = 16, so B() is asked and R() runs if it returns true; changed 17 gives 17 and
                // always composes.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Passes 0 and null with onClick; branches 6, 8 and 19 call their helpers the
                    // same way.
                    NavigationScreens.NavigationItem(0, onClick, composer, null)
                }
            }

            1 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Trailing 0 goes in the same slot as the final argument of DrawerHeader and
                    // CoilUtils.ActionItem in branches 7 and 17.
                    ComposeHelpers.ActionItem(onClick, composer, 0)
                }
            }

            // Flags is never read here, so any value, null included, is accepted, and the button
            // is emitted on every call with no R() path.
            2 -> {
                scope as v.g_2
                val composer = composerObj as b0.h_2
                val s = ComposeUiHelpers.stringResource(composer, 2131886375)
                // SecondaryButtonState with the text and otherwise default-looking arguments;
                // branch 9 uses the same style with a different string.
                val btnState = ButtonState(SecondaryButtonState, s, null, null, null, null, false, false, false, 508)
                // The two 0.0f values and 3 go to a_2.e, and the result is passed as AppButton's
                // fourth argument.
                val contentPadding = a_2.e(0.0f, 0.0f, 3)
                FollowButtonsKt.AppButton(btnState, onClick, null, contentPadding, null, null, 0, 0.0f, composer, 3072, 244)
            }

            3 -> {
                scope as I.d_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // The 40f is the only nonzero float handed to a_2.u, in its third argument
                    // slot.
                    val top = 40f
                    val mod = a_2.u(l_2.b, 0.0f, top, 0.0f, 0.0f, 13)
                    // The modifier goes last here, unlike the AppButton calls, which take it as
                    // their third argument.
                    MixpanelLog.ActionButton(48, onClick, composer, mod)
                }
            }

            4 -> {
                val boxScope = scope as k_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                // When bits 0x02 and 0x04 of changed are both clear, g(boxScope) decides which is
                // added: for changed 16, true gives 20 and false gives 18. When either bit is
                // already set, changed is kept as is.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.d_2).g(boxScope)) 4 else 2)
                } else {
                    changed
                }
                // Needs bits 0x10 and 0x02 set and 0x01 clear: dirty 18 gives 18 and 19 = 18, so
                // B() is asked; dirty 20 gives 16 and composes.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // The same 20f feeds both t_2.n for the modifier and AppIconButton's size
                    // argument, so changing one value changes both.
                    val size = 20f
                    // The modifier is built through boxScope.a, the only place where the cast
                    // scope is used.
                    val mod = boxScope.a(t_2.n(l_2.b, size), n0.c_2.e)
                    val iconState = IconButtonState(2131231209)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    // Every Y in this class is followed by a p(false) before the next composable
                    // is emitted, as here around the LocalThemeColors read.
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                    composerImpl.p(false)
                    val tint = colors.iconTint()
                    // A second Y/p(false) pair with its own key surrounds the remembered click
                    // wrapper.
                    composerImpl.Y(-190046060)
                    val callback = onClick
                    val callbackChanged = composerImpl.g(callback)
                    // L() yields the value stored at this point in an earlier composition, or
                    // b0.g_2.a when nothing is stored yet.
                    var remembered = composerImpl.L()
                    // Keep the click wrapper for as long as the callback stays the same
                    if (callbackChanged || remembered === b0.g_2.a) {
                        // j0 stores the new wrapper, so the next composition's L() returns it
                        // unless g(callback) reports a change.
                        remembered = ActionDispatcher(7, callback)
                        composerImpl.j0(remembered)
                    }
                    // Either the stored or the freshly built wrapper, never onClick itself,
                    // reaches AppIconButton.
                    val clickAction = remembered as ActionCallback
                    composerImpl.p(false)
                    FollowButtonsKt.AppIconButton(iconState, clickAction, mod, size, tint, composerImpl, 3072, 0)
                }
            }

            5 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // The 12f goes to a_2.s with 0.0f and 2, and the resulting modifier is handed
                    // to androidx.compose.ui.b_2.c below.
                    val horizontalPadding = 12f
                    val modifierCompanion = l_2.b
                    val mod = a_2.s(modifierCompanion, horizontalPadding, 0.0f, 2)
                    // Built from layout.c_2.a and n0.c_2.k before the node opens, because the
                    // setter after it needs the value.
                    val measurePolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.a, n0.c_2.k, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    // P is read before c0 so it can be compared with L() once the node exists.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, mod)
                    // Emit the row's layout node
                    val constructor = androidx.compose.ui.node.d_2.b
                    // c0 starts the span that p(true) ends; when O is true a new node comes from
                    // the constructor through l, otherwise m0 runs instead.
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    // The measure policy, the local map from m(), the key hash and the
                    // materialized modifier are applied in this order, before any child is
                    // emitted.
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // applyCompositeKeyHash runs on first creation (O true) or when the stored
                    // value differs from the hash read earlier; otherwise it is skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposerOutlines.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // 1.0f > 0.0 holds, so E.a_2.a is not reached; any new weight given to
                    // LayoutWeightElement below has to stay above zero.
                    if (!(1.0f > 0.0)) {
                        E.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Passed as the text's modifier, so the text is the weighted child, ahead of
                    // the 8f spacer and the small button.
                    val weight = LayoutWeightElement(true, 1.0f)
                    val s1 = ComposeUiHelpers.stringResource(composer, 2131886763)
                    val typographyLocal = U0_2.a
                    // The text style comes from AppTypography.body applied to the value read
                    // through U0_2.a.
                    val textStyle = AppTypography.body(composerImpl.k(typographyLocal) as C0_2)
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                    composerImpl.p(false)
                    // Text, weight modifier, textPrimary color and style are the only non-default
                    // values; 65528 is passed unchanged as the last argument.
                    L0_2.b(
                        s1, weight, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 65528
                    )
                    // Spacer between
                    ComposeUiHelpers.Spacer(composer, t_2.r(modifierCompanion, 8f))
                    val s2 = ComposeUiHelpers.stringResource(composer, 2131886653)
                    // Unlike the other buttons this one passes an icon resource id in its fourth
                    // slot and uses SmallButtonState.
                    val btnState = ButtonState(SmallButtonState, s2, null, 2131231107, null, null, false, false, false, 500)
                    FollowButtonsKt.AppButton(btnState, onClick, null, null, null, null, 0, 0.0f, composer, 0, 252)
                    // The 4f spacer after this line comes outside the c0 to p(true) span that
                    // holds the text, the 8f spacer and the button.
                    composerImpl.p(true)
                    // Spacer after
                    ComposeUiHelpers.Spacer(composer, t_2.e(modifierCompanion, 4f))
                }
            }

            6 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Helper receives 0, onClick and null, the same shape as in branches 0 and 8.
                    MoreDrawerKt.DrawerRow(0, onClick, composer, null)
                }
            }

            7 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Delegates entirely to DrawerHeader with a trailing 0.
                    MoreDrawerKt.DrawerHeader(onClick, composer, 0)
                }
            }

            8 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Delegates to DrawerFooter after the usual mask check.
                    MoreDrawerKt.DrawerFooter(0, onClick, composer, null)
                }
            }

            // Like branch 2 this branch never reads flags and emits on every call.
            9 -> {
                scope as v.g_2
                val composer = composerObj as b0.h_2
                val modifierCompanion = l_2.b
                // spacedFillMaxWidth receives 8f and 1.0f, and its result is passed through a_2.s
                // with 24f.
                val mod = a_2.s(
                    ModifierOutlines.spacedFillMaxWidth(modifierCompanion, 8f, composer, modifierCompanion, 1.0f),
                    24f, 0.0f, 2
                )
                val s3 = ComposeUiHelpers.stringResource(composer, 2131886443)
                val btnState = ButtonState(SecondaryButtonState, s3, null, null, null, null, false, false, false, 508)
                // The button gets the modifier and 384, where branch 2 passes 3072 and a padding
                // value instead.
                FollowButtonsKt.AppButton(btnState, onClick, mod, null, null, null, 0, 0.0f, composer, 384, 248)
            }

            10 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Uses layout.c_2.c and n0.c_2.n, the same pair as branch 18.
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifierCompanion = l_2.b
                    val materialized = androidx.compose.ui.b_2.c(composer, modifierCompanion)
                    // Emit the column's layout node
                    val constructor = androidx.compose.ui.node.d_2.b
                    // Same c0, l or m0 sequence as branch 5.
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    // The setter order matches branch 5, with an unmodified l_2.b as the
                    // materialized modifier.
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposerOutlines.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                    composerImpl.p(false)
                    // The only input that isn't a default is colors.divider(), read within the
                    // Y/p(false) pair above.
                    androidx.compose.material3.c_2.i(null, 0.0f, colors.divider(), composer, 0, 3)
                    val mod = a_2.s(modifierCompanion, 0.0f, 16f, 1)
                    // ActionSection is the second and last child; p(true) follows it.
                    ComposeScreens.ActionSection(48, onClick, composer, mod)
                    composerImpl.p(true)
                }
            }

            11 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Branches 11 and 12 build the same modifier, t_2.d with 1.0f then a_2.s with
                    // 12f.
                    val mod = a_2.s(
                        t_2.d(l_2.b, 1.0f),
                        12f, 0.0f, 2
                    )
                    val s4 = ComposeUiHelpers.stringResource(composer, 2131888304)
                    val btnState = ButtonState(PrimaryButtonState, s4, null, null, null, null, false, false, false, 508)
                    FollowButtonsKt.AppButton(btnState, onClick, mod, null, null, null, 0, 0.0f, composer, 384, 248)
                }
            }

            12 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val mod = a_2.s(
                        t_2.d(l_2.b, 1.0f),
                        12f, 0.0f, 2
                    )
                    val s5 = ComposeUiHelpers.stringResource(composer, 2131886572)
                    // This primary button adds an icon resource id in the third slot and passes
                    // 504 rather than 508.
                    val btnState = ButtonState(PrimaryButtonState, s5, 2131231134, null, null, null, false, false, false, 504)
                    FollowButtonsKt.AppButton(btnState, onClick, mod, null, null, null, 0, 0.0f, composer, 384, 248)
                }
            }

            13 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val spacing = 24f
                    val modifierCompanion = l_2.b
                    // Vertical spacing
                    ComposeUiHelpers.Spacer(composer, t_2.e(modifierCompanion, spacing))
                    // a_2.q gets 40f, then a_2.u adds 8f in its last float slot with 7.
                    val mod = a_2.u(
                        a_2.q(modifierCompanion, 40f),
                        0.0f, 0.0f, 0.0f, 8f, 7
                    )
                    FeedPostUi.PostAction(48, onClick, composer, mod)
                }
            }

            14 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Branches 14, 15, 16, 21 and the else branch share this t_2.d 1.0f modifier
                    // and differ only in string and button style.
                    val mod = t_2.d(l_2.b, 1.0f)
                    val s6 = ComposeUiHelpers.stringResource(composer, 2131886348)
                    val btnState = ButtonState(PrimaryButtonState, s6, null, null, null, null, false, false, false, 508)
                    FollowButtonsKt.AppButton(btnState, onClick, mod, null, null, null, 0, 0.0f, composer, 384, 248)
                }
            }

            15 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val mod = t_2.d(l_2.b, 1.0f)
                    val s7 = ComposeUiHelpers.stringResource(composer, 2131886508)
                    // The only branch using OutlinedButtonState.
                    val btnState = ButtonState(OutlinedButtonState, s7, null, null, null, null, false, false, false, 508)
                    FollowButtonsKt.AppButton(btnState, onClick, mod, null, null, null, 0, 0.0f, composer, 384, 248)
                }
            }

            16 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val mod = t_2.d(l_2.b, 1.0f)
                    val s8 = ComposeUiHelpers.stringResource(composer, 2131886206)
                    val btnState = ButtonState(SecondaryButtonState, s8, null, null, null, null, false, false, false, 508)
                    FollowButtonsKt.AppButton(btnState, onClick, mod, null, null, null, 0, 0.0f, composer, 384, 248)
                }
            }

            17 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Delegates to CoilUtils.ActionItem with a trailing 0.
                    CoilUtils.ActionItem(onClick, composer, 0)
                }
            }

            18 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // Node setup repeats branch 10, and its children are HeaderButton, a weighted
                    // spacer and TrailingContent.
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, l_2.b)
                    // Emit the column's layout node
                    val constructor = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposerOutlines.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    ScreenContentKt.HeaderButton(onClick, composer, 0)
                    // Same guard as branch 5; weight 1.0f passes it.
                    if (!(1.0f > 0.0)) {
                        E.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Spacer
                    ComposeUiHelpers.Spacer(
                        composer,
                        LayoutWeightElement(true, 1.0f)
                    )
                    // TrailingContent receives only the composer and 0, not onClick.
                    ScreenContentKt.TrailingContent(composer, 0)
                    // Closes the node after its third child.
                    composerImpl.p(true)
                }
            }

            19 -> {
                // Same scope type as branch 3, checked with the plain 0x11 mask.
                scope as I.d_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    UiHelpers.ActionRow(0, onClick, composer, null)
                }
            }

            20 -> {
                // Casts to the same type as branch 4 but does not consult g(scope), so only the
                // 0x11 mask applies.
                scope as k_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    // IconAction receives a size of 0f, where branch 4 uses 20f.
                    val size = 0f
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                    composerImpl.p(false)
                    val tint = colors.iconTint()
                    // iconTint read within the Y/p(false) pair feeds the tint; the icon resource
                    // id and 3072 go in beside onClick.
                    ComposeUiKt.IconAction(onClick, 2131231133, null, size, tint, composer, 3072, 4)
                }
            }

            21 -> {
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val mod = t_2.d(l_2.b, 1.0f)
                    val s9 = ComposeUiHelpers.stringResource(composer, 2131887287)
                    val btnState = ButtonState(PrimaryButtonState, s9, null, null, null, null, false, false, false, 508)
                    FollowButtonsKt.AppButton(btnState, onClick, mod, null, null, null, 0, 0.0f, composer, 384, 248)
                }
            }

            else -> {
                // Reached for every variant without its own branch.
                scope as androidx.compose.foundation.lazy.b_2
                val composer = composerObj as b0.h_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    composer.R()
                } else {
                    val mod = t_2.d(l_2.b, 1.0f)
                    val s10 = ComposeUiHelpers.stringResource(composer, 2131887859)
                    // The only branch using TextButtonState.
                    val btnState = ButtonState(TextButtonState, s10, null, null, null, null, false, false, false, 508)
                    FollowButtonsKt.AppButton(btnState, onClick, mod, null, null, null, 0, 0.0f, composer, 384, 248)
                }
            }
        }
        // Reached after every branch, including those that call R().
        return Unit
    }
}
