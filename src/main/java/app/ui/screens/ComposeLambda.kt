/*
 * Renders the body of one composable slot for each instance. invoke switches on kind and casts the
 * two captured values, primary and secondary, to whatever that kind needs, so a pair that does not
 * match its kind fails with a ClassCastException at the first cast. Kinds 0 to 20 are written
 * inline in invoke, kinds 21 to 28 go to private helpers that take the same three parameters, and
 * any other value draws an item row. p2 must be a RuntimeComposer that is also a d_2, p3 must be a
 * Number of change flags, and only kinds that take a scope, state, padding or placeholder read p1.
 * Every path that finishes returns Unit.
 */
package app.ui.screens

import actions.SelectOptionAction
import android.app.Activity
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.d_2
import bannerviews.BannerViews
import banners.BannerHost
import ui.buttons.ButtonState
import buttons.Buttons
import buttons.PrimaryButtonStyle
import buttons.SecondaryButtonStyle
import cards.CardItemState
import cardviews.CardItems
import checks.Preconditions
import chips.ChipState
import chipviews.ChipViews
import coil3.compose.AsyncImagePainter
import com.fenvilin.android.screens.account.login.LoginActions
import com.fenvilin.android.screens.account.login.SubmitLoginAction
import com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel
import com.fenvilin.android.screens.community.weltaZo.RecapContentSlot
import com.fenvilin.android.screens.community.weltaZo.RecapHeaderSlot
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapActions
import com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutViews
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.Sort
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizeViews
import composition.MutableValueHolder
import composition.RuntimeComposer
import composition.SlotMarkers
import composition.ValueHolder
import coursesearch.DistanceMenuState
import coursesearch.SearchFieldState
import coursesearch.SortMenuState
import defaults.DefaultPairHandler
import details.DetailRowState
import detailviews.DetailViews
import emptystate.EmptyStateContent
import emptystate.EmptyStateViews
import fields.TextFieldState
import fieldviews.TextFields
import filterviews.FilterChips
import forms.FormState
import handlers.IgnoredInput
import holebreakdown.HoleBreakdownState
import holebreakdown.SectionToggle
import images.EmptyImageState
import images.ImageContentScope
import images.ImageViews
import input.FieldDefaults
import interaction.DetailsHandler
import items.ItemState
import itemviews.ItemViews
import keyboard.KeyboardSettings
import lambdas.ComposableLambdas
import layout.ColumnLayouts
import layout.InsetValues
import layout.RowLayouts
import listrows.RowViews
import loginui.LoginViews
import menus.MenuItemLabel
import modifiers.Modifiers
import outline.NodeUpdates
import painters.Painters
import profile.ProfileFields
import app.ui.screens.ComposeUtils
import roundsummary.RoundSummaryState
import screenstates.InitialScreenState
import screenstates.ScreenState
import scorecardcreation.FinalizeSectionState
import scorecardcreation.SetupItemState
import searchscreen.CourseSearchState
import sections.SectionState
import selection.SelectableRowState
import settings.SettingsRowState
import settings.SettingsViews
import slots.SlotContent
import stats.StatsHeaderState
import stats.StatsListState
import stats.StatsSummaryState
import stateviews.ScreenStateViews
import summary.SummaryCardState
import summaryviews.SummaryCards
import tags.TagGroup
import text.TextChecks
import theme.TextStyles
import app.theme2.ThemeColors
import app.theme2.LocalThemeColors
import toggles.ToggleState
import transitions.VisibilityScope
import typography.TypeScale
import ui.Alignments
import ui.ModifierCompanion
import app.theme2.text
import app.theme2.secondaryText

/**
 * Composable lambda that dispatches on [kind] to the body of one composable slot.
 */
