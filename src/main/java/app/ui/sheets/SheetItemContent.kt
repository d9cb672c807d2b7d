/*
 * Builds the body of a bottom sheet inside a composable lambda. On each call, invoke either skips
 * or emits a full-width column holding an image, a title, a subtitle and a row of stacked buttons.
 * Which layout is built depends only on kind, and kind is fixed by which constructor ran, so the
 * argument order at the call site picks the layout. Both branches follow the same sequence: read
 * values from the composer, start the column node, set its policy, locals and modifier, then add
 * the children in order. Each button's click handler is built once and reused on later calls until
 * a check on one of its captured fields returns true.
 */
package app.ui.sheets

import D.m_2
import W.C0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.t0_2
import ui.buttons.ButtonState
import ui.buttons.FollowButtonsKt
import buttons.HomeScreenActionsKt
import ui.buttons.SubmitButtonStyle
import buttons.TertiaryButtonStyle
import com.fenvilin.android.ui.sheets.upgrade.UpgradeFailureOrWrongAccountAction
import com.fenvilin.android.ui.sheets.upgrade.UpgradeSheetKindAction
import com.fenvilin.android.ui.sheets.watch.InstallWearOsAppLaunchAction
import b0.h_2
import hashing.HashCombiner
import n0.l_2
import app.resources.ComposeUiHelpers
import app.reviews2.DetailedRatingClickAction
import rk.A_2
import app.ui.screens.ComposeUtils
import spacing.ResultFactory
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.theme2.text

/**
 * Lazy list item content: the upgrade sheet body when [kind] is 0, the watch sheet body otherwise.
 */
class SheetItemContent : Si.o_2<Any?, Any?, Any?, Any> {

    /**
     * Set to 1 by the first constructor and 0 by the second; invoke reads nothing else to pick a
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * Captured by every click handler except DetailedRatingClickAction, and checked through impl.i
     * before a stored handler is reused.
     */
    @JvmField
    val actions: A_2

    /**
     * Captured by the first button's handler in both branches, and also by the third button's
     * UpgradeSheetKindAction in the kind 0 branch.
     */
    @JvmField
    val onPrimaryClick: Si.a_2<Unit>

    /**
     * Captured by every handler except DetailedRatingClickAction.
     */
    @JvmField
    val sheetState: t0_2

    /**
     * Passed as the second lambda to UpgradeFailureOrWrongAccountAction and to both
     * InstallWearOsAppLaunchAction instances.
     */
    @JvmField
    val onSecondaryClick: Si.a_2<Unit>

    /**
     * Drives the second button in both branches: through DetailedRatingClickAction(19, ...) for
     * kind 0 and InstallWearOsAppLaunchAction(1, ...) for kind 1.
     */
    @JvmField
    val onTertiaryClick: Si.a_2<Unit>

    /**
     * Only the parameter order tells this constructor apart from the next one. Here onPrimaryClick
     * comes before sheetState, which yields kind 1, the two-button layout.
     */
    constructor(
        actions: A_2,
        onPrimaryClick: Si.a_2<Unit>,
        sheetState: t0_2,
        onSecondaryClick: Si.a_2<Unit>,
        onTertiaryClick: Si.a_2<Unit>,
    ) {
        kind = 1
        this.actions = actions
        this.onPrimaryClick = onPrimaryClick
        this.sheetState = sheetState
        this.onSecondaryClick = onSecondaryClick
        this.onTertiaryClick = onTertiaryClick
    }

    /**
     * Here sheetState comes before onPrimaryClick, which selects kind 0, the three-button layout.
     * Swapping those two arguments at a call site switches the layout without a compile error.
     */
    constructor(
        actions: A_2,
        sheetState: t0_2,
        onPrimaryClick: Si.a_2<Unit>,
        onSecondaryClick: Si.a_2<Unit>,
        onTertiaryClick: Si.a_2<Unit>,
    ) {
        kind = 0
        this.actions = actions
        this.sheetState = sheetState
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        this.onTertiaryClick = onTertiaryClick
    }

