/*
 * Draws one row of a lazy list and picks what to draw by kind. The layout constructor takes kind
 * from its caller and stores a layout's state, badge actions and LayoutSections. Kinds 0, 1 and 2
 * render that layout with CourseLayoutViews.layoutItem and put a 4f spacer under every item except
 * the last of the leading, middle or trailing list. The disc constructor always sets kind 3 and
 * stores a DiscRowState, two ValueCallbacks and a DiscsScreenState in the same fields. That branch
 * emits a column with the theme background, the disc row content and a divider under every row
 * except the last. In both paths selectedIndex is compared with the list's last index to drop the
 * final separator.
 */
package app.ui.compose7

import app.dispatch.CallbackAdapter
import androidx.compose.animation.q
import androidx.compose.foundation.layout.t_2
import badges.BadgeActions
import app.ui.screens.ComposeUtils
import composing.Composer
import composing.ComposerCompanion
import composing.ComposerEmptyValue
import composing.ComposerRecomposeScope
import composing.CompositionLocalKey
import course.layout.state.CourseLayoutViews
import course.layout.state.SimplifiedLayoutDetailsState
import app.discs.selectors.DiscRowState
import app.discs.list.DiscsScreenState
import app.profile.ValueForwarder
import functions.ComposableFunction3
import functions.TwoArgAction
import functions.ValueCallback
import hashing.HashCombiner
import measure.ColumnMeasurePolicy
import modifier.Alignment
import modifier.ComposeModifier
import modifier.ModifierCompanion
import shapes.BackgroundShapes
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.resources.ComposeUiHelpers
import app.ui.helpers.UiUtils
import app.theme2.divider
import app.theme2.background