class ComposeLambda(val kind: Int, val secondary: Any?, val primary: Any?) : (Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor for kind 4. The click callback goes into primary and the card into
     * secondary, the reverse of the parameter order, which is where branch 4 of invoke casts them
     * from.
     */
    constructor(onClick: () -> Any?, card: SummaryCardState) : this(4, card, onClick)

    /**
     * Builds the kind 21 header row. A SectionToggle made from the captured callback and the
     * HoleBreakdownState feeds the row modifier, the title text carries a weight element, and an
     * icon follows whose rotation depends on state.expanded. Here secondary must be the
     * one-argument callback and primary the state.
     */
    private fun holeBreakdownItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as RuntimeComposer
        // Worked values for the skip test below. With changed 16, 16 and 0x11 gives 16, so the
        // skip branch runs if B() also returns true. With changed 17 or 0, the result is 17 or 0,
        // so the body is drawn whatever B() would return.
        val changed = (changedArg as Number).toInt()
        val onToggle = secondary as (Any?) -> Any?
        val state = primary as HoleBreakdownState
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            val impl = composer as d_2
            impl.Y(1028852170)
            // The two checks are joined with or, not ||, so both g and i run on every drawn pass.
            // If either returns true, a new SectionToggle is built.
            val inputsChanged = impl.g(onToggle) or impl.i(state)
            var toggle = impl.L()
            // A fresh SectionToggle is built on the pass where L() returns the SlotMarkers.Empty
            // marker or an input changed, and it is handed to j0. In every other case the value
            // L() returned is used as the click handler.
            if (inputsChanged || toggle === SlotMarkers.Empty) {
                toggle = SectionToggle(onToggle, state, 0)
                impl.j0(toggle)
            }
            val onClick = toggle as () -> Any?
            impl.p(false)
            // The same ModifierCompanion.Instance starts both the row modifier and the icon
            // modifier further down.
            val base = ModifierCompanion.Instance
            // The click modifier comes first: foundation d_2.k wraps the base with the cached
            // toggle as its callback. a_2.r is then applied over that result with 12f and 8f.
            val modifier = androidx.compose.foundation.layout.a_2.r(12f, 8f,
                androidx.compose.foundation.d_2.k(base, false, null, onClick, 7))
            val verticalAlignment = Alignments.CenterVertically
            val policy = RowLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.a, verticalAlignment, impl, 48)
            // Emit the layout node
            val hash = impl.P
            val locals = impl.m()
            // The modifier is materialized against impl before c0() runs, so the value is ready
            // for the d_2.d write that is the last node call of this block.
            val materialized = androidx.compose.ui.b_2.c(impl, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            impl.c0()
            // impl.O selects l(factory) when true and m0() when false. The same flag also forces
            // the hash write a few lines below, whatever L() returns.
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.m0()
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, impl, policy)
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, impl, locals)
            val setHash = androidx.compose.ui.node.d_2.g
            // The composite key hash is written when O is true or when the value from L() differs
            // from the hash read from impl.P at the start of the block. Otherwise the write is
            // skipped.
            if (impl.O || impl.L() != hash) {
                NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, impl, materialized)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Only the title text gets this weight element as its modifier. The icon gets the 20f
            // modifier from t_2.n instead.
            val element = LayoutWeightElement(true, 1.0f)
            // The title style is TextStyles.headerStyle applied to the TypeScale read through
            // impl.k. Its color is ThemeColors.text, read inside its own Y and p(false) pair.
            val style = TextStyles.headerStyle(impl.k(androidx.compose.material3.U0_2.a) as TypeScale)
            impl.Y(1576339633)
            val colorsLocal = LocalThemeColors.local
            val colors = impl.k(colorsLocal) as ThemeColors
            impl.p(false)
            androidx.compose.material3.L0_2.b("Hole breakdown", element, colors.text, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, impl, 6, 0, 65528)
            // The rotation target is 180f while state.expanded is true and 0f otherwise. The
            // resulting value is read as a Number and converted to Float for Modifiers.rotate, so
            // flipping expanded moves the target between 0f and 180f.
            val rotation = androidx.compose.animation.core.b_2.b(if (state.expanded) 180.0f else 0.0f, null, null, null,
                impl, 0, 30)
            val iconModifier = Modifiers.rotate(androidx.compose.foundation.layout.t_2.n(base, 20f),
                (rotation.value as Number).toFloat())
            // The icon painter comes from a drawable resource id. Its tint is ThemeColors.text,
            // read again in a separate Y group instead of reusing the title's colors value.
            val painter = Painters.painterResource(2131231046, impl, 0)
            impl.Y(1576339633)
            val iconColors = impl.k(colorsLocal) as ThemeColors
            impl.p(false)
            androidx.compose.material3.Q_2.b(painter, null, iconModifier, iconColors.text, impl, 48, 0)
            // This p(true) comes after both the title and the icon and is the last call of the row
            // block that began with c0(). Each layout block in this class ends with such a call,
            // except kind 5, which uses ColumnEnding.
            impl.p(true)
        }
        return Unit
    }

    /**
     * Kind 22 draws one selectable row. primary is the one-argument select callback. secondary,
     * the SelectableRowState, is cast only when the body is actually drawn.
     */
    private fun selectableRowItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as RuntimeComposer
        val changed = (changedArg as Number).toInt()
        val onSelect = primary as (Any?) -> Any?
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            val row = secondary as SelectableRowState
            val impl = composer as d_2
            impl.Y(-1124052046)
            // Only onSelect is checked for change. The ForwardingCallback does not capture the
            // row, so a new row state alone does not rebuild it.
            val selectChanged = impl.g(onSelect)
            var callback = impl.L()
            if (selectChanged || callback === SlotMarkers.Empty) {
                callback = ForwardingCallback(onSelect, 18)
                impl.j0(callback)
            }
            val onRowSelect = callback as (Any?) -> Any?
            impl.p(false)
            RowViews.selectableRow(row, onRowSelect, impl, 0)
        }
        return Unit
    }

    /**
     * Kind 23 hands the SetupItemState and the two-argument callback to l_2.n together with two
     * nulls, 0 and 12. It reads and stores no cached values of its own.
     */
    private fun setupItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as RuntimeComposer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            com.google.android.gms.internal.play_billing.l_2.n(secondary as SetupItemState,
                primary as (Any?, Any?) -> Any?, null, null, composer, 0, 12)
        }
        return Unit
    }

    /**
     * Kind 24 passes the CardItemState, the two-argument callback, a null third argument and 0 to
     * CardItems.cardItem. No callbacks are wrapped or cached.
     */
    private fun cardItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as RuntimeComposer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            CardItems.cardItem(secondary as CardItemState, primary as (Any?, Any?) -> Any?, null, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 25 draws one chip for each tag in the TagGroup, in list order, and every chip shares
     * the same click callback. An empty tag list draws nothing.
     */
    private fun chipFlow(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as RuntimeComposer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            // tags must be an ArrayList at runtime. Any other list type fails the cast in the loop
            // header before the first chip is drawn.
            val chips = (secondary as TagGroup).tags
            val onClick = primary as (Any?) -> Any?
            for (chip in chips as ArrayList<ChipState>) {
                ChipViews.chip(chip, onClick, null, composer, 0)
            }
        }
        return Unit
    }

    /**
     * Kind 26 draws a Start-aligned column holding a header title and the finalize section. The
     * section receives the captured change callback and a second, cached handler.
     */
    private fun finalizeItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as RuntimeComposer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            val section = secondary as FinalizeSectionState
            val onChange = primary as (Any?, Any?) -> Any?
            val policy = ColumnLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.Start,
                composer, 0)
            val impl = composer as d_2
            // This is the same node sequence as the hole breakdown row, but here the materialized
            // modifier is the bare base.
            val hash = impl.P
            val locals = impl.m()
            val base = ModifierCompanion.Instance
            val materialized = androidx.compose.ui.b_2.c(composer, base)
            val factory = androidx.compose.ui.node.d_2.b
            impl.c0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.m0()
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
            val setHash = androidx.compose.ui.node.d_2.g
            if (impl.O || impl.L() != hash) {
                NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
            val titleModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.a_2.s(base, 12f, 0.0f, 2), 0.0f, 26f, 0.0f, 14f, 5)
            val title = ComposeUtils.stringResource(composer, 2131888411)
            val typographyLocal = androidx.compose.material3.U0_2.a
            val themed = composer as d_2
            // The title uses the header style and the ThemeColors.text color, read the same way as
            // the hole breakdown title, and the resource string is placed with a padded modifier.
            val style = TextStyles.headerStyle(themed.k(typographyLocal) as TypeScale)
            themed.Y(1576339633)
            val colors = themed.k(LocalThemeColors.local) as ThemeColors
            themed.p(false)
            androidx.compose.material3.L0_2.b(title, titleModifier, colors.text, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
            impl.Y(-1334888068)
            // DefaultPairHandler(25) has no inputs to compare. It is created only on the pass
            // where L() returns SlotMarkers.Empty, and the value L() returns is used on every
            // later pass.
            var handler = impl.L()
            if (handler === SlotMarkers.Empty) {
                handler = DefaultPairHandler(25)
                impl.j0(handler)
            }
            val onSecondaryChange = handler as (Any?, Any?) -> Any?
            impl.p(false)
            // The section receives onChange from primary as its first callback and the cached
            // DefaultPairHandler as its second, with 384 as the flags argument.
            FinalizeViews.finalizeSection(section, onChange, onSecondaryChange, composer, 384)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Kind 27 draws a settings row followed by c_2.i with default arguments. The row gets the
     * captured change callback and a cached IgnoredInput handler.
     */
    private fun settingsItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as RuntimeComposer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            val row = secondary as SettingsRowState
            val onChange = primary as (Any?) -> Any?
            val impl = composer as d_2
            impl.Y(55824761)
            var ignored = impl.L()
            // IgnoredInput(29) depends on no captured value, so, like the finalize handler, it is
            // built only when L() returns SlotMarkers.Empty.
            if (ignored === SlotMarkers.Empty) {
                ignored = IgnoredInput(29)
                impl.j0(ignored)
            }
            val onIgnoredInput = ignored as (Any?) -> Any?
            impl.p(false)
            // The row receives the change callback from primary, the IgnoredInput handler as its
            // third argument, and 384 as its flags.
            SettingsViews.settingsRow(row, onChange, onIgnoredInput, null, impl, 384)
            androidx.compose.material3.c_2.i(null, 0.0f, 0L, impl, 0, 7)
        }
        return Unit
    }

    /**
     * Kind 28 applies the padding from p1 to the current ScreenState view. It supplies a content
     * slot built from the CourseLayoutMapActions in primary.
     */
    private fun mapContent(padding: Any?, composerArg: Any?, changedArg: Any?): Any {
        val paddingValues = padding as InsetValues
        val composer = composerArg as RuntimeComposer
        val changed = (changedArg as Number).toInt()
        // When bits 1 and 2 of changed are both clear, the padding check decides the flags: g
        // returning true adds 4 and false adds 2. For example, changed 16 with g false gives 18,
        // which passes the (flags and 0x13) == 18 test. Changed 16 with g true gives 20, and 20
        // and 0x13 is 16, so the body is drawn.
        val flags = if ((changed and 6) == 0) {
            changed or (if ((composer as d_2).g(paddingValues)) 4 else 2)
        } else {
            changed
        }
        if ((flags and 0x13) == 18 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.p(ModifierCompanion.Instance, paddingValues)
            // secondary must be a ValueHolder whose value is a ScreenState. The value is read on
            // every drawn pass, not cached.
            val value = (secondary as ValueHolder).value as ScreenState
            // Of the many optional slots, only the last lambda is supplied. rememberLambda builds
            // it with key 930977520 from a SlotContent of 22 that wraps the map actions.
            ScreenStateViews.screenStateContent(value, modifier, null, null, null, null, null, null, null, null, null,
                null,
                ComposableLambdas.rememberLambda(930977520, SlotContent(22, primary as CourseLayoutMapActions), composer),
                composer, 0, 4092)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Every inline branch casts p2 to RuntimeComposer. All but kinds 1 and 17
     * also cast p3 to Number and run a skip test. Those two never read p3 and draw whenever their
     * data is non-null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 is the login form. p1 is the LoginFormState, primary is the back
                // callback, and secondary is the LoginActions.
                val state = p1 as LoginFormState
                val composer = p2 as RuntimeComposer
                var changed = (p3 as Number).toInt()
                val onBack = primary as () -> Any?
                val actions = secondary as LoginActions
                // Only when bits 1 and 2 are clear does the state check set 4 or 2. The low bits
                // then reach loginContent as changed and 0xe; for example, 18 becomes 2 and 20
                // becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as d_2).g(state)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val impl = composer as d_2
                    // Four callbacks follow, each with its own Y key and its own change check. A
                    // change of actions rebuilds the submit callback and both field callbacks,
                    // while a change of onBack rebuilds only the back action.
                    impl.Y(-726277516)
                    val actionsChanged = impl.i(actions)
                    var submit = impl.L()
                    val empty = SlotMarkers.Empty
                    if (actionsChanged || submit === empty) {
                        submit = SubmitLoginAction(actions)
                        impl.j0(submit)
                    }
                    val onSubmit = submit as () -> Any?
                    impl.p(false)
                    impl.Y(-726275313)
                    val backChanged = impl.g(onBack)
                    var back = impl.L()
                    if (backChanged || back === empty) {
                        back = ForwardingAction(0, onBack)
                        impl.j0(back)
                    }
                    val onBackClick = back as () -> Any?
                    impl.p(false)
                    impl.Y(-726273374)
                    val firstChanged = impl.i(actions)
                    var first = impl.L()
                    if (firstChanged || first === empty) {
                        // The two LoginFieldCallback instances share actions and differ only in 0
                        // and 1. They are passed to loginContent as its first and second input
                        // callbacks.
                        first = LoginFieldCallback(actions, 0)
                        impl.j0(first)
                    }
                    val onFirstInput = first as (Any?) -> Any?
                    impl.p(false)
                    impl.Y(-726270741)
                    val secondChanged = impl.i(actions)
                    var second = impl.L()
                    if (secondChanged || second === empty) {
                        second = LoginFieldCallback(actions, 1)
                        impl.j0(second)
                    }
                    val onSecondInput = second as (Any?) -> Any?
                    impl.p(false)
                    LoginViews.loginContent(state, onSubmit, onBackClick, onFirstInput, onSecondInput, impl,
                        changed and 0xe)
                }
            }
            // Kind 1 draws nothing when the BannerHost has no banner. Otherwise it draws a
            // Start-aligned column with a 12f spacer above the banner card, whose dismiss callback
            // is primary.
            1 -> {
                val composer = p2 as RuntimeComposer
                val banner = (secondary as BannerHost).banner
                if (banner != null) {
                    val onDismiss = primary as () -> Any?
                    val policy = ColumnLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.c,
                        Alignments.Start, composer, 0)
                    val impl = composer as d_2
                    // This is the same node sequence as the hole breakdown row, with the bare base
                    // modifier. With no skip test, the column is emitted on every call while the
                    // banner is non-null.
                    val hash = impl.P
                    val locals = impl.m()
                    val base = ModifierCompanion.Instance
                    val materialized = androidx.compose.ui.b_2.c(composer, base)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 12f))
                    BannerViews.bannerCard(banner, onDismiss, composer, 0)
                    impl.p(true)
                }
            }
            // Kind 2 builds a new TextFieldState on every drawn pass from fields.value,
            // fields.hint and a resource label. Nothing here caches it, so its contents follow the
            // ProfileFields each time the body runs.
            2 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val label = ComposeUtils.stringResource(composer, 2131887863)
                    val fields = secondary as ProfileFields
                    val value = fields.value
                    val hint = fields.hint
                    // The numeric arguments of TextFieldState and KeyboardSettings are passed as
                    // given. FieldDefaults.standard supplies the remaining field settings, and
                    // primary receives the changes.
                    val field = TextFieldState(120, value, label, hint, null, false)
                    val onChange = primary as (Any?) -> Any?
                    val keyboard = KeyboardSettings(0, 0, 0, 127)
                    TextFields.textField(field, onChange, null, null, null, keyboard, null, null, null, 0, 0.0f, 0,
                        false, null, false, null, FieldDefaults.standard, composer, 196608, 0, 131036)
                }
            }
            // Kind 3 draws a primary-style button with a resource label, and its click callback is
            // primary.
            3 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = androidx.compose.foundation.layout.t_2.d(ModifierCompanion.Instance, 1.0f)
                    // The form's submitting flag goes into the ButtonState position where kinds 5
                    // and 7 pass a fixed false.
                    val submitting = (secondary as FormState).submitting
                    val label = ComposeUtils.stringResource(composer, 2131886684)
                    val style = PrimaryButtonStyle.INSTANCE
                    Buttons.button(ButtonState(style, label, null, null, null, null, submitting, false, false, 444),
                        primary as () -> Any?, modifier, null, null, null, 0, 0.0f, composer, 384, 248)
                }
            }
            // Kind 4, created through the secondary constructor, draws a Start-aligned column with
            // a 12f spacer above the summary card.
            4 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val onClick = primary as () -> Any?
                    val card = secondary as SummaryCardState
                    val policy = ColumnLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.c,
                        Alignments.Start, composer, 0)
                    val impl = composer as d_2
                    val hash = impl.P
                    val locals = impl.m()
                    val base = ModifierCompanion.Instance
                    val materialized = androidx.compose.ui.b_2.c(composer, base)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 12f))
                    impl.Y(-1979957165)
                    // ForwardingAction(18, onClick) is rebuilt only when onClick changes. The card
                    // state is left out of the check because the wrapper does not capture it.
                    val clickChanged = impl.g(onClick)
                    var click = impl.L()
                    if (clickChanged || click === SlotMarkers.Empty) {
                        click = ForwardingAction(18, onClick)
                        impl.j0(click)
                    }
                    val onCardClick = click as () -> Any?
                    impl.p(false)
                    // The card is not given the callback directly. The cached wrapper goes into
                    // foundation d_2.k on the base, and the result becomes the card's modifier.
                    SummaryCards.summaryCard(card,
                        androidx.compose.foundation.d_2.k(base, false, null, onCardClick, 7), composer, 0, 0)
                    impl.p(true)
                }
            }
            // Kind 5 is the empty state. It draws a CenterHorizontally column holding a 32f
            // spacer, the EmptyStateContent and a secondary-style button whose click callback is
            // primary.
            5 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val horizontalAlignment = Alignments.CenterHorizontally
                    val content = secondary as EmptyStateContent
                    val onClick = primary as () -> Any?
                    val policy = ColumnLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.c,
                        horizontalAlignment, composer, 48)
                    val impl = composer as d_2
                    val hash = impl.P
                    val locals = impl.m()
                    val base = ModifierCompanion.Instance
                    val materialized = androidx.compose.ui.b_2.c(composer, base)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 32f))
                    // The empty-state content gets a modifier from a_2.s with 12f, and 48 as its
                    // flags.
                    EmptyStateViews.emptyState(content, androidx.compose.foundation.layout.a_2.s(base, 12f, 0.0f, 2),
                        composer, 48)
                    val label = ComposeUtils.stringResource(composer, 2131888632)
                    val style = SecondaryButtonStyle.INSTANCE
                    Buttons.button(ButtonState(style, label, null, null, null, null, false, false, false, 508), onClick,
                        null, null, null, null, 0, 0.0f, composer, 0, 252)
                    // Instead of the direct impl.p(true) that the other column branches use, this
                    // column ends in ColumnEnding.spacerAndClose. That call receives 16, both
                    // views of the composer, the base modifier and true.
                    ColumnEnding.spacerAndClose(16, impl, composer, base, true)
                }
            }
            // Kind 6 takes a ready ButtonState from secondary, where kinds 3, 5 and 7 build one in
            // place. The button uses the same t_2.d modifier and flags as kind 3.
            6 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = androidx.compose.foundation.layout.t_2.d(ModifierCompanion.Instance, 1.0f)
                    Buttons.button(secondary as ButtonState, primary as () -> Any?, modifier, null, null, null, 0, 0.0f,
                        composer, 384, 248)
                }
            }
            // Kind 7 draws a row holding one secondary-style button, and clicking it calls
            // primary.
            7 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val base = ModifierCompanion.Instance
                    val modifier = androidx.compose.foundation.layout.t_2.d(base, 1.0f)
                    val arrangement = androidx.compose.foundation.layout.c_2.e
                    val toggle = secondary as ToggleState
                    val onClick = primary as () -> Any?
                    val policy = RowLayouts.measurePolicy(arrangement, Alignments.Top, composer, 6)
                    val impl = composer as d_2
                    val hash = impl.P
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.q(base, 12f)
                    // The label resource depends on toggle.isOn. When isOn is true it uses
                    // 2131886760, and when false it uses 2131886764, so the text follows the
                    // toggle on each drawn pass.
                    val label = ComposeUtils.stringResource(composer, if (toggle.isOn) 2131886760 else 2131886764)
                    val style = SecondaryButtonStyle.INSTANCE
                    Buttons.button(ButtonState(style, label, null, null, null, null, false, false, false, 508), onClick,
                        paddedModifier, null, null, null, 0, 0.0f, composer, 384, 248)
                    impl.p(true)
                }
            }
            // Kind 8 applies p1 as padding. Its change flags follow the same padding check as
            // mapContent, worked through there.
            8 -> {
                val paddingValues = p1 as InsetValues
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as d_2).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.p(ModifierCompanion.Instance, paddingValues)
                    // secondary and primary are handed to selectLayoutContent together with the
                    // padded modifier. No callbacks are wrapped or cached in this branch.
                    SelectLayoutViews.selectLayoutContent(secondary as androidx.compose.animation.q,
                        primary as VisibilityScope, modifier, null, composer, 0)
                }
            }
            // Kind 9 wraps ComposeUtils.sectionContent and a trailing c_2.i call in a
            // Start-aligned column. primary is the one-argument change callback.
            9 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val section = secondary as SectionState
                    val onChange = primary as (Any?) -> Any?
                    val policy = ColumnLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.c,
                        Alignments.Start, composer, 0)
                    val impl = composer as d_2
                    val hash = impl.P
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, ModifierCompanion.Instance)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // The section content comes before the c_2.i call, and both are drawn before
                    // the p(true) that ends the column.
                    ComposeUtils.sectionContent(section, onChange, null, composer, 0)
                    androidx.compose.material3.c_2.i(null, 0.0f, 0L, composer, 0, 7)
                    impl.p(true)
                }
            }
            // Kind 10 fills a menu with one item for each Distance constant. secondary is the
            // select callback and primary is the DistanceMenuState shared by every label.
            10 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    // values() returns the constants in declaration order, so the menu items
                    // appear in that order.
                    val distances = Distance.values()
                    val onSelect = secondary as (Any?) -> Any?
                    val menu = primary as DistanceMenuState
                    for (distance in distances) {
                        // Each label lambda is made by rememberLambda from a MenuItemLabel of kind
                        // 1 that captures both the distance and the menu state.
                        val text = ComposableLambdas.rememberLambda(721645406, MenuItemLabel(1, distance, menu), composer)
                        val impl = composer as d_2
                        impl.Y(-1065820137)
                        // Both the callback and the current distance take part in the check. Each
                        // loop pass therefore builds or keeps its own SelectOptionAction, even
                        // though every pass uses the same Y key.
                        val inputsChanged = impl.g(onSelect) or impl.g(distance)
                        var select = impl.L()
                        if (inputsChanged || select === SlotMarkers.Empty) {
                            select = SelectOptionAction(10, onSelect, distance)
                            impl.j0(select)
                        }
                        val onClick = select as () -> Any?
                        impl.p(false)
                        androidx.compose.material3.d_2.b(text, onClick, null, null, null, false, null, null, impl, 6, 508)
                    }
                }
            }
            // Kind 11 draws the search hint row. p1 is a two-argument composable that is invoked
            // after the row.
            11 -> {
                val placeholder = p1 as (Any?, Any?) -> Any?
                val composer = p2 as RuntimeComposer
                val changedArg = (p3 as Number).toInt()
                val changed = if ((changedArg and 6) == 0) {
                    // Unlike the padding kinds, this change bit comes from i() rather than g(). It
                    // is applied the same way, with 4 for true and 2 for false when bits 1 and 2
                    // are clear.
                    changedArg or (if ((composer as d_2).i(placeholder)) 4 else 2)
                } else {
                    changedArg
                }
                if ((changed and 0x13) == 18 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val modifier = androidx.compose.foundation.layout.t_2.d(ModifierCompanion.Instance, 1.0f)
                    val field = secondary as SearchFieldState
                    // primary is the MutableValueHolder of the query. Its value must be a non-null
                    // String, or the cast in the blank check fails.
                    val query = primary as MutableValueHolder
                    val policy = RowLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.a, Alignments.Top,
                        composer, 0)
                    val impl = composer as d_2
                    val hash = impl.P
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // This Y group is opened and closed whether or not the hint is drawn, so blank
                    // and non-blank queries produce the same group structure.
                    impl.Y(-1252483191)
                    // Hint text is shown only while the query is blank
                    if (TextChecks.isBlank(query.value as String)) {
                        // hintRes comes from the SearchFieldState. The hint uses the body style
                        // and the secondaryText color, not the header style used by the titles.
                        val hint = ComposeUtils.stringResource(composer, field.hintRes)
                        val typographyLocal = androidx.compose.material3.U0_2.a
                        val themed = composer as d_2
                        val style = (themed.k(typographyLocal) as TypeScale).body
                        themed.Y(1576339633)
                        val colors = themed.k(LocalThemeColors.local) as ThemeColors
                        themed.p(false)
                        androidx.compose.material3.L0_2.b(hint, null, colors.secondaryText, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    }
                    impl.p(false)
                    impl.p(true)
                    // placeholder runs after the row block has ended and receives the composer and
                    // the low change bits. For example, changed 6 passes 6 and changed 20 passes
                    // 4.
                    placeholder.invoke(composer, changed and 0xe)
                }
            }
            // Kind 12 follows kind 10 but uses Sort, with MenuItemLabel kind 2, SelectOptionAction
            // 11 and its own Y key.
            12 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    // entries lists the Sort constants in declaration order. As in kind 10, the
                    // callback and the current sort both decide whether each item's action is
                    // rebuilt.
                    val sorts = Sort.entries
                    val onSelect = secondary as (Any?) -> Any?
                    val menu = primary as SortMenuState
                    for (sort in sorts) {
                        val text = ComposableLambdas.rememberLambda(-1914994378, MenuItemLabel(2, sort, menu), composer)
                        val impl = composer as d_2
                        impl.Y(-964681056)
                        val inputsChanged = impl.g(onSelect) or impl.g(sort)
                        var select = impl.L()
                        if (inputsChanged || select === SlotMarkers.Empty) {
                            select = SelectOptionAction(11, onSelect, sort)
                            impl.j0(select)
                        }
                        val onClick = select as () -> Any?
                        impl.p(false)
                        androidx.compose.material3.d_2.b(text, onClick, null, null, null, false, null, null, impl, 6, 508)
                    }
                }
            }
            // Kind 13 draws the stats header with primary as its one-argument callback, followed
            // by a 24f spacer.
            13 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    ComposeUtils.headerContent(secondary as StatsHeaderState, primary as (Any?) -> Any?, null,
                        composer, 0)
                    ComposeUtils.spacer(composer,
                        androidx.compose.foundation.layout.t_2.e(ModifierCompanion.Instance, 24f))
                }
            }
            // Kind 14 draws the stats item list in a Start-aligned column.
            14 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val list = secondary as StatsListState
                    val onClick = primary as (Any?) -> Any?
                    val policy = ColumnLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.c,
                        Alignments.Start, composer, 0)
                    val impl = composer as d_2
                    val hash = impl.P
                    val locals = impl.m()
                    val base = ModifierCompanion.Instance
                    val materialized = androidx.compose.ui.b_2.c(composer, base)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // The list gets list.items and the click callback. The c_2.i call after it
                    // receives a modifier built from 12f and 24f, and 6 for both flag arguments.
                    ScreenStateViews.itemList(list.items, onClick, null, composer, 0)
                    androidx.compose.material3.c_2.i(
                        androidx.compose.foundation.layout.a_2.u(base, 0.0f, 12f, 0.0f, 24f, 5), 0.0f, 0L, composer,
                        6, 6)
                    impl.p(true)
                }
            }
            // Kind 15 places BannerViews.summaryCard alone in a Start-aligned column. primary is
            // the one-argument click callback.
            15 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val summary = secondary as StatsSummaryState
                    val onClick = primary as (Any?) -> Any?
                    val policy = ColumnLayouts.measurePolicy(androidx.compose.foundation.layout.c_2.c,
                        Alignments.Start, composer, 0)
                    val impl = composer as d_2
                    val hash = impl.P
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, ModifierCompanion.Instance)
                    val factory = androidx.compose.ui.node.d_2.b
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, policy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.setCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // The card receives the summary and the callback with a null third argument.
                    // p(true) follows at once, so the column holds only this card.
                    BannerViews.summaryCard(summary, onClick, null, composer, 0)
                    impl.p(true)
                }
            }
            // Kind 16 draws a detail row whose modifier is built with 12f. primary is the
            // two-argument callback and 384 is passed as flags.
            16 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val horizontalPadding = 12f
                    val modifier = androidx.compose.foundation.layout.a_2.s(ModifierCompanion.Instance,
                        horizontalPadding, 0.0f, 2)
                    RowViews.detailRow(secondary as DetailRowState, primary as (Any?, Any?) -> Any?, modifier,
                        composer, 384)
                }
            }
            // Kind 17 shows filter chips only when the course search state has filters. When
            // filters is null, nothing is drawn and no callback is read or cached.
            17 -> {
                val composer = p2 as RuntimeComposer
                val filters = (secondary as CourseSearchState).filters
                if (filters != null) {
                    val onSelect = primary as (Any?) -> Any?
                    val modifier = androidx.compose.foundation.layout.a_2.q(ModifierCompanion.Instance, 8f)
                    val impl = composer as d_2
                    impl.Y(571557057)
                    val selectChanged = impl.g(onSelect)
                    var callback = impl.L()
                    // ForwardingCallback(onSelect, 15) is rebuilt only when onSelect changes. The
                    // filters go straight to FilterChips on every call.
                    if (selectChanged || callback === SlotMarkers.Empty) {
                        callback = ForwardingCallback(onSelect, 15)
                        impl.j0(callback)
                    }
                    val onFilterSelect = callback as (Any?) -> Any?
                    impl.p(false)
                    FilterChips.filterChips(modifier, filters, onFilterSelect, impl, 6)
                }
            }
            // Kind 18 decides what an image slot draws from the painter's state. primary is the
            // error content lambda and secondary is an optional loading lambda.
            18 -> {
                val scope = p1 as ImageContentScope
                val composer = p2 as RuntimeComposer
                var changed = (p3 as Number).toInt()
                val errorContent = primary as androidx.compose.runtime.internal.a_2
                val loadingContent = secondary as ((Any?, Any?, Any?, Any?) -> Any?)?
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as d_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    // The current state is read from scope.painter.stateFlow through e_2.d. Each
                    // branch below opens its own Y key, so the key sequence differs from one state
                    // to another.
                    val state = androidx.compose.runtime.e_2.d(scope.painter.stateFlow, composer, 0).value
                    if (state is AsyncImagePainter.State.Loading) {
                        val loadingComposer = composer as d_2
                        // When a loading lambda exists, it is invoked with the scope, the Loading
                        // state and the low change bits. The method then returns early, so
                        // imageContent is not called.
                        if (loadingContent != null) {
                            loadingComposer.Y(1362365438)
                            loadingContent.invoke(scope, state, loadingComposer, changed and 0xe)
                            loadingComposer.p(false)
                            val outer = composer as d_2
                            outer.Y(-715997831)
                            outer.p(false)
                            return Unit
                        }
                        loadingComposer.Y(-716324199)
                        loadingComposer.p(false)
                    } else if (state is AsyncImagePainter.State.Success) {
                        val successComposer = composer as d_2
                        successComposer.Y(-716230951)
                        successComposer.p(false)
                    } else {
                        // An Error state always runs errorContent with the scope, the state and
                        // the low change bits, and then returns before imageContent.
                        if (state is AsyncImagePainter.State.Error) {
                            val errorComposer = composer as d_2
                            errorComposer.Y(1362371262)
                            errorContent.invoke(scope, state, errorComposer, Integer.valueOf(changed and 0xe))
                            errorComposer.p(false)
                            val outer = composer as d_2
                            outer.Y(-715997831)
                            outer.p(false)
                            return Unit
                        }
                        // Any state other than Loading, Success, Error or EmptyImageState throws
                        // NoWhenBranchMatchedException, so each additional painter state type
                        // needs a branch of its own here.
                        if (state !is EmptyImageState) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Loading without a loading slot, success and empty states draw the image itself
                    val impl = composer as d_2
                    impl.Y(1362375718)
                    ImageViews.imageContent(scope, null, null, null, null, 0.0f, false, impl, changed and 0xe)
                    impl.p(false)
                }
            }
            // Kind 19 lays out the community recap. It takes padding from p1 and the screen state
            // from viewModel.recapState, and supplies a header slot and a content slot that also
            // receives the Activity from primary.
            19 -> {
                val paddingValues = p1 as InsetValues
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                val viewModel = secondary as CommunityWeltaZoViewModel
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as d_2).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    // recapState is read through the livedata a_2.b helper, with
                    // InitialScreenState.INSTANCE passed alongside it and 48 as flags. The
                    // result's value is cast to ScreenState below.
                    val screenState = androidx.compose.runtime.livedata.a_2.b(viewModel.recapState,
                        InitialScreenState.INSTANCE, composer, 48)
                    val modifier = androidx.compose.foundation.layout.a_2.p(ModifierCompanion.Instance, paddingValues)
                    val value = screenState.value as ScreenState
                    val header = ComposableLambdas.rememberLambda(-2078257153, RecapHeaderSlot(viewModel), composer)
                    val activity = primary as Activity
                    // Unlike mapContent, this call fills the header slot as well as the last
                    // content slot. Both lambdas are made by rememberLambda with keys of their
                    // own.
                    ScreenStateViews.screenStateContent(value, modifier, header, null, null, null, null, null, null,
                        null, null, null,
                        ComposableLambdas.rememberLambda(-1656211086, RecapContentSlot(activity, viewModel), composer),
                        composer, 384, 4088)
                }
            }
            // Kind 20 draws the round details block only when details is non-null.
            20 -> {
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    val details = (secondary as RoundSummaryState).details
                    val impl = composer as d_2
                    impl.Y(587506696)
                    val base = ModifierCompanion.Instance
                    // The Y group surrounds the null check, so it is opened and closed whether
                    // details is present or not. The 28f spacer after the group is drawn in both
                    // cases, which leaves that gap even when details is null.
                    if (details != null) {
                        val handler = primary as DetailsHandler
                        ComposeUtils.spacer(impl, androidx.compose.foundation.layout.t_2.e(base, 28f))
                        val horizontalPadding = 12f
                        val modifier = androidx.compose.foundation.layout.a_2.s(base, horizontalPadding, 0.0f, 2)
                        val title = ComposeUtils.stringResource(impl, 2131888431)
                        // The title uses the header style and ThemeColors.text, as in the other
                        // titled sections. Spacers of 28f before it and 20f after it separate it
                        // from the details.
                        val style = TextStyles.headerStyle(impl.k(androidx.compose.material3.U0_2.a) as TypeScale)
                        impl.Y(1576339633)
                        val colors = impl.k(LocalThemeColors.local) as ThemeColors
                        impl.p(false)
                        androidx.compose.material3.L0_2.b(title, modifier, colors.text, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, style, impl, 48, 0, 65528)
                        ComposeUtils.spacer(impl, androidx.compose.foundation.layout.t_2.e(base, 20f))
                        // DetailViews.details receives the handler from primary and the same 12f
                        // modifier as the title, with 384 as flags.
                        DetailViews.details(details, handler,
                            androidx.compose.foundation.layout.a_2.s(base, horizontalPadding, 0.0f, 2), impl, 384, 0)
                    }
                    impl.p(false)
                    // This spacer is outside the details check and is the last item drawn for kind
                    // 20 on every drawn pass.
                    ComposeUtils.spacer(impl, androidx.compose.foundation.layout.t_2.e(base, 28f))
                }
            }
            // Kinds 21 to 28 pass the three arguments straight to their helpers and return the
            // helper's Unit. Each helper does its own casting and its own skip test.
            21 -> return holeBreakdownItem(p1, p2, p3)
            22 -> return selectableRowItem(p1, p2, p3)
            23 -> return setupItem(p1, p2, p3)
            24 -> return cardItem(p1, p2, p3)
            25 -> return chipFlow(p1, p2, p3)
            26 -> return finalizeItem(p1, p2, p3)
            27 -> return settingsItem(p1, p2, p3)
            28 -> return mapContent(p1, p2, p3)
            else -> {
                // Every kind not matched above, negative values included, draws an ItemViews.item
                // from the ItemState in secondary and the one-argument callback in primary.
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    ItemViews.item(secondary as ItemState, primary as (Any?) -> Any?, composer, 0)
                }
            }
        }
        return Unit
    }
}