    /**
     * composer must be an h_2 that is also a runtime d_2, and intValue must be a Number, or the
     * casts throw ClassCastException. Every path returns Unit.
     */
    override fun invoke(item: Any?, composer: Any?, intValue: Any?): Any {
        when (kind) {
            0 -> {
                val composerArg = composer as h_2
                val changed = (intValue as Number).toInt()
                // Only bits 0x01 and 0x10 of changed are tested. For changed = 0x12 the mask gives
                // 0x10 = 16, so if B() is also true, R() is called and nothing is emitted. For
                // changed = 0x13 the mask gives 0x11, and the layout is always built.
                if ((changed and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    val companion = l_2.b
                    val columnModifier = androidx.compose.foundation.layout.a_2.s(t_2.d(companion, 1.0f), 30f, 0.0f, 2)
                    val alignment = n0.c_2.o
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, alignment, composerArg, 48)
                    val impl = composerArg as androidx.compose.runtime.d_2
                    // keyHash, localMap and the materialized modifier are all read before c0(),
                    // and those values feed the e_2.r calls and the hash check that follow.
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.b_2.c(composerArg, columnModifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    // Emit the column layout node
                    impl.c0()
                    // impl.O chooses between passing factory to l() and calling m0(). The same
                    // flag also forces the HashCombiner call below, which otherwise runs only when
                    // impl.L() differs from keyHash.
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerArg, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerArg, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != keyHash) {
                        HashCombiner.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerArg, materialized)
                    val imageModifier = t_2.n(companion, 200f)
                    // The image modifier uses t_2.n with 200f in both branches; only the resource
                    // id given to jl.l_2.E changes between them.
                    androidx.compose.foundation.d_2.b(
                        jl.l_2.E(2131231381, composerArg, 0), null, imageModifier, null, null, 0.0f,
                        null, composerArg, 432, 120
                    )
                    // spacerThenString takes the gap before the title (36f here, 20f in the other
                    // branch) and a string resource id; its result is the text drawn by L0_2.b.
                    val title = ComposeUtils.spacerThenString(companion, 36f, composerArg, 2131887026, composerArg)
                    val localTypography = U0_2.a
                    val themeComposer = composerArg as androidx.compose.runtime.d_2
                    val titleStyle = AppTypography.headline(themeComposer.k(localTypography) as C0_2)
                    // This Y(1576339633)/p(false) pair wraps only the ThemeColors read. The same
                    // key is used for title and subtitle in both branches, so keep each pair
                    // intact when the color lookup changes.
                    themeComposer.Y(1576339633)
                    val localColors = LocalThemeColors.current
                    val titleColors = themeComposer.k(localColors) as ThemeColors
                    themeComposer.p(false)
                    L0_2.b(
                        title, null, titleColors.text, 0L, null, null, 0L, null, f1.j(3), 0L, 0, false, 0, 0,
                        null, titleStyle, composerArg, 0, 0, 65018
                    )
                    // spacing sets the gap before the subtitle and is passed again to
                    // spacerThenFillWidth for the second and third buttons, so editing 4f moves
                    // all three.
                    val spacing = 4f
                    val subtitle = ComposeUtils.spacerThenString(companion, spacing, composerArg, 2131888857, composerArg)
                    val subtitleStyle = AppTypography.body(themeComposer.k(localTypography) as C0_2)
                    themeComposer.Y(1576339633)
                    val subtitleColors = themeComposer.k(localColors) as ThemeColors
                    themeComposer.p(false)
                    L0_2.b(
                        subtitle, null, subtitleColors.text, 0L, null, null, 0L, null, f1.j(3), 0L, 0, false,
                        0, 0, null, subtitleStyle, composerArg, 0, 0, 65018
                    )
                    val primaryWidth = t_2.d(companion, 1.0f)
                    // buttonPadding fills the third float of the primary's a_2.u call (mask 13)
                    // and the fifth float of the tertiary's (mask 7), so editing 40f changes both
                    // calls.
                    val buttonPadding = 40f
                    val primaryModifier =
                        androidx.compose.foundation.layout.a_2.u(primaryWidth, 0.0f, buttonPadding, 0.0f, 0.0f, 13)
                    val primaryLabel = ComposeUiHelpers.string(composerArg, 2131887871)
                    val primaryVariant = SubmitButtonStyle
                    val primaryState = ButtonState(variant = primaryVariant, title = primaryLabel)
                    impl.Y(1126898099)
                    // Kotlin's or on Boolean does not short-circuit, so all four checks run on
                    // every pass. The handler is rebuilt only when a check returns true or L()
                    // yields the sentinel b0.g_2.a. Otherwise the earlier object from L() is cast
                    // and reused, so any argument added to the handler's constructor needs a
                    // matching check here.
                    val invalidPrimary = impl.i(actions) or impl.g(sheetState) or impl.g(onPrimaryClick) or
                        impl.g(onSecondaryClick)
                    var primaryRemembered = impl.L()
                    val empty = b0.g_2.a
                    if (invalidPrimary || primaryRemembered === empty) {
                        primaryRemembered =
                            UpgradeFailureOrWrongAccountAction(1, onPrimaryClick, onSecondaryClick, sheetState, actions)
                        impl.j0(primaryRemembered)
                    }
                    val primaryAction = primaryRemembered as Si.a_2<Unit>
                    impl.p(false)
                    FollowButtonsKt.button(
                        primaryState, primaryAction, primaryModifier,
                        null, null, null, 0, 0f, composerArg, 384, 248
                    )
                    // The second button's modifier is just the 4f spacing plus full width from
                    // spacerThenFillWidth, with no extra a_2 padding call.
                    val secondaryModifier =
                        ResultFactory.spacerThenFillWidth(companion, spacing, composerArg, companion, 1.0f)
                    val secondaryLabel = ComposeUiHelpers.string(composerArg, 2131888002)
                    val secondaryVariant = HomeScreenActionsKt
                    val secondaryState = ButtonState(variant = secondaryVariant, title = secondaryLabel)
                    impl.Y(1126919840)
                    // Only onTertiaryClick is checked because it is the sole field
                    // DetailedRatingClickAction captures; the 19 passed with it is a constant.
                    val invalidSecondary = impl.g(onTertiaryClick)
                    var secondaryRemembered = impl.L()
                    if (invalidSecondary || secondaryRemembered === empty) {
                        secondaryRemembered = DetailedRatingClickAction(19, onTertiaryClick)
                        impl.j0(secondaryRemembered)
                    }
                    val secondaryAction = secondaryRemembered as Si.a_2<Unit>
                    impl.p(false)
                    FollowButtonsKt.button(
                        secondaryState, secondaryAction, secondaryModifier,
                        null, null, null, 0, 0f, composerArg, 384, 248
                    )
                    // Starts like the second button's modifier, then calls a_2.u with
                    // buttonPadding in its fifth float slot and mask 7.
                    val tertiaryModifier = androidx.compose.foundation.layout.a_2.u(
                        ResultFactory.spacerThenFillWidth(companion, spacing, composerArg, companion, 1.0f),
                        0.0f, 0.0f, 0.0f, buttonPadding, 7
                    )
                    val tertiaryLabel = ComposeUiHelpers.string(composerArg, 2131886206)
                    // Reuses the HomeScreenActionsKt variant from the second button, so both lower
                    // buttons share one style and differ only in label and handler.
                    val tertiaryState = ButtonState(variant = secondaryVariant, title = tertiaryLabel)
                    impl.Y(1126938465)
                    // The three checks match the three fields captured by UpgradeSheetKindAction.
                    // onSecondaryClick is not captured, so it is not checked.
                    val invalidTertiary = impl.i(actions) or impl.g(sheetState) or impl.g(onPrimaryClick)
                    var tertiaryRemembered = impl.L()
                    if (invalidTertiary || tertiaryRemembered === empty) {
                        tertiaryRemembered = UpgradeSheetKindAction(actions, sheetState, onPrimaryClick, 4)
                        impl.j0(tertiaryRemembered)
                    }
                    val tertiaryAction = tertiaryRemembered as Si.a_2<Unit>
                    impl.p(false)
                    FollowButtonsKt.button(
                        tertiaryState, tertiaryAction, tertiaryModifier,
                        null, null, null, 0, 0f, composerArg, 384, 248
                    )
                    // This last p call takes true, unlike the false used after each Y block; the
                    // kind 1 branch passes true to spacerThenEndNode instead.
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                val composerArg = composer as h_2
                val changed = (intValue as Number).toInt()
                // Same skip test as the kind 0 branch, and the column setup through the image
                // repeats it step for step.
                if ((changed and 0x11) == 16 && (composerArg as androidx.compose.runtime.d_2).B()) {
                    (composerArg as androidx.compose.runtime.d_2).R()
                } else {
                    val companion = l_2.b
                    val columnModifier = androidx.compose.foundation.layout.a_2.s(t_2.d(companion, 1.0f), 30f, 0.0f, 2)
                    val alignment = n0.c_2.o
                    val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.c, alignment, composerArg, 48)
                    val impl = composerArg as androidx.compose.runtime.d_2
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.b_2.c(composerArg, columnModifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    // Emit the column layout node
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerArg, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerArg, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != keyHash) {
                        HashCombiner.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerArg, materialized)
                    val imageModifier = t_2.n(companion, 200f)
                    androidx.compose.foundation.d_2.b(
                        jl.l_2.E(2131231386, composerArg, 0), null, imageModifier, null, null, 0.0f,
                        null, composerArg, 432, 120
                    )
                    // The gap before the title is 20f here against 36f in the kind 0 branch. The
                    // image, title and subtitle resource ids also differ.
                    val title = ComposeUtils.spacerThenString(companion, 20f, composerArg, 2131888873, composerArg)
                    val localTypography = U0_2.a
                    val themeComposer = composerArg as androidx.compose.runtime.d_2
                    val titleStyle = AppTypography.headline(themeComposer.k(localTypography) as C0_2)
                    themeComposer.Y(1576339633)
                    val localColors = LocalThemeColors.current
                    val titleColors = themeComposer.k(localColors) as ThemeColors
                    themeComposer.p(false)
                    L0_2.b(
                        title, null, titleColors.text, 0L, null, null, 0L, null, f1.j(3), 0L, 0, false, 0, 0,
                        null, titleStyle, composerArg, 0, 0, 65018
                    )
                    // 16f sets the gap before the subtitle and is reused before the second button;
                    // the first button uses a fixed 40f instead.
                    val spacing = 16f
                    val subtitle = ComposeUtils.spacerThenString(companion, spacing, composerArg, 2131888872, composerArg)
                    val subtitleStyle = AppTypography.body(themeComposer.k(localTypography) as C0_2)
                    themeComposer.Y(1576339633)
                    val subtitleColors = themeComposer.k(localColors) as ThemeColors
                    themeComposer.p(false)
                    L0_2.b(
                        subtitle, null, subtitleColors.text, 0L, null, null, 0L, null, f1.j(3), 0L, 0, false,
                        0, 0, null, subtitleStyle, composerArg, 0, 0, 65018
                    )
                    val primaryWidth = ResultFactory.spacerThenFillWidth(companion, 40f, composerArg, companion, 1.0f)
                    val buttonPadding = 12f
                    // a_2.s with buttonPadding 12f and mask 2 is repeated on the second button's
                    // modifier, so both buttons share the 12f value.
                    val primaryModifier = androidx.compose.foundation.layout.a_2.s(primaryWidth, buttonPadding, 0.0f, 2)
                    val primaryLabel = ComposeUiHelpers.string(composerArg, 2131886273)
                    val primaryVariant = SubmitButtonStyle
                    val primaryState = ButtonState(variant = primaryVariant, title = primaryLabel)
                    impl.Y(1483271686)
                    // Same rebuild rule as in the kind 0 branch. All four fields checked here are
                    // the ones captured by InstallWearOsAppLaunchAction.
                    val invalidPrimary = impl.i(actions) or impl.g(onPrimaryClick) or impl.g(sheetState) or
                        impl.g(onSecondaryClick)
                    var primaryRemembered = impl.L()
                    val empty = b0.g_2.a
                    if (invalidPrimary || primaryRemembered === empty) {
                        primaryRemembered =
                            InstallWearOsAppLaunchAction(0, onPrimaryClick, onSecondaryClick, sheetState, actions)
                        impl.j0(primaryRemembered)
                    }
                    val primaryAction = primaryRemembered as Si.a_2<Unit>
                    impl.p(false)
                    FollowButtonsKt.button(
                        primaryState, primaryAction, primaryModifier,
                        null, null, null, 0, 0f, composerArg, 384, 248
                    )
                    val secondaryModifier = androidx.compose.foundation.layout.a_2.s(
                        ResultFactory.spacerThenFillWidth(companion, spacing, composerArg, companion, 1.0f),
                        buttonPadding, 0.0f, 2
                    )
                    val secondaryLabel = ComposeUiHelpers.string(composerArg, 2131887879)
                    val secondaryVariant = TertiaryButtonStyle
                    val secondaryState = ButtonState(variant = secondaryVariant, title = secondaryLabel)
                    impl.Y(1483296293)
                    // Both handlers in this branch are InstallWearOsAppLaunchAction. They differ
                    // in the leading 0 or 1 and in the first lambda: onPrimaryClick for the first
                    // button, onTertiaryClick for this one. onSecondaryClick, sheetState and
                    // actions go to both.
                    val invalidSecondary = impl.i(actions) or impl.g(onTertiaryClick) or impl.g(sheetState) or
                        impl.g(onSecondaryClick)
                    var secondaryRemembered = impl.L()
                    if (invalidSecondary || secondaryRemembered === empty) {
                        secondaryRemembered =
                            InstallWearOsAppLaunchAction(1, onTertiaryClick, onSecondaryClick, sheetState, actions)
                        impl.j0(secondaryRemembered)
                    }
                    val secondaryAction = secondaryRemembered as Si.a_2<Unit>
                    impl.p(false)
                    FollowButtonsKt.button(
                        secondaryState, secondaryAction, secondaryModifier,
                        null, null, null, 0, 0f, composerArg, 384, 248
                    )
                    // Ends the branch through ComposeUtils with 23f, impl and true, rather than
                    // the bare impl.p(true) used in the kind 0 branch, after only two buttons.
                    ComposeUtils.spacerThenEndNode(23f, impl, composerArg, companion, true)
                }
                return Unit
            }
        }
    }
}
