/*
 * Holds three captured values and a case number, and when Compose invokes it as a content lambda
 * with a scope or padding value, the Composer and the changed bits, runs only the body that the
 * case number picks. Each body first decides from the changed bits and the composer whether it may
 * skip. It then casts the captured values to the types it needs, remembers any callbacks it builds
 * in the slot table, and calls a screen, row, sheet or menu composable. The role each field plays
 * differs from case to case. A constructor must get values whose types match the casts of its
 * case, or invoke throws a ClassCastException during composition.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.e_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import app.R
import app.callbacks.MenuItemClick
import app.callbacks.SelectionCallback
import app.comments.CommentsScreenContent
import app.comments.CommentsScreenState
import app.context.ContextAction
import app.coursebanner.CourseDetailsBanner
import app.coursecard.CourseCardItemState
import app.coursecard.ItemClickAction
import app.coursecard.MenuDismissAction
import app.coursecontent.CourseContent
import app.coursecontent.CourseSection
import app.coursecontent.CourseSectionState
import app.coursedetails.state.CourseDetailsBannerState
import app.coursedetails.state.CourseDetailsViewState
import app.course.header.CourseCard
import app.course.header.CourseCardState
import app.course.header.CourseHeader
import app.coursesearch.state.CourseSearchFilterBar
import app.coursesearch.state.CourseSearchFilterBarState
import app.coursesearch.state.ToggleMenuAction
import app.datetime.DateTimeCallback
import app.scorecard.ui2.ScorecardDateTimeScreenState
import app.datetime.rows.DateTimeRowState
import app.datetime.ui.ClickableTextRow
import app.dropdown.DropDownMenuStateHolder
import app.filters.FilterSelectionState
import app.pelrefen.IxveLioEmptyRowState
import app.holes.HoleSelectedCallback
import app.scorecard.ui3.StartingHoleRowState
import app.lobby.IxveLioEmptyRow
import app.ui.celebration.LoginHelpViewModel
import app.menu.items.MenuItemState
import app.menu.items.menuItemText
import app.menucontent.MenuContentLambda
import app.menustate.ActionMenuHolder
import app.menustate.ContextMenuHolder
import app.menustate.SimpleMenuState
import app.navigation.NavigationController
import app.options.OptionsMenuHolder
import app.overflow.OverflowMenuHolder
import app.players.PlayerListState
import app.players.PlayerRowState
import app.players.ui.PlayerRow
import app.profile.ValueForwarder
import app.promo.PromoSheetState
import app.promo.promoSheetCloseIcon
import app.ratings.CourseRatingSheetState
import app.resources.StringUtils
import com.fenvilin.android.screens.account.login.LoginViewModel
import app.screens.account.login.help.LoginHelpContentLambda
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventScreenLambda
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModelEventHandler
import app.scoring.ScoringAction
import app.scoring.ScoringScreenContentLambda
import app.scoring.ScoringValueCallback
import app.sections.ActionSectionState
import app.selection.OptionSelectedAction
import app.sheet.sheetPadding
import app.sheets.SheetTransitionSpec
import app.navigation5.StatsState
import app.statsfilter.ProfileStatsFilterRow
import app.theme2.LocalThemeColors
import app.theme2.bodyStyle
import app.theme2.captionStyle
import app.theme2.sectionHeader
import app.theme2.titleStyle
import app.transitions.ListTransitionSpec
import ui.buttons.ButtonState
import app.ui.buttons.ChipButton
import app.ui.buttons.ChipState
import app.ui.buttons.IconButtonState
import app.ui.buttons.PrimaryButtonStyle
import app.ui.buttons.SecondaryButtonStyle
import app.ui.buttons.StateButton
import app.ui.buttons.StateIconButton
import app.ui.common.ActionSection
import app.ui.common.StatsSummary
import app.ui.common.painterOf
import app.ui.ComposeScreens
import app.ui.compose.ComposeUtils
import app.ui.composer.ComposerHelpers
import com.fenvilin.android.ui.course.details.CourseDetailsBannerClickHandler
import com.fenvilin.android.ui.course.details.CourseDetailsScrollAction
import app.ui.elements.IxveLioUserRow
import app.ui.elements.borderModifier
import app.ui.friend_lobby.IxveLioErrorState
import app.ui.layout.LayoutHelpers
import app.ui.menu.MenuFromState
import app.ui.modifiers.sheetModifier
import app.ui.nodes.NodeHelpers
import app.ui.options.OptionsDropdownMenu
import app.ui.runtime.rememberComposableLambda
import app.ui.scorecard.creation.finalize.SelectableOptionRow
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheetContent
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheetViewModel
import app.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import app.ui.state.InitialScreenState
import app.ui.state.ScreenState
import kotlinx.coroutines.CoroutineScope

/** Three-argument content lambda; [caseIndex] selects which body runs. */
class ScreenContentLambda2 : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch that invoke runs. Values 0 through 28 have their own bodies. Any other
     * value, including a negative one, runs the starting-hole option list in the else branch. It
     * is set once in a constructor and never reassigned, so an instance always draws the same kind
     * of content.
     */
    @JvmField val caseIndex: Int
    /**
     * onAction, state and onEvent are cast only inside invoke, and their names do not fix their
     * roles. Case 6 reads state as a CoroutineScope and onAction as a CourseSectionState, and case
     * 27 reads onAction as a NavigationController. Check the casts of the case before reusing a
     * field for something new.
     */
    @JvmField val onAction: Any?
    @JvmField val state: Any?
    @JvmField val onEvent: Any?

    constructor(onAction: () -> Unit, state: FilterSelectionState, onEvent: () -> Unit) {
        caseIndex = 23
        this.onAction = onAction
        this.state = state
        this.onEvent = onEvent
    }

    /**
     * The middle two parameters come in the order onAction, onEvent here but onEvent, onAction in
     * the next constructor. A call written for one but resolved to the other would swap the two
     * callbacks without any compile error whenever both arguments fit.
     */
    constructor(state: Any?, onAction: () -> Unit, onEvent: kotlin.d_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.onAction = onAction
        this.onEvent = onEvent
    }

    /**
     * Every value is Any? here, so nothing is checked at construction time. A wrong value only
     * shows up as a ClassCastException when invoke reaches the cast for that case, possibly long
     * after the instance was built.
     */
    constructor(state: Any?, onEvent: Any?, onAction: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.onEvent = onEvent
        this.onAction = onAction
    }

    /**
     * pv is the content scope or padding, composer the current Composer, and skip the changed bits
     * boxed as a Number. Cases that do not read pv skip only when (skip and 0x11) == 16, that is
     * bit 0 clear and bit 4 set, and the composer reports skipping. Cases that read pv also fold
     * pv's change state into that test. Cases 12, 15 and 16 have no skip test and run their full
     * body on every call.
     */
    override fun invoke(pv: Any?, composer: Any?, skip: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val paddingValues = pv as PaddingValues
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                // When bits 1 and 2 of skip are both zero, the padding's change state is unknown,
                // so the composer is asked and 4 (changed) or 2 (same) is ORed in. Example: skip
                // 16 with unchanged padding gives 18, which masks with 0x13 to 18, so the body is
                // skipped if the composer is skipping. Changed padding gives 20, which masks to
                // 16, so the body runs.
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(paddingValues)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    // On this path nothing may be emitted. skipToGroupEnd leaves the content from
                    // the previous run in place, and emitting anything here would misalign the
                    // slot table against it.
                    composer.skipToGroupEnd()
                } else {
                    // paddingValues feeds the modifier here. That is why the skip test above takes
                    // the padding's change state into account before allowing a skip.
                    val modifier = a_2.p(Modifier, paddingValues)
                    // The screen state is read from a State on every run, so a new value in that
                    // State makes this body run again. A value that is not a ScreenState fails the
                    // cast.
                    val value = (state as State<*>).value as ScreenState
                    val viewModel = onEvent as LoginViewModel
                    val onBack = onAction as () -> Unit
                    // There are ten nulls between modifier and the content lambda, and the final
                    // 4092 sets bits 2 through 11, which are exactly those ten null positions. The
                    // content is wrapped by rememberComposableLambda under its own fixed key
                    // together with the view model and the back action.
                    ComposeScreens.ScorecardScaffold(value, modifier, null, null, null, null, null, null, null, null, null, null,
                        rememberComposableLambda(1328196726, LoginScreenContentLambda(0, viewModel, onBack), composer), composer, 0, 4092)
                }
            }
            // Case 1 never reads pv, so it uses the shorter 0x11 test. sheetState is cast before
            // the test, so a wrong state type fails even on a run that would be skipped.
            1 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val sheetState = state as CourseRatingSheetState
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetType = sheetState.sheetType
                    // The transition spec has no inputs. It is built once, when its slot still
                    // holds Composer.Empty, and reused on every later run. The replace group with
                    // its fixed key keeps that slot at the same position each time.
                    composer.startReplaceGroup(965099313)
                    var spec = composer.rememberedValue()
                    if (spec === Composer.Empty) {
                        spec = SheetTransitionSpec(5)
                        composer.updateRememberedValue(spec)
                    }
                    val transitionSpec = spec as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // The content lambda captures sheetState, onDismiss and the view model.
                    // sheetType is read from sheetState on each run and passed first, with the
                    // remembered transitionSpec third.
                    val viewModel = onEvent as CourseRatingBottomSheetViewModel
                    val onDismiss = onAction as () -> Unit
                    androidx.compose.animation.a_2.b(sheetType, null, transitionSpec, null, "sheetType", null,
                        rememberComposableLambda(1315400264, CourseRatingBottomSheetContent(sheetState, onDismiss, viewModel), composer),
                        composer, 1597824, 42)
                }
            }
            // Same shape as case 0, but for the login-help screen: onEvent must be a
            // LoginHelpViewModel and onAction the back action. The content uses its own
            // rememberComposableLambda key.
            2 -> {
                val paddingValues = pv as PaddingValues
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(paddingValues)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.p(Modifier, paddingValues)
                    val value = (state as State<*>).value as ScreenState
                    val viewModel = onEvent as LoginHelpViewModel
                    val onBack = onAction as () -> Unit
                    ComposeScreens.ScorecardScaffold(value, modifier, null, null, null, null, null, null, null, null, null, null,
                        rememberComposableLambda(588080728, LoginHelpContentLambda(viewModel, onBack), composer), composer, 0, 4092)
                }
            }
            // listState and scope are cast before the skip test, so a wrong type in onAction or
            // onEvent fails even on a run that would otherwise be skipped.
            3 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val listState = onAction as LazyListState
                val scope = onEvent as CoroutineScope
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bannerState = state as CourseDetailsBannerState
                    composer.startReplaceGroup(1391847918)
                    // The handler is rebuilt when the scope is a different instance or listState
                    // has changed, so it holds the current pair. The checks are joined with or,
                    // not ||, so both always run. That keeps the number of slot reads the same on
                    // every pass, which the slot table depends on.
                    val invalid = composer.changedInstance(scope) or composer.changed(listState)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Empty) {
                        handler = CourseDetailsBannerClickHandler(listState, scope)
                        composer.updateRememberedValue(handler)
                    }
                    val onClick = handler as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // The remembered handler is cast to a one-argument function, the shape
                    // CourseDetailsBanner receives here together with bannerState.
                    CourseDetailsBanner(bannerState, onClick, composer, 0)
                }
            }
            // Case 4 passes the details listState with onAction and onEvent as two plain
            // callbacks. Their roles come only from their positions in CourseContent's parameter
            // list.
            4 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CourseContent((state as CourseDetailsViewState).listState, onAction as () -> Unit, onEvent as () -> Unit, null, composer, 0)
                }
            }
            // The horizontal value 12 and the last argument 2 go to a_2.s for the header modifier.
            // The label style is derived from the typography read through composer.consume, so a
            // change of that local makes this case run again.
            5 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val f = 12f
                    val modifier = a_2.s(Modifier, f, 0.0f, 2)
                    val header = (state as CourseDetailsViewState).header
                    val typographyLocal = U0_2.a
                    val labelStyle = sectionHeader(composer.consume(typographyLocal))
                    // onEvent is cast to androidx.compose.animation.q and onAction to
                    // AnimatedVisibilityScope. Both must be those types, and the header state
                    // comes from CourseDetailsViewState.header.
                    CourseHeader(onEvent as androidx.compose.animation.q, header, labelStyle, onAction as AnimatedVisibilityScope, false,
                        modifier, null, composer, 221184, 32)
                }
            }
            // The field roles are rearranged here: state is the CoroutineScope, onEvent the
            // LazyListState, and onAction the CourseSectionState that gets drawn.
            6 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val scrollState = onEvent as LazyListState
                val scope = state as CoroutineScope
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val f = 12f
                    val modifier = a_2.s(Modifier, f, 0.0f, 2)
                    composer.startReplaceGroup(1391887664)
                    // The scroll action is rebuilt when either the scope instance or the scroll
                    // state changes. Both checks always run because or does not short-circuit,
                    // which keeps the slot reads identical from run to run.
                    val invalid = composer.changedInstance(scope) or composer.changed(scrollState)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = CourseDetailsScrollAction(scope, scrollState, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    val clickableModifier = d_2.k(modifier, false, null, onClick, 7)
                    // The remembered action reaches CourseSection only through the modifier built
                    // by d_2.k. CourseSection itself receives the section state and that modifier.
                    CourseSection(onAction as CourseSectionState, clickableModifier, composer, 0)
                }
            }
            // onDismiss is cast before the skip test because it is the only input to the
            // remembered dismiss action built further down.
            7 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val onDismiss = onAction as () -> Unit
                // This case reads pv to compute the menu offset, so pv's change state joins the
                // skip test in the same way case 0 treats paddingValues.
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(pv)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val menuState = (state as DropDownMenuStateHolder).menuState
                    // x = c() of the scope, y = 0, packed as two float bit patterns
                    val offset = (java.lang.Float.floatToRawIntBits((pv as i_2).c()).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
                    // ForwardingAction(19, onDismiss) is kept in the slot table and rebuilt only
                    // when onDismiss changes. MenuFromState therefore receives the same dismiss
                    // object on repeated runs with the same onDismiss.
                    composer.startReplaceGroup(668518085)
                    val invalid = composer.changed(onDismiss)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ForwardingAction(19, onDismiss)
                        composer.updateRememberedValue(action)
                    }
                    val dismiss = action as () -> Unit
                    composer.endReplaceGroup()
                    // onEvent goes straight to MenuFromState without a remembered wrapper, and the
                    // fourth argument stays null.
                    MenuFromState(menuState, dismiss, onEvent as (Any?) -> Any?, null, offset, composer, 0)
                }
            }
            // Case 8 draws a single menu item. state is the four-argument selection callback,
            // onEvent the MenuItemState, and onAction a MutableState that is handed to the click
            // action along with them.
            8 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val item = onEvent as MenuItemState
                val onItemSelected = state as (Any?, Any?, Any?, Any?) -> Any?
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = menuItemText
                    composer.startReplaceGroup(1961441162)
                    // The click is rebuilt when the callback or the item changes, but not when
                    // onAction changes. A different MutableState passed with the same callback and
                    // item would therefore not reach the click action until one of those two
                    // changes.
                    val invalid = composer.changed(onItemSelected) or composer.changed(item)
                    val expanded = onAction as MutableState<*>
                    var click = composer.rememberedValue()
                    if (invalid || click === Composer.Empty) {
                        click = MenuItemClick(onItemSelected, item, expanded, 2)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as () -> Unit
                    composer.endReplaceGroup()
                    // text is the shared menuItemText value for every item. The item itself only
                    // reaches the click action.
                    androidx.compose.material3.d_2.b(text, onClick, null, null, null, false, null, null, composer, 6, 508)
                }
            }
            // viewModel is cast before the skip test, so a wrong state type fails even on a
            // skipped run.
            9 -> {
                val paddingValues = pv as PaddingValues
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val viewModel = state as SelectPlayersEventViewModel
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(paddingValues)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // viewModel.screenState is given together with InitialScreenState. The result
                    // is read through value below and must cast to ScreenState.
                    val screenState = androidx.compose.runtime.livedata.a_2.b(viewModel.screenState, InitialScreenState, composer, 48)
                    val modifier = a_2.p(Modifier, paddingValues)
                    val value = screenState.value as ScreenState
                    val sharedScope = onEvent as androidx.compose.animation.q
                    val visibilityScope = onAction as AnimatedVisibilityScope
                    // The scaffold gets only the state, the modifier and the content, matching the
                    // 4092 used in cases 0 and 2. onEvent and onAction are handed to the content
                    // lambda as androidx.compose.animation.q and AnimatedVisibilityScope.
                    ComposeScreens.ScorecardScaffold(value, modifier, null, null, null, null, null, null, null, null, null, null,
                        rememberComposableLambda(1702653547, SelectPlayersEventScreenLambda(viewModel, sharedScope, visibilityScope), composer),
                        composer, 0, 4092)
                }
            }
            // Cases 10 and 11 differ only in where the row state comes from: dateTime of a
            // ScorecardDateTimeScreenState here, a DateTimeRowState passed directly in case 11.
            // They also use different mode numbers for SelectionCallback and DateTimeCallback.
            10 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val onSelect = onAction as (Any?, Any?, Any?) -> Any?
                val onChange = onEvent as (Any?, Any?) -> Any?
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowState = (state as ScorecardDateTimeScreenState).dateTime
                    // Two replace groups with separate keys keep the change callback and the
                    // select callback in distinct slots. Each one is rebuilt only when its own
                    // source function changes.
                    composer.startReplaceGroup(572141953)
                    val changeInvalid = composer.changed(onChange)
                    var changeCallback = composer.rememberedValue()
                    if (changeInvalid || changeCallback === Composer.Empty) {
                        // onChange takes two arguments, but the remembered SelectionCallback is
                        // cast to a one-argument function before ClickableTextRow receives it. The
                        // leading 1 is the only difference from case 11's wrapper.
                        changeCallback = SelectionCallback(1, onChange)
                        composer.updateRememberedValue(changeCallback)
                    }
                    val onValueChange = changeCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(572138993)
                    val selectInvalid = composer.changed(onSelect)
                    var selectCallback = composer.rememberedValue()
                    if (selectInvalid || selectCallback === Composer.Empty) {
                        // onSelect takes three arguments, while the remembered DateTimeCallback is
                        // used as a two-argument function. Mode 0 here matches mode 1 in case 11.
                        selectCallback = DateTimeCallback(onSelect, 0)
                        composer.updateRememberedValue(selectCallback)
                    }
                    val onValueSelect = selectCallback as (Any?, Any?) -> Any?
                    composer.endReplaceGroup()
                    ClickableTextRow(rowState, onValueChange, onValueSelect, composer, 0)
                }
            }
            11 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val onSelect = onAction as (Any?, Any?, Any?) -> Any?
                val onChange = onEvent as (Any?, Any?) -> Any?
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // rowState comes straight from state here, with no screen-state wrapper in
                    // between.
                    val rowState = state as DateTimeRowState
                    composer.startReplaceGroup(-778035106)
                    val changeInvalid = composer.changed(onChange)
                    var changeCallback = composer.rememberedValue()
                    if (changeInvalid || changeCallback === Composer.Empty) {
                        changeCallback = SelectionCallback(2, onChange)
                        composer.updateRememberedValue(changeCallback)
                    }
                    val onValueChange = changeCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-778038130)
                    val selectInvalid = composer.changed(onSelect)
                    var selectCallback = composer.rememberedValue()
                    if (selectInvalid || selectCallback === Composer.Empty) {
                        selectCallback = DateTimeCallback(onSelect, 1)
                        composer.updateRememberedValue(selectCallback)
                    }
                    val onValueSelect = selectCallback as (Any?, Any?) -> Any?
                    composer.endReplaceGroup()
                    ClickableTextRow(rowState, onValueChange, onValueSelect, composer, 0)
                }
            }
            // Case 12 has no skip test and ignores pv and the changed bits, so it runs in full on
            // every call. If the Ref holds null, the body does nothing and opens no group.
            12 -> {
                val composer = composer as Composer
                val actionHandler = onAction as (Any?) -> Any?
                val itemState = onEvent as CourseCardItemState
                val card = (state as Ref<*>).value
                if (card != null) {
                    val cardState = card as CourseCardState
                    composer.startReplaceGroup(1687345242)
                    // The next steps emit a layout node by hand. startReusableNode opens it,
                    // createNode runs on first insertion and useNode reuses the existing node
                    // otherwise, then the measure policy, locals, key hash and modifier are
                    // written in that order. Each setter applies to the node just started, so the
                    // order cannot be moved.
                    val measurePolicy = f_2.d(Alignment.TopEnd, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e_2.r(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    e_2.r(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when the value stored
                    // in the slot differs from the current hash. An unchanged hash triggers no
                    // update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    e_2.r(ComposeUiNode.SetModifier, composer, materialized)
                    // CourseCard is the first child of the node. The icon button, when shown, is
                    // emitted after it.
                    CourseCard(cardState, null, a_2.u(modifier, 0f, 0f, 0f, 12f, 7), composer, 432)
                    composer.startReplaceGroup(-1232717934)
                    // The group -1232717934 opens whether or not the button is shown, so the slot
                    // layout around the optional button stays the same shape in both cases.
                    if (itemState.showIconButton) {
                        val buttonModifier = a_2.u(modifier, 0f, 10f, 3f, 0f, 9)
                        composer.startReplaceGroup(1576339633)
                        // The theme colors are read twice, each read in its own replace group with
                        // key 1576339633: once for the button background here and once below for
                        // the tint.
                        val colorsLocal = LocalThemeColors.local
                        val colors = composer.consume(colorsLocal)
                        composer.endReplaceGroup()
                        val backgroundModifier = a_2.q(d_2.e(buttonModifier, colors.buttonBackground, CircleShape), 8f)
                        // The icon follows isSelected directly, with no remembered state:
                        // icon_success_badge_info_24 when selected, the checkmark variant
                        // otherwise. It therefore changes on the next run after isSelected flips.
                        val iconId = if (itemState.isSelected) R.drawable.icon_success_badge_info_24 else R.drawable.icon_success_badge_info_checkmark_24
                        val buttonState = IconButtonState(iconId)
                        composer.startReplaceGroup(1576339633)
                        val tintColors = composer.consume(colorsLocal)
                        composer.endReplaceGroup()
                        val iconTint = tintColors.iconTint
                        composer.startReplaceGroup(-1232695127)
                        // actionHandler is compared with changed and itemState with
                        // changedInstance. The click is rebuilt when either differs, so
                        // ItemClickAction holds the handler and item of the current run.
                        val invalid = composer.changed(actionHandler) or composer.changedInstance(itemState)
                        var click = composer.rememberedValue()
                        if (invalid || click === Composer.Empty) {
                            click = ItemClickAction(0, actionHandler, itemState)
                            composer.updateRememberedValue(click)
                        }
                        val onClick = click as () -> Unit
                        composer.endReplaceGroup()
                        StateIconButton(buttonState, onClick, backgroundModifier, 0.0f, iconTint, composer, 0, 8)
                    }
                    NodeHelpers.endGroups(composer, false, true, false)
                }
            }
            // Case 13 emits a column node with one PlayerRow in it. When listState.nextSection is
            // not null, it also adds a second child from androidx.compose.material3.c_2.i after
            // the row.
            13 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val player = state as PlayerRowState
                    val playerAction = onEvent as (Any?) -> Any?
                    val listState = onAction as PlayerListState
                    // The column policy uses c_2.c and Alignment.Start. The node setup that
                    // follows is the same sequence as in case 12.
                    val measurePolicy = columnMeasurePolicy(c_2.c, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e_2.r(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    e_2.r(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    e_2.r(ComposeUiNode.SetModifier, composer, materialized)
                    PlayerRow(player, playerAction, null, composer, 0)
                    // The group 2078445976 wraps the optional second child. The slots after it
                    // keep their positions whether nextSection is null or not.
                    composer.startReplaceGroup(2078445976)
                    if (listState.nextSection != null) {
                        androidx.compose.material3.c_2.i(a_2.u(modifier, 0f, 12f, 0f, 24f, 5), 0.0f, 0L, composer, 6, 6)
                    }
                    composer.endReplaceGroup()
                    // This closes the column opened by startReusableNode above. Without it, the
                    // next emitted node would become a child of this column.
                    composer.endNode()
                }
            }
            // Same as case 7, except that state must be an OverflowMenuHolder and the dismiss
            // wrapper is MenuDismissAction(2, onDismiss).
            14 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val onDismiss = onAction as () -> Unit
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(pv)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val menuState = (state as OverflowMenuHolder).menuState
                    // Two floats are packed into one Long: x's raw bits in the high 32 and y's in
                    // the low 32. If c() returns 1f, whose bits are 0x3F800000, the result is
                    // 0x3F80000000000000, and because y is 0f the low half is zero. The mask
                    // 0xffffffffL keeps sign-extended bits of y out of the high half.
                    val offset = (java.lang.Float.floatToRawIntBits((pv as i_2).c()).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
                    composer.startReplaceGroup(-1653232799)
                    val invalid = composer.changed(onDismiss)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = MenuDismissAction(2, onDismiss)
                        composer.updateRememberedValue(action)
                    }
                    val dismiss = action as () -> Unit
                    composer.endReplaceGroup()
                    MenuFromState(menuState, dismiss, onEvent as (Any?) -> Any?, null, offset, composer, 0)
                }
            }
            // Case 15 has no skip test and ignores pv. onEvent and onAction are passed, in that
            // order, as the two callbacks of CourseSearchFilterBar.
            15 -> {
                val composer = composer as Composer
                CourseSearchFilterBar(state as CourseSearchFilterBarState, onEvent as (Any?) -> Any?, onAction as (Any?) -> Any?, composer, 0)
            }
            // Case 16 builds a chip with a dropdown: a row node holding a box node, the box
            // holding the chip and the dropdown, then a spacer in the row after the box. Like case
            // 12, it never skips, and it emits nothing when the Ref holds null.
            16 -> {
                val composer = composer as Composer
                val onOptionSelected = onAction as (Any?) -> Any?
                val chip = (state as Ref<*>).value
                if (chip != null) {
                    val chipState = chip as ChipState
                    composer.startReplaceGroup(586152458)
                    val rowPolicy = rowMeasurePolicy(c_2.a, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    val rowModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    e_2.r(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    e_2.r(setLocals, composer, rowLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    e_2.r(setModifier, composer, rowModifier)
                    val boxPolicy = f_2.d(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materializeModifier(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e_2.r(setMeasurePolicy, composer, boxPolicy)
                    e_2.r(setLocals, composer, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    // The slot here holds the MutableState<Boolean> that decides whether the
                    // dropdown is open. It is filled with e_2.n(false) only when the slot is
                    // empty, and the chip's open action, the close action and the select action
                    // all capture this one state object.
                    var expandedState = LayoutHelpers.setModifierThenRemember(composer, boxModifier, setModifier, -774418481)
                    if (expandedState === Composer.Empty) {
                        expandedState = e_2.n(false)
                        composer.updateRememberedValue(expandedState)
                    }
                    val expanded = expandedState as MutableState<Boolean>
                    var openMenu = ComposerHelpers.nextGroupRememberedValue(-774415064, composer, false)
                    if (openMenu === Composer.Empty) {
                        // ToggleMenuAction with mode 0 is rebuilt only when its slot is empty. It
                        // captures nothing but expanded, which is itself remembered and so stays
                        // the same object on every pass.
                        openMenu = ToggleMenuAction(expanded, 0)
                        composer.updateRememberedValue(openMenu)
                    }
                    val onChipClick = openMenu as () -> Unit
                    composer.endReplaceGroup()
                    ChipButton(chipState, null, 0.0f, 0L, 0L, 0L, onChipClick, composer, 1572864, 62)
                    val options = (onEvent as CourseSearchFilterBarState).options
                    // isExpanded is read from the state during composition. A write to
                    // expanded.value from any of the three actions therefore makes this case run
                    // again with the new value.
                    val isExpanded = expanded.value
                    composer.startReplaceGroup(-774407575)
                    var closeMenu = composer.rememberedValue()
                    // The close action, ToggleMenuAction with mode 1, is remembered without a key
                    // for the same reason as the open action: its only capture is the remembered
                    // expanded state.
                    if (closeMenu === Composer.Empty) {
                        closeMenu = ToggleMenuAction(expanded, 1)
                        composer.updateRememberedValue(closeMenu)
                    }
                    val onMenuDismiss = closeMenu as () -> Unit
                    val invalid = GroupHelpers.nextGroupChanged(composer, false, -774405087, onOptionSelected)
                    var select = composer.rememberedValue()
                    // OptionSelectedAction is rebuilt when onOptionSelected changes. It receives
                    // the same expanded state as the chip and dismiss actions.
                    if (invalid || select === Composer.Empty) {
                        select = OptionSelectedAction(1, onOptionSelected, expanded)
                        composer.updateRememberedValue(select)
                    }
                    val onSelect = select as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // The options come from onEvent as a CourseSearchFilterBarState, so onEvent
                    // must be that type even though state is the Ref.
                    OptionsDropdownMenu(options, isExpanded, onMenuDismiss, onSelect, composer, 384)
                    // The two endNode calls close the box and then the row. The spacer between
                    // them is therefore a child of the row, placed after the box, and the last
                    // endReplaceGroup closes the group opened with key 586152458.
                    composer.endNode()
                    StringUtils.spacer(composer, t_2.r(modifier, 4f))
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
            // Cases 17, 18 and 19 differ only in the holder type state must have:
            // OptionsMenuHolder, ActionMenuHolder or ContextMenuHolder. Unlike cases 7 and 14,
            // they pass onAction to MenuFromState directly, with no remembered wrapper.
            17 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(pv)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val menuState = (state as OptionsMenuHolder).menuState
                    val offset = (java.lang.Float.floatToRawIntBits((pv as i_2).c()).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
                    MenuFromState(menuState, onAction as () -> Unit, onEvent as (Any?) -> Any?, null, offset, composer, 0)
                }
            }
            18 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(pv)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val menuState = (state as ActionMenuHolder).menuState
                    val offset = (java.lang.Float.floatToRawIntBits((pv as i_2).c()).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
                    MenuFromState(menuState, onAction as () -> Unit, onEvent as (Any?) -> Any?, null, offset, composer, 0)
                }
            }
            19 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(pv)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val menuState = (state as ContextMenuHolder).menuState
                    val offset = (java.lang.Float.floatToRawIntBits((pv as i_2).c()).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
                    MenuFromState(menuState, onAction as () -> Unit, onEvent as (Any?) -> Any?, null, offset, composer, 0)
                }
            }
            20 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(pv)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The width 1 and RectangleShape are used for the border, and the same shape
                    // goes to d_2.e. The colors come from two separate reads of
                    // LocalThemeColors.local: outline for the border and surface for the second
                    // modifier.
                    val f = 1f
                    composer.startReplaceGroup(1576339633)
                    val colorsLocal = LocalThemeColors.local
                    val colors = composer.consume(colorsLocal)
                    composer.endReplaceGroup()
                    val borderColor = colors.outline
                    val modifier = Modifier
                    val shape = RectangleShape
                    val bordered = borderModifier(modifier, f, borderColor, shape)
                    composer.startReplaceGroup(1576339633)
                    val backgroundColors = composer.consume(colorsLocal)
                    composer.endReplaceGroup()
                    val menuModifier = d_2.e(bordered, backgroundColors.surface, shape)
                    val offset = (java.lang.Float.floatToRawIntBits((pv as i_2).c()).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
                    // Here the menu is shown from SimpleMenuState.expanded. onAction is passed as
                    // the dismiss callback, and onEvent becomes the menu content through
                    // MenuContentLambda(16, content).
                    val expanded = (state as SimpleMenuState).expanded
                    val onDismiss = onAction as () -> Unit
                    val content = onEvent as () -> Unit
                    androidx.compose.material3.d_2.a(expanded, onDismiss, menuModifier, offset, null, null, null, 0L, 0.0f, 0.0f,
                        rememberComposableLambda(-1835562160, MenuContentLambda(16, content), composer), composer, 0, 2032)
                }
            }
            // Exactly one of three bodies runs: a user row when userState is non-null, otherwise
            // an empty row when errorState is non-null, otherwise nothing. When both states are
            // set, userState takes priority.
            21 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val context = onAction as Context
                val errorState = onEvent as IxveLioErrorState?
                val userState = state as IxveLioBottomSheetViewModel.IxveLioUserState?
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (userState != null) {
                    // Each branch has its own replace-group key. Switching from the user row to
                    // the error row therefore replaces the earlier content rather than trying to
                    // reuse its slots.
                    composer.startReplaceGroup(-449498605)
                    IxveLioUserRow(userState, composer, 0)
                    composer.endReplaceGroup()
                } else if (errorState != null) {
                    composer.startReplaceGroup(-449393112)
                    val rowState = IxveLioEmptyRowState(errorState)
                    composer.startReplaceGroup(-2092704072)
                    // The click action is rebuilt only when a different Context instance arrives.
                    // changedInstance compares by identity.
                    val invalid = composer.changedInstance(context)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ContextAction(context, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    IxveLioEmptyRow(rowState, onClick, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // The empty branch still opens and closes a group with its own key, so every
                    // branch leaves exactly one group behind.
                    composer.startReplaceGroup(-449190341)
                    composer.endReplaceGroup()
                }
            }
            // Case 22 shows the comments content with a remembered list transition. The content
            // lambda gets onEvent first and onAction second, both as one-argument functions.
            22 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val f = 20f
                    val modifier = a_2.s(Modifier, f, 0.0f, 2)
                    val content = (state as CommentsScreenState).content
                    // Like case 1, the transition spec has no inputs and is built only when its
                    // slot is empty.
                    composer.startReplaceGroup(1789953285)
                    var spec = composer.rememberedValue()
                    if (spec === Composer.Empty) {
                        spec = ListTransitionSpec(9)
                        composer.updateRememberedValue(spec)
                    }
                    val transitionSpec = spec as (Any?) -> Any?
                    composer.endReplaceGroup()
                    androidx.compose.animation.a_2.b(content, modifier, transitionSpec, null, "", null,
                        rememberComposableLambda(-1039951043,
                            CommentsScreenContent(0, onEvent as (Any?) -> Any?, onAction as (Any?) -> Any?), composer),
                        composer, 1597872, 40)
                }
            }
            // Case 23 draws two buttons in order, cancel and then clear all, both using
            // SecondaryButtonStyle.
            23 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cancelText = StringUtils.getStringRes(composer, R.string.trip_planner_cancel)
                    val style = SecondaryButtonStyle
                    StateButton(ButtonState(style, cancelText), onAction as () -> Unit, null, null, null, null, 0, 0.0f, composer, 0, 252)
                    // Only the second button gets this modifier, which a_2.u builds with 8 as its
                    // first value.
                    val modifier = a_2.u(Modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val clearText = StringUtils.getStringRes(composer, R.string.pdga_search_clear_all)
                    // The clear-all button is enabled only while hasSelection is true. The cancel
                    // button's ButtonState is built without isEnabled.
                    val hasSelection = (state as FilterSelectionState).hasSelection
                    StateButton(ButtonState(style, clearText, isEnabled = hasSelection), onEvent as () -> Unit, modifier, null, null, null,
                        0, 0.0f, composer, 384, 248)
                }
            }
            // Case 24 draws the promo sheet as one outer box node. Its children are emitted in
            // this order: the image, the close control at TopEnd, a column of text aligned
            // TopCenter, and the button aligned BottomCenter.
            24 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textColor = Color(4294704639L)
                    val modifier = Modifier
                    val sheetBase = sheetModifier(t_2.d(modifier, 1.0f))
                    val cornerRadius = sheetPadding
                    // Only the top two corners are rounded, each with radius sheetPadding. The
                    // bottom corners keep RoundedCornerShape's default of zero.
                    val clipped = sheetBase.clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    val promo = state as PromoSheetState
                    val onClose = onAction as () -> Unit
                    val onButtonClick = onEvent as () -> Unit
                    val boxPolicy = f_2.d(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materializeModifier(clipped)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    e_2.r(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    e_2.r(setLocals, composer, boxLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    e_2.r(setModifier, composer, boxModifier)
                    val fillMaxSize = t_2.c
                    // The image comes from promo.imageRes and is passed ContentScale.Crop. It is
                    // the first child of the box, so the later children follow it in drawing
                    // order.
                    d_2.b(painterOf(promo.imageRes, composer, 0), null, fillMaxSize, null, ContentScale.Crop, 0.0f, null, composer, 25008, 104)
                    val topEnd = Alignment.TopEnd
                    val boxScope = h_2.a
                    val closeModifier = boxScope.a(modifier, topEnd)
                    val f1 = 12f
                    // onClose goes straight to the close control, without a remembered wrapper.
                    androidx.compose.material3.c_2.j(onClose, a_2.q(closeModifier, f1), false, null, promoSheetCloseIcon, composer, 196608, 28)
                    // The content column is positioned with Alignment.TopCenter through the box
                    // scope. 100 is passed to a_2.u and 12 to a_2.s.
                    val contentModifier = a_2.s(a_2.u(boxScope.a(t_2.d(modifier, 1.0f), Alignment.TopCenter), 0.0f, 100f, 0.0f, 0.0f, 13),
                        f1, 0.0f, 2)
                    val columnPolicy = columnMeasurePolicy(c_2.c, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e_2.r(setMeasurePolicy, composer, columnPolicy)
                    e_2.r(setLocals, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    e_2.r(setModifier, composer, columnModifier)
                    // A row inside the column holds the 18-sized icon, an 8-wide spacer and the
                    // title. The two endNode calls below close the column and then the box, so the
                    // row has to be closed inside NodeHelpers.endNodeThenSpacer before the message
                    // is emitted.
                    val rowPolicy = rowMeasurePolicy(c_2.a, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e_2.r(setMeasurePolicy, composer, rowPolicy)
                    e_2.r(setLocals, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    e_2.r(setModifier, composer, rowModifier)
                    val iconModifier = t_2.n(modifier, 18f)
                    d_2.b(painterOf(2131231233, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 432, 120)
                    val f2 = 8f
                    StringUtils.spacer(composer, t_2.r(modifier, f2))
                    val title = StringUtils.getStringRes(composer, 2131888799)
                    val typographyLocal = U0_2.a
                    // All three text lines use the same textColor. Each one reads the typography
                    // local again for its own style: titleStyle, bodyStyle and captionStyle.
                    L0_2.b(title, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle(composer.consume(typographyLocal)), composer, 384, 0, 65530)
                    NodeHelpers.endNodeThenSpacer(f2, composer, composer, modifier, true)
                    L0_2.b(promo.message, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle(composer.consume(typographyLocal)), composer, 384, 0, 65530)
                    L0_2.b(GroupHelpers.spacerThenString(modifier, f1, composer, 2131888818, composer), null, textColor, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, captionStyle(composer.consume(typographyLocal)), composer, 384, 0, 65530)
                    composer.endNode()
                    // The button is positioned with Alignment.BottomCenter and emitted after the
                    // column has been closed, so it belongs to the outer box, not to the column.
                    val buttonModifier = a_2.s(a_2.u(t_2.d(boxScope.a(modifier, Alignment.BottomCenter), 1.0f), 0.0f, 0.0f, 0.0f, 30f, 7),
                        75f, 0.0f, 2)
                    // The button label is resolved from promo.buttonTextRes on each run, and the
                    // click goes to onEvent.
                    val buttonText = StringUtils.getStringRes(composer, promo.buttonTextRes)
                    val buttonStyle = PrimaryButtonStyle
                    StateButton(ButtonState(buttonStyle, buttonText), onButtonClick, buttonModifier, null, null, null, 0, 0.0f, composer, 0, 248)
                    // This closes the outer box opened at the start of this case, the last of the
                    // three nodes the case started.
                    composer.endNode()
                }
            }
            25 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val f = 12f
                    val modifier = a_2.s(Modifier, f, 0.0f, 2)
                    // The summary is read from StatsState on each run, with onAction as a plain
                    // callback and onEvent as a one-argument function.
                    StatsSummary((state as StatsState).summary, onAction as () -> Unit, onEvent as (Any?) -> Any?, modifier, composer, 3072)
                }
            }
            // Both handlers are cast before the skip test, so a wrong type in onAction or onEvent
            // fails even on a skipped run.
            26 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val handler = onAction as (Any?) -> Any?
                val dialogHandler = onEvent as (Any?) -> Any?
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val filters = (state as StatsState).filters
                    composer.startReplaceGroup(-1116329595)
                    val dialogInvalid = composer.changed(dialogHandler)
                    var dialogForwarder = composer.rememberedValue()
                    // The two ValueForwarder wrappers differ only in mode: 1 for the dialog
                    // handler and 2 for the filter handler. Each is rebuilt only when its own
                    // handler changes.
                    if (dialogInvalid || dialogForwarder === Composer.Empty) {
                        dialogForwarder = ValueForwarder(dialogHandler, 1)
                        composer.updateRememberedValue(dialogForwarder)
                    }
                    val onDialog = dialogForwarder as (Any?) -> Any?
                    val handlerInvalid = GroupHelpers.nextGroupChanged(composer, false, -1116327713, handler)
                    var handlerForwarder = composer.rememberedValue()
                    if (handlerInvalid || handlerForwarder === Composer.Empty) {
                        handlerForwarder = ValueForwarder(handler, 2)
                        composer.updateRememberedValue(handlerForwarder)
                    }
                    val onFilter = handlerForwarder as (Any?) -> Any?
                    composer.endReplaceGroup()
                    ProfileStatsFilterRow(filters, onDialog, onFilter, composer, 0)
                }
            }
            // Case 27 builds the scoring scaffold. It observes the view model's screen state, then
            // creates six callbacks from the view model, each in its own replace group keyed on
            // changedInstance(viewModel), and hands them to ScorecardScaffold.
            27 -> {
                val paddingValues = pv as PaddingValues
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                val viewModel = state as ScoringViewModel
                if (((if ((skip and 6) == 0) skip or (if (composer.changed(paddingValues)) 4 else 2) else skip) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val screenState = androidx.compose.runtime.livedata.a_2.b(viewModel.screenState, InitialScreenState, composer, 48)
                    val modifier = a_2.p(Modifier, paddingValues)
                    val value = screenState.value as ScreenState
                    // Each key array holds only viewModel, so all the callbacks built from it
                    // change together when a different view model instance arrives.
                    val eventKeys = arrayOf<Any?>(viewModel)
                    composer.startReplaceGroup(-86986437)
                    val eventInvalid = composer.changedInstance(viewModel)
                    var eventHandler = composer.rememberedValue()
                    if (eventInvalid || eventHandler === Composer.Empty) {
                        eventHandler = ScoringViewModelEventHandler(viewModel, 0)
                        composer.updateRememberedValue(eventHandler)
                    }
                    val onScoringEvent = eventHandler as (Any?, Any?) -> Any?
                    composer.endReplaceGroup()
                    val rememberedEvent = ComposeUtils.rememberPairCallback(eventKeys, onScoringEvent, composer)
                    val firstKeys = arrayOf<Any?>(viewModel)
                    composer.startReplaceGroup(-86978242)
                    val firstInvalid = composer.changedInstance(viewModel)
                    var firstCallback = composer.rememberedValue()
                    if (firstInvalid || firstCallback === Composer.Empty) {
                        firstCallback = ScoringValueCallback(viewModel, 0)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val onFirstValue = firstCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    val rememberedFirst = ComposeUtils.rememberValueCallback(firstKeys, onFirstValue, composer)
                    composer.startReplaceGroup(-86973959)
                    val firstActionInvalid = composer.changedInstance(viewModel)
                    var firstAction = composer.rememberedValue()
                    if (firstActionInvalid || firstAction === Composer.Empty) {
                        // ScoringAction with mode 5 and, below, mode 6 make the two plain actions.
                        // The three value callbacks are ScoringValueCallback with modes 0, 1 and
                        // 2.
                        firstAction = ScoringAction(viewModel, 5)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as () -> Unit
                    composer.endReplaceGroup()
                    val rememberedFirstAction = ComposeUtils.rememberAction(viewModel, onFirstAction, composer)
                    composer.startReplaceGroup(-86969303)
                    val secondActionInvalid = composer.changedInstance(viewModel)
                    var secondAction = composer.rememberedValue()
                    if (secondActionInvalid || secondAction === Composer.Empty) {
                        secondAction = ScoringAction(viewModel, 6)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondAction = secondAction as () -> Unit
                    composer.endReplaceGroup()
                    val rememberedSecondAction = ComposeUtils.rememberAction(viewModel, onSecondAction, composer)
                    val secondKeys = arrayOf<Any?>(viewModel)
                    composer.startReplaceGroup(-86964612)
                    val secondInvalid = composer.changedInstance(viewModel)
                    var secondCallback = composer.rememberedValue()
                    if (secondInvalid || secondCallback === Composer.Empty) {
                        secondCallback = ScoringValueCallback(viewModel, 1)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val onSecondValue = secondCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    val rememberedSecond = ComposeUtils.rememberValueCallback(secondKeys, onSecondValue, composer)
                    val thirdKeys = arrayOf<Any?>(viewModel)
                    composer.startReplaceGroup(-86959596)
                    val thirdInvalid = composer.changedInstance(viewModel)
                    var thirdCallback = composer.rememberedValue()
                    if (thirdInvalid || thirdCallback === Composer.Empty) {
                        thirdCallback = ScoringValueCallback(viewModel, 2)
                        composer.updateRememberedValue(thirdCallback)
                    }
                    val onThirdValue = thirdCallback as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // Positions 0 through 11 get the state, the modifier, six callbacks and four
                    // nulls. The final 396 sets bits 2, 3, 7 and 8, exactly the null positions.
                    // The content is built from onEvent as an Activity, the view model, and
                    // onAction as a NavigationController.
                    ComposeScreens.ScorecardScaffold(value, modifier, null, null, rememberedFirstAction, rememberedEvent, rememberedFirst,
                        null, null, rememberedSecond, ComposeUtils.rememberValueCallback(thirdKeys, onThirdValue, composer),
                        rememberedSecondAction,
                        rememberComposableLambda(-730136749,
                            ScoringScreenContentLambda(onEvent as Activity, viewModel, onAction as NavigationController), composer),
                        composer, 0, 396)
                }
            }
            28 -> {
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 28 reads the content from ActionSectionState and passes onAction and
                    // onEvent as two plain callbacks, with null as the fourth argument.
                    ActionSection((state as ActionSectionState).content, onAction as () -> Unit, onEvent as () -> Unit, null, composer, 0)
                }
            }
            else -> {
                // Any caseIndex above 28, and any negative one, lands here. It emits one
                // SelectableOptionRow per option, in list order, and emits nothing for an empty
                // list.
                val composer = composer as Composer
                val skip = (skip as Number).toInt()
                if ((skip and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowState = state as StartingHoleRowState
                    val options = rowState.options
                    val onSelect = onEvent as (Any?) -> Any?
                    val requester = onAction as BringIntoViewRequester
                    // Each element must be a String or the cast fails. Only the row at lastIndex
                    // gets the bring-into-view modifier: with three options, only index 2 receives
                    // the requester.
                    options.forEachIndexed { index, item ->
                        val label = item as String
                        val lastIndex = options.lastIndex
                        var rowModifier: Modifier = Modifier
                        if (index == lastIndex) {
                            rowModifier = androidx.compose.foundation.relocation.b_2.a(rowModifier, requester)
                        }
                        // A row is selected when selectedIndex equals its position. A
                        // selectedIndex outside 0..lastIndex leaves every row unselected.
                        val selected = rowState.selectedIndex == index
                        composer.startReplaceGroup(820610918)
                        // The click is rebuilt when onSelect or index changes, so
                        // HoleSelectedCallback always reports the position the row currently has.
                        val invalid = composer.changed(onSelect) or composer.changed(index)
                        var click = composer.rememberedValue()
                        if (invalid || click === Composer.Empty) {
                            click = HoleSelectedCallback(index, 0, onSelect)
                            composer.updateRememberedValue(click)
                        }
                        val onClick = click as (Any?) -> Any?
                        composer.endReplaceGroup()
                        SelectableOptionRow(label, selected, rowModifier, onClick, composer, 0)
                    }
                }
            }
        }
        // Every branch ends here, so invoke returns Unit no matter which case ran or whether it
        // skipped.
        return Unit
    }
}