// Kinds 0 to 2 draw one layout of a section list, kind 3 draws a disc row.
class StatsLayoutItem private constructor(
    val kind: Int,
    val stateHolder: Any,
    val onSelect: TwoArgAction,
    val sourceMapping: Any,
    val colors: Any,
    val selectedIndex: Int,
    val scores: Any,
) : ComposableFunction3 {

    /**
     * Disc row variant. It fixes kind at 3 and stores c, f1, d1, e1, g and h1 in stateHolder,
     * onSelect, sourceMapping, colors, selectedIndex and scores. In this path sourceMapping and
     * colors therefore hold the two ValueCallbacks, and scores holds the DiscsScreenState.
     */
    constructor(
        c: DiscRowState,
        f1: TwoArgAction,
        d1: ValueCallback,
        e1: ValueCallback,
        g: Int,
        h1: DiscsScreenState
    ) : this(3, c, f1, d1, e1, g, h1)

    /**
     * Layout variant. i1 becomes kind and must be 0, 1 or 2 to pick the leading, middle or
     * trailing list. Any other value reaches the else branch, whose DiscRowState cast fails on the
     * q stored here. m, g, n, i and g1 go to sourceMapping, colors, onSelect, selectedIndex and
     * scores.
     */
    constructor(
        q1: q,
        m: SimplifiedLayoutDetailsState,
        g: BadgeActions,
        n: TwoArgAction,
        i: Int,
        g1: LayoutSections,
        i1: Int
    ) : this(i1, q1, n, m, g, i, g1)

    /**
     * p0 is cast to b_2, p1 to Composer, and p2 to a Number that is read as the changed bits.
     * Every branch casts the arguments the same way and returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val items = p0 as androidx.compose.foundation.lazy.b_2
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skipping requires bit 0x10 set, bit 0x01 clear and B() returning true. changed =
                // 16 gives 16 and may skip, while 17 or 0 never matches and always composes the
                // item.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val horizontalPadding = 12f
                    val modifierCompanion: ModifierCompanion = ModifierCompanion.instance
                    val modifier: ComposeModifier =
                        androidx.compose.foundation.layout.a_2.s(modifierCompanion, horizontalPadding, 0.0f, 2)
                    CourseLayoutViews.layoutItem(
                        stateHolder as q,
                        sourceMapping as SimplifiedLayoutDetailsState,
                        colors as BadgeActions,
                        onSelect,
                        modifier,
                        composer,
                        199680
                    )
                    // This branch measures against leadingLayouts, kind 1 uses middleLayouts and
                    // kind 2 uses trailingLayouts. The three layout branches differ only in this
                    // list.
                    val lastIndex = UiUtils.lastIndex((scores as LayoutSections).leadingLayouts)
                    // If lastIndex returns 2, items at selectedIndex 0 and 1 get the 4f spacer and
                    // item 2 does not, so no gap follows the last layout of the section.
                    if (selectedIndex != lastIndex) {
                        ComposeUiHelpers.spacer(composer, t_2.e(modifierCompanion, 4f))
                    }
                }
                return Unit
            }

            1 -> {
                val items = p0 as androidx.compose.foundation.lazy.b_2
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val horizontalPadding = 12f
                    val modifierCompanion: ModifierCompanion = ModifierCompanion.instance
                    val modifier: ComposeModifier =
                        androidx.compose.foundation.layout.a_2.s(modifierCompanion, horizontalPadding, 0.0f, 2)
                    CourseLayoutViews.layoutItem(
                        stateHolder as q,
                        sourceMapping as SimplifiedLayoutDetailsState,
                        colors as BadgeActions,
                        onSelect,
                        modifier,
                        composer,
                        199680
                    )
                    // Same check as kind 0, but the spacer is dropped only after the last entry of
                    // middleLayouts.
                    val lastIndex = UiUtils.lastIndex((scores as LayoutSections).middleLayouts)
                    if (selectedIndex != lastIndex) {
                        ComposeUiHelpers.spacer(composer, t_2.e(modifierCompanion, 4f))
                    }
                }
                return Unit
            }

            2 -> {
                val items = p0 as androidx.compose.foundation.lazy.b_2
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val horizontalPadding = 12f
                    val modifierCompanion: ModifierCompanion = ModifierCompanion.instance
                    val modifier: ComposeModifier =
                        androidx.compose.foundation.layout.a_2.s(modifierCompanion, horizontalPadding, 0.0f, 2)
                    CourseLayoutViews.layoutItem(
                        stateHolder as q,
                        sourceMapping as SimplifiedLayoutDetailsState,
                        colors as BadgeActions,
                        onSelect,
                        modifier,
                        composer,
                        199680
                    )
                    // Same check again, here against trailingLayouts.
                    val lastIndex = UiUtils.lastIndex((scores as LayoutSections).trailingLayouts)
                    if (selectedIndex != lastIndex) {
                        ComposeUiHelpers.spacer(composer, t_2.e(modifierCompanion, 4f))
                    }
                }
                return Unit
            }

            else -> {
                val items = p0 as androidx.compose.foundation.lazy.b_2
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                // Fills in the "scope changed" bits when the caller left them open.
                val resolvedChanged = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.d_2).g(items)) 4 else 2)
                } else {
                    changed
                }

                // With the bits resolved, skipping requires 0x12 set, 0x01 clear and B() true. For
                // example, changed = 16 with g(items) false gives 16 or 2 = 18, and 18 and 0x13 =
                // 18, so the row may skip. changed = 0 with g(items) true gives 4, which never
                // skips.
                if ((resolvedChanged and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    // The modifier returned by b_2.b for this item is the base that the background
                    // is layered onto.
                    val itemModifier: ComposeModifier =
                        androidx.compose.foundation.lazy.b_2.b(items, ModifierCompanion.instance)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    // ThemeColors is read inside its own Y(1576339633) and p(false) pair. The same
                    // key wraps every ThemeColors read here and in the header branches.
                    composerImpl.Y(1576339633)
                    val colorsLocal: CompositionLocalKey = LocalThemeColors.local
                    val themeColors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    val backgroundModifier: ComposeModifier = androidx.compose.foundation.d_2.e(
                        itemModifier, themeColors.background, BackgroundShapes.defaultShape
                    )
                    val discRow = stateHolder as DiscRowState
                    val sourceCallback = sourceMapping as ValueCallback
                    val colorsCallback = colors as ValueCallback
                    val screenState = scores as DiscsScreenState
                    // Children start at Alignment.horizontalStart. The measure policy, the m()
                    // result and the materialized modifier are all gathered before c0(), and they
                    // are written to the node only after l(nodeFactory) or m0() has run.
                    val measurePolicy: androidx.compose.foundation.layout.j = ColumnMeasurePolicy.columnMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.c, Alignment.horizontalStart, composer, 0
                    )
                    val keyHash: Int = composerImpl.P
                    val localMap: ComposerRecomposeScope = composerImpl.m()
                    val materialized: ComposeModifier = androidx.compose.ui.b_2.c(composer, backgroundModifier)
                    val nodeFactory: () -> Unit = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash: TwoArgAction = androidx.compose.ui.node.d_2.g
                    // The key hash is written only when O is set or when L() returns a value other
                    // than keyHash, so an unchanged hash is left alone.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // Each of the three handlers below follows one pattern. It is rebuilt and
                    // stored with j0 only when its source changed or L() returns
                    // ComposerCompanion.empty. Otherwise the instance read back by L() is reused,
                    // so the row keeps the same handler objects while onSelect and the callbacks
                    // stay the same.
                    composerImpl.Y(-1798933120)
                    val selectAction = onSelect
                    val selectChanged = composerImpl.g(selectAction)
                    var rememberedSelect: Any? = composerImpl.L()
                    val empty: ComposerEmptyValue = ComposerCompanion.empty
                    if (selectChanged || rememberedSelect === empty) {
                        rememberedSelect = CallbackAdapter(4, selectAction)
                        composerImpl.j0(rememberedSelect)
                    }
                    val selectHandler = rememberedSelect as TwoArgAction
                    // Each callback is checked under its own group key, -1798923648 here and
                    // -1798920988 for colors, so the two cached ValueForwarders are kept apart.
                    val sourceChanged = ComposeUtils.changedInNewGroup(composerImpl, false, -1798923648, sourceCallback)
                    var rememberedSource: Any? = composerImpl.L()
                    if (sourceChanged || rememberedSource === empty) {
                        // The source and colors callbacks are wrapped with different numbers, 11
                        // and 12, each passed unchanged to ValueForwarder.
                        rememberedSource = ValueForwarder(sourceCallback, 11)
                        composerImpl.j0(rememberedSource)
                    }
                    val sourceHandler = rememberedSource as ValueCallback
                    val colorsChanged = ComposeUtils.changedInNewGroup(composerImpl, false, -1798920988, colorsCallback)
                    var rememberedColors: Any? = composerImpl.L()
                    if (colorsChanged || rememberedColors === empty) {
                        rememberedColors = ValueForwarder(colorsCallback, 12)
                        composerImpl.j0(rememberedColors)
                    }
                    val colorsHandler = rememberedColors as ValueCallback
                    composerImpl.p(false)
                    // The disc content receives discRow plus the three cached handlers, not the
                    // raw onSelect or callbacks.
                    io.sentry.config.a_2.g(null, discRow, selectHandler, sourceHandler, colorsHandler, false, composer, 0, 33)
                    composerImpl.Y(-1798917704)
                    // Mirrors the spacer rule of kinds 0 to 2: every row before the last in
                    // screenState.rows is followed by c_2.i with the divider color, and the final
                    // row is not.
                    val lastIndex = UiUtils.lastIndex(screenState.rows)
                    if (selectedIndex != lastIndex) {
                        // The theme is read again inside the condition, so the read happens only
                        // for rows that get a divider.
                        composerImpl.Y(1576339633)
                        val dividerColors = composerImpl.k(colorsLocal) as ThemeColors
                        composerImpl.p(false)
                        androidx.compose.material3.c_2.i(null, 0.0f, dividerColors.divider, composer, 0, 3)
                    }
                    composerImpl.p(false)
                    // p(true) is the last composer call in this branch. It comes after every
                    // column child and after the c0() made before the node properties were
                    // written.
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
