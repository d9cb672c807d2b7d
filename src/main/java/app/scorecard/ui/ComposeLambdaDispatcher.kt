/*
 * Implements a three-argument function type whose body is chosen by an integer selector, so one
 * class can serve as many Compose content lambdas that each capture up to four values. invoke
 * switches on selector: some cases run inline, others call a private render method, and any value
 * outside 0 to 27 falls through to the profile-row body. Every body casts p1 to a scope type, p2
 * to Composer and p3 to Number, then casts first to fourth to the types it needs, emits UI through
 * the composer and returns Unit. Whoever builds the instance decides which captured values go with
 * which selector; a mismatch surfaces as a ClassCastException only when invoke runs.
 */
package app.scorecard.ui

import actionlambdas.ActionLambda
import activecolors.ActiveColors
import android.webkit.WebView
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import apptheme.AppColorLocals
import apptheme.AppColors
import apptheme.AppTextStyles
import async.LaunchScope
import brushes.Gradients
import buttons.ButtonSpec
import buttons.Buttons
import buttons.PrimaryStyle
import buttons.SecondaryStyle
import buttons.TertiaryStyle
import callbacks.IndexedCallback
import cards.EntryCards
import com.fenvilin.android.screens.scorecard.creation.selection.layout.LayoutSelection
import com.fenvilin.android.ui.course.CourseMaps
import com.fenvilin.android.ui.course.details.CourseDetailsAction
import com.fenvilin.android.ui.scorecard.creation.finalize.FieldVisibilityAction
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizeContent
import com.fenvilin.android.ui.scorecard.creation.finalize.FormVisibilityAction
import com.fenvilin.android.ui.sheets.SheetSelectAction
import com.fenvilin.android.ui.sheets.community.profile.ProfileRowClick
import com.fenvilin.android.ui.sheets.upgrade.UpgradeSheetAction
import common.CommonOutlines
import common.EntryFormContent
import composables.ComposableLambdas
import composekit.ComposeKit
import courseheader.CourseHeaderState
import courseheader.CourseHeaders
import coursedetail.CourseOverviewState
import coursedetail.HeaderClick
import courselayout.ResizableLayoutState
import datepicking.DateHeadline
import defaults.EmptyAction
import discs.DiscSections
import discstate.DiscSectionState
import dropdown.DropdownMenuState
import dropdown.DropdownOption
import entries.EntryCallback
import entries.EntryState
import entries.PairedCallback
import entrycards.EntryCardState
import eventdetail.EventDetailState
import eventrows.EventRows
import feedback.FeedbackHandle
import filterchips.FilterChips
import finalizing.EntryFormState
import finalizing.FinalizeSummary
import gallery.GalleryState
import gallerycontent.GalleryContent
import graphics.ColorValue
import graphics.Shapes
import grid.GridItemState
import gridscope.GridItemScope
import headeritems.HeaderItemState
import headeritems.ToggleLambda
import imaging.ImageHandle
import images.ImageResources
import inactivecolors.InactiveColors
import keyboardactions.DismissAction
import keyedcallbacks.KeyedCallback
import lambdas.InvokeLambda
import layoutkit.ColumnPolicy
import layoutkit.FlowRowScopeImpl
import layoutkit.PaddingInsets
import layoutkit.RowPolicy
import materialkit.ColorPalette
import materialkit.DateSelectionState
import materialkit.TimeSelectionColors
import materialkit.TimeSelectionDefaults
import materialkit.TimeSelectionState
import materialkit.TypeScale
import navigation.Navigator
import navlambdas.NavigationCallback
import noops.NoOpCallback
import outlines.ComposerOutlines
import overlay.OverlayState
import platform.KeyboardController
import productitems.ProductItem
import productrows.ProductRows
import profile.ProfileLinkState
import profile.ProfileRowState
import profilerows.ProfileRows
import profilestats.ProfileStatsScreenState
import relocation.ViewRequester
import rows.Rows
import com.fenvilin.android.screens.base.ScreenState
import search.SearchScreenState
import sections.SavedSections
import selectiongroups.SelectionGroupState
import selectionui.SelectionGroups
import shared.SharedComposables
import spacing.SpacingOutlines
import state.Effects
import state.LayoutValueState
import state.SelectedPhotoState
import statelambdas.StateAction
import statelambdas.StateSetter
import statsscreens.StatsDetailState
import statsscreens.StatsOverviewState
import statsview.StatsSections
import storedetails.StoreDetailsState
import storelist.StoreListState
import textalign.TextAlignment
import theme.ThemeAccess
import tiles.TileRows
import tilestate.TileRowState
import transitions.VisibilityScope
import uikit.GridCards
import uikit.TextTransforms
import upgrade.UpgradeOfferState
import upgrade.UpgradeSuccessState
import web.WebScreens
import webstate.WebScreenState

/**
 * Holds four untyped captured values and a selector. None of the fields is read until invoke runs,
 * and their meaning changes with the selector: with selector 12, first is an UpgradeSuccessState,
 * while with selector 22 it is a KeyboardController. The unchecked-cast suppression covers casts
 * such as fourth as MutableState<Boolean>, where only the erased MutableState type is checked at
 * runtime.
 */
@Suppress("LimitedNamedCodeBlock", "NestedCodeBlock", "UNCHECKED_CAST")
class ComposeLambdaDispatcher(
	@JvmField val first: Any?,
	@JvmField val second: Any?,
	@JvmField val third: Any?,
	@JvmField val fourth: Any?,
	@JvmField val selector: Int,
) : (Any?, Any?, Any?) -> Any? {

	/**
	 * Selector 12: success content inside a lazy list item. first to fourth must be an
	 * UpgradeSuccessState, a LaunchScope, the t0_2 sheet state and a no-argument callback. They
	 * are cast only inside the full body, so a wrong type goes unnoticed until the item actually
	 * composes rather than takes the short path.
	 */
	private fun renderUpgradeSuccessItem(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as LazyItemScope
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		// Short path: when p3 masked with 0x11 equals exactly 16 and composer.B() returns true,
		// only R() is called and nothing is emitted. Example: p3 = 16 gives 16 and can take it; p3
		// = 17 gives 17 and p3 = 0 gives 0, so both run the full body. Most lazy-item bodies in
		// this file open with this same test.
		if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val base = Modifier
			// The column modifier starts from the plain Modifier, passes through t_2.d with 1.0f
			// and then a_2.s with 30f and 0.0f, with the trailing 2 passed as given. Selector 11
			// builds the identical chain, so edit both if the offer and success content should
			// stay alike.
			val columnModifier = androidx.compose.foundation.layout.a_2.s(
				androidx.compose.foundation.layout.t_2.d(base, 1.0f), 30f, 0.0f, 2)
			val horizontal = Alignment.CenterHorizontally
			val successState = first as UpgradeSuccessState
			val launchScope = second as LaunchScope
			val sheetState = third as androidx.compose.material3.t0_2
			val onDone = fourth as Function0<*>
			// The node setup here repeats throughout this file. impl.P and impl.m() are captured
			// before c0, then l(factory) is called when impl.O is true and m0() otherwise. Next,
			// the measure policy and the locals are applied through e_2.r, then the key-hash step
			// runs, and the materialized modifier is applied last. keyHash is read once, before
			// c0, and is the value both compared and applied in the key-hash step.
			val measurePolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.c, horizontal, composer, 48)
			val impl = composer as androidx.compose.runtime.d_2
			val keyHash = impl.P
			val locals = impl.m()
			val materialized = androidx.compose.ui.b_2.c(composer, columnModifier)
			val factory = androidx.compose.ui.node.d_2.b
			impl.c0()
			if (impl.O) {
				impl.l(factory)
			} else {
				impl.m0()
			}
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
			val setKeyHash = androidx.compose.ui.node.d_2.g
			// applyCompositeKeyHash runs when impl.O is true or when the value returned by
			// impl.L() differs from the keyHash captured earlier. In every copy of this sequence
			// the modifier setter comes after this step.
			if (impl.O || impl.L() != keyHash) {
				ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
			}
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
			// The image takes its modifier from t_2.n(base, 200f), and its painter is loaded from
			// a drawable resource id through ImageResources.painter.
			val imageModifier = androidx.compose.foundation.layout.t_2.n(base, 200f)
			androidx.compose.foundation.d_2.b(ImageResources.painter(2131231300, composer, 0), null, imageModifier, null,
				null, 0.0f, null, composer, 432, 120)
			// spacerThenString is given base, 36f, the composer and a string resource id; its
			// result is the title handed to L0_2.b below, and whatever it emits comes before the
			// title.
			val title = CommonOutlines.spacerThenString(base, 36f, composer, 2131888854, composer)
			val typographyLocal = androidx.compose.material3.U0_2.a
			val titleStyle = AppTextStyles.title(impl.k(typographyLocal) as TypeScale)
			// Each impl.k read of AppColorLocals.localColors in this file is preceded by
			// impl.Y(1576339633); keep that key when adding another read in the same style.
			impl.Y(1576339633)
			val colorsLocal = AppColorLocals.localColors
			val colors = impl.k(colorsLocal) as AppColors
			impl.p(false)
			val titleColor = colors.primaryText()
			// The one-slot argument array is created here but filled only after the title is
			// emitted. It receives successState.planName and feeds ComposeKit.formattedString for
			// the body text.
			val formatArgs = arrayOfNulls<Any>(1)
			// Title and body both pass TextAlignment(3) and 65018 as the last argument. Selector
			// 11 passes the same pair for its title and body, while the titles of selectors 5 and
			// 8 pass a null alignment with 65528.
			androidx.compose.material3.L0_2.b(title, null, titleColor, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0,
				false, 0, 0, null, titleStyle, composer, 0, 0, 65018)
			ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 4f))
			formatArgs[0] = successState.planName
			val body = ComposeKit.formattedString(2131888855, formatArgs, composer)
			val bodyStyle = AppTextStyles.body(impl.k(typographyLocal) as TypeScale)
			impl.Y(1576339633)
			val bodyColors = impl.k(colorsLocal) as AppColors
			impl.p(false)
			androidx.compose.material3.L0_2.b(body, null, bodyColors.primaryText(), 0L, null, null, 0L, null,
				TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018)
			// 40f is used for both non-zero padding arguments of a_2.u, and the trailing 5 is
			// passed unchanged; giving the two sides different values means splitting this
			// variable.
			val verticalPadding = 40f
			val buttonModifier = androidx.compose.foundation.layout.a_2.u(
				androidx.compose.foundation.layout.t_2.d(base, 1.0f), 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
			val buttonLabel = ComposeKit.stringResource(composer, 2131888833)
			val style = PrimaryStyle.instance
			val spec = ButtonSpec(style, buttonLabel, null, null, null, null, false, false, false, 508)
			impl.Y(943811090)
			// The click lambda is rebuilt only when impl.i(launchScope), impl.g(sheetState) or
			// impl.g(onDone) reports true, or when impl.L() returns Composer.Empty on first
			// composition; otherwise the UpgradeSheetAction stored through j0 is reused. Its
			// trailing 3 differs from the 2 that selector 11 passes with the same three inputs.
			val changed = impl.i(launchScope) or impl.g(sheetState) or impl.g(onDone)
			var onClick = impl.L()
			if (changed || onClick === Composer.Empty) {
				onClick = UpgradeSheetAction(launchScope, sheetState, onDone, 3)
				impl.j0(onClick)
			}
			val clickAction = onClick as Function0<*>
			impl.p(false)
			Buttons.button(spec, clickAction, buttonModifier, null, null, null, 0, 0.0f, composer, 384, 248)
			// In this file each impl.c0() is matched by exactly one impl.p(true) on the same path;
			// this call is the match for the c0 above, so removing or moving it breaks that
			// pairing.
			impl.p(true)
		}
		return Unit
	}

	/**
	 * Selector 14: a date picker inside an animated visibility scope, using a LaunchScope, a
	 * ViewRequester, a DateSelectionState and a MutableState<Boolean> as first to fourth. p3 is
	 * converted but not otherwise used. There is no short path, so the column and the picker are
	 * emitted on every invocation.
	 */
	private fun renderDateField(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		val scope = p1 as VisibilityScope
		val composer = p2 as Composer
		(p3 as Number).toInt()
		val horizontal = Alignment.CenterHorizontally
		val launchScope = first as LaunchScope
		val requester = second as ViewRequester
		val pickerState = third as DateSelectionState
		val shownState = fourth as MutableState<Boolean>
		val measurePolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.c, horizontal, composer, 48)
		val impl = composer as androidx.compose.runtime.d_2
		val keyHash = impl.P
		val locals = impl.m()
		val base = Modifier
		val materialized = androidx.compose.ui.b_2.c(composer, base)
		val factory = androidx.compose.ui.node.d_2.b
		impl.c0()
		if (impl.O) {
			impl.l(factory)
		} else {
			impl.m0()
		}
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
		val setKeyHash = androidx.compose.ui.node.d_2.g
		if (impl.O || impl.L() != keyHash) {
			ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
		}
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
		impl.Y(-178969512)
		// Only the Visible-and-false case sets up FieldVisibilityAction, which receives
		// shownState, and only the not-Visible-and-true case clears the flag. Example: Visible
		// with false sets up the action; any other state with true resets the flag to false;
		// Visible with true does neither. The reset lets the Visible-and-false case apply again on
		// a later appearance.
		val current = scope.transition().state.currentState()
		val visible = EnterExitState.Visible
		// Brings the field into view once the enter transition has finished.
		if (current == visible && !shownState.value) {
			impl.Y(-178965721)
			// Only launchScope and requester are checked. shownState is captured into the action
			// when the action is built, and the trailing 0 differs from the 1 the time field
			// passes.
			val changed = impl.i(launchScope) or impl.i(requester)
			var effect = impl.L()
			if (changed || effect === Composer.Empty) {
				effect = FieldVisibilityAction(launchScope, requester, shownState, 0)
				impl.j0(effect)
			}
			val onVisible = effect as Function0<*>
			impl.p(false)
			Effects.sideEffect(onVisible, composer)
		} else if (scope.transition().state.currentState() != visible && shownState.value) {
			shownState.value = false
		}
		impl.p(false)
		// The picker's modifier is tied to the same ViewRequester that FieldVisibilityAction
		// receives, so both refer to this one picker.
		val pickerModifier = androidx.compose.foundation.relocation.b_2.a(base, requester)
		val colorsLocal = AppColorLocals.localColors
		impl.Y(1100809410)
		val defaults = androidx.compose.material3.B_2.a
		// Twelve colors are read from ThemeAccess.colors(impl) and passed to B_2.d after three 0L
		// values. The argument order does not follow the order in which the variables are
		// declared, and an extra inverseText() is read inline between weekdaySurface and
		// rangeText. When editing a color, go by its position in the B_2.d call, not by the
		// variable name.
		val containerSurface = ThemeAccess.colors(impl).surface()
		val titleSurface = ThemeAccess.colors(impl).surface()
		val headlineSurface = ThemeAccess.colors(impl).surface()
		val weekdaySurface = ThemeAccess.colors(impl).surface()
		val dayText = ThemeAccess.colors(impl).primaryText()
		val secondaryText = ThemeAccess.colors(impl).secondaryText()
		val inverseText = ThemeAccess.colors(impl).inverseText()
		val accentColor = ThemeAccess.colors(impl).accent()
		val selectedText = ThemeAccess.colors(impl).primaryText()
		val todayText = ThemeAccess.colors(impl).secondaryText()
		val yearText = ThemeAccess.colors(impl).secondaryText()
		val rangeText = ThemeAccess.colors(impl).secondaryText()
		val pickerColors = androidx.compose.material3.B_2.d(0L, 0L, 0L, containerSurface, titleSurface, headlineSurface,
			weekdaySurface, ThemeAccess.colors(impl).inverseText(), rangeText, dayText, inverseText, secondaryText,
			todayText, yearText, selectedText, accentColor, impl, 25515175)
		impl.p(false)
		// pickerState is passed to D_2.b both directly and inside the DateHeadline lambda, so the
		// headline and the picker read the same selection. The lambda is wrapped through
		// ComposableLambdas.lambdaInstance with a fixed key.
		androidx.compose.material3.D_2.b(pickerState, pickerModifier, null, null,
			ComposableLambdas.lambdaInstance(1920650920, DateHeadline(7, pickerState), composer), false, pickerColors,
			composer, 224256, 4)
		impl.p(true)
		return Unit
	}

	/**
	 * Selector 15: the same visibility handling as the date field, but for a TimeSelectionState.
	 * It adds a full-width column modifier, an 8f spacer before the picker and
	 * FieldVisibilityAction variant 1. As with the date field, there is no short path.
	 */
	private fun renderTimeField(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		val scope = p1 as VisibilityScope
		val composer = p2 as Composer
		(p3 as Number).toInt()
		val base = Modifier
		val columnModifier = androidx.compose.foundation.layout.t_2.d(base, 1.0f)
		val horizontal = Alignment.CenterHorizontally
		val launchScope = first as LaunchScope
		val requester = second as ViewRequester
		val pickerState = third as TimeSelectionState
		val shownState = fourth as MutableState<Boolean>
		val measurePolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.c, horizontal, composer, 48)
		val impl = composer as androidx.compose.runtime.d_2
		val keyHash = impl.P
		val locals = impl.m()
		val materialized = androidx.compose.ui.b_2.c(composer, columnModifier)
		val factory = androidx.compose.ui.node.d_2.b
		impl.c0()
		if (impl.O) {
			impl.l(factory)
		} else {
			impl.m0()
		}
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
		val setKeyHash = androidx.compose.ui.node.d_2.g
		if (impl.O || impl.L() != keyHash) {
			ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
		}
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
		impl.Y(-2048110567)
		val current = scope.transition().state.currentState()
		val visible = EnterExitState.Visible
		// Brings the field into view once the enter transition has finished.
		if (current == visible && !shownState.value) {
			// The key passed to impl.Y and the trailing 1 are the only differences from the date
			// field's action block; the shown-flag rules are the same.
			impl.Y(-2048106776)
			val changed = impl.i(launchScope) or impl.i(requester)
			var effect = impl.L()
			if (changed || effect === Composer.Empty) {
				effect = FieldVisibilityAction(launchScope, requester, shownState, 1)
				impl.j0(effect)
			}
			val onVisible = effect as Function0<*>
			impl.p(false)
			Effects.sideEffect(onVisible, composer)
		} else if (scope.transition().state.currentState() != visible && shownState.value) {
			shownState.value = false
		}
		impl.p(false)
		ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 8f))
		val pickerModifier = androidx.compose.foundation.relocation.b_2.a(base, requester)
		val colorsLocal = AppColorLocals.localColors
		impl.Y(-879826576)
		// Fourteen raw colors are read from the theme, one for each TimeSelectionColors slot; each
		// is resolved against the material defaults below before construction.
		val dialRaw = ThemeAccess.colors(impl).accent()
		val containerRaw = ThemeAccess.colors(impl).inverseText()
		val periodBorderRaw = ThemeAccess.colors(impl).primaryText()
		val dialSelectedContentRaw = ThemeAccess.colors(impl).mutedText()
		val selectorRaw = ThemeAccess.colors(impl).divider()
		val periodSelectedContainerRaw = ThemeAccess.colors(impl).mutedText()
		val periodUnselectedContainerRaw = ThemeAccess.colors(impl).background()
		val periodSelectedContentRaw = ThemeAccess.colors(impl).inverseText()
		val periodUnselectedContentRaw = ThemeAccess.colors(impl).primaryText()
		val timeSelectedContainerRaw = ThemeAccess.colors(impl).error()
		val timeSelectedContentRaw = ThemeAccess.colors(impl).primaryText()
		val timeUnselectedContainerRaw = ThemeAccess.colors(impl).background()
		val timeUnselectedContentRaw = ThemeAccess.colors(impl).primaryText()
		val dialUnselectedContentRaw = ThemeAccess.colors(impl).background()
		// The defaults come from the ColorPalette read through impl.k(n_2.a). They are computed
		// even when every raw color is set, because the fallback is decided per slot.
		val defaults = TimeSelectionDefaults.colors(impl.k(androidx.compose.material3.n_2.a) as ColorPalette)
		// 16L marks an unspecified color; those fall back to the defaults.
		val dial = if (dialRaw == 16L) defaults.dial else dialRaw
		// Some comparisons are written with == 16L and others with != 16L, but each one keeps the
		// raw value unless it equals 16L. Example: if selectorRaw is 16L, defaults.selector is
		// used; any other value, such as the divider color, passes through unchanged.
		val dialSelectedContent = if (dialSelectedContentRaw != 16L) dialSelectedContentRaw else defaults.dialSelectedContent
		val dialUnselectedContent =
			if (dialUnselectedContentRaw != 16L) dialUnselectedContentRaw else defaults.dialUnselectedContent
		val selector = if (selectorRaw != 16L) selectorRaw else defaults.selector
		val container = if (containerRaw == 16L) defaults.container else containerRaw
		val periodBorder = if (periodBorderRaw == 16L) defaults.periodBorder else periodBorderRaw
		val periodSelectedContainer =
			if (periodSelectedContainerRaw != 16L) periodSelectedContainerRaw else defaults.periodSelectedContainer
		val periodUnselectedContainer =
			if (periodUnselectedContainerRaw != 16L) periodUnselectedContainerRaw else defaults.periodUnselectedContainer
		val periodSelectedContent =
			if (periodSelectedContentRaw != 16L) periodSelectedContentRaw else defaults.periodSelectedContent
		val periodUnselectedContent =
			if (periodUnselectedContentRaw != 16L) periodUnselectedContentRaw else defaults.periodUnselectedContent
		val timeSelectedContainer =
			if (timeSelectedContainerRaw != 16L) timeSelectedContainerRaw else defaults.timeSelectedContainer
		val timeUnselectedContainer =
			if (timeUnselectedContainerRaw != 16L) timeUnselectedContainerRaw else defaults.timeUnselectedContainer
		val timeSelectedContent =
			if (timeSelectedContentRaw != 16L) timeSelectedContentRaw else defaults.timeSelectedContent
		val timeUnselectedContent =
			if (timeUnselectedContentRaw != 16L) timeUnselectedContentRaw else defaults.timeUnselectedContent
		// The fourteen resolved values go into the constructor in this order: the dial group,
		// selector, container, the period group and then the time group. Because each slot takes a
		// plain color value, swapping two positions silently swaps colors.
		val pickerColors = TimeSelectionColors(dial, dialSelectedContent, dialUnselectedContent, selector, container,
			periodBorder, periodSelectedContainer, periodUnselectedContainer, periodSelectedContent,
			periodUnselectedContent, timeSelectedContainer, timeUnselectedContainer, timeSelectedContent,
			timeUnselectedContent)
		impl.p(false)
		// O0_2.g receives the resolved colors, the shared pickerState and the modifier tied to the
		// requester; the leading 0, 0 and 8 are passed as given.
		androidx.compose.material3.O0_2.g(0, 0, 8, pickerColors, pickerState, composer, pickerModifier)
		impl.p(true)
		return Unit
	}

	/**
	 * Selector 16: sets up a FormVisibilityAction, then lays out the entry form in a flow
	 * container. Unlike the date and time fields it tests the transition's targetState, so the
	 * action is set up as soon as the scope heads to Visible. It keeps no shown flag, so the
	 * action is set up on every composition in which the target is Visible.
	 */
	private fun renderEntryForm(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		val scope = p1 as VisibilityScope
		val composer = p2 as Composer
		(p3 as Number).toInt()
		val launchScope = first as LaunchScope
		val requester = second as ViewRequester
		val impl = composer as androidx.compose.runtime.d_2
		impl.Y(-168916648)
		if ((scope.transition().targetState as androidx.compose.runtime.v_2).getValue() == EnterExitState.Visible) {
			impl.Y(-168913934)
			val changed = impl.i(launchScope) or impl.i(requester)
			var effect = impl.L()
			if (changed || effect === Composer.Empty) {
				effect = FormVisibilityAction(launchScope, requester, 0)
				impl.j0(effect)
			}
			val onVisible = effect as Function0<*>
			impl.p(false)
			Effects.sideEffect(onVisible, impl)
		}
		impl.p(false)
		val outerPadding = 12f
		// The padding values 12f, 4f, 12f and 12f go to a_2.t in that order, so only the second
		// differs. The 8f gap is used for both arrangement arguments of a_2.c.
		val flowModifier = androidx.compose.foundation.layout.a_2.t(Modifier, outerPadding, 4f, outerPadding, outerPadding)
		val gap = 8f
		// The form body is the EntryFormContent lambda, given third as an EntryFormState, fourth
		// as a one-argument callback, and the same requester the visibility action uses. No node
		// is opened with c0 here, so there is no matching p(true).
		androidx.compose.foundation.layout.a_2.c(flowModifier, androidx.compose.foundation.layout.c_2.g(gap),
			androidx.compose.foundation.layout.c_2.g(gap), null, 0, 0,
			ComposableLambdas.lambdaInstance(308735099,
				EntryFormContent(third as EntryFormState, fourth as Function1<*, *>, requester, 29), impl),
			impl, 1573296, 56)
		return Unit
	}

	/**
	 * Selector 17: a header row in a lazy list. second and third are cast to callbacks before the
	 * short path, so a wrong type fails even when the item takes the short path.
	 */
	private fun renderHeaderItem(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as LazyItemScope
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		val onThird = third as Function0<*>
		val onSecond = second as Function0<*>
		if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val padding = 16f
			val modifier = androidx.compose.foundation.layout.a_2.s(Modifier, padding, 0.0f, 2)
			val header = (first as HeaderItemState).header
			val impl = composer as androidx.compose.runtime.d_2
			impl.Y(-599011528)
			val expandedState = fourth as MutableState<*>
			// The toggle lambda has no change check. It is built from fourth only when impl.L()
			// returns Composer.Empty, so a later invocation with a different MutableState keeps
			// using the lambda stored first.
			var onToggle = impl.L()
			val empty = Composer.Empty
			if (onToggle === empty) {
				onToggle = ToggleLambda(expandedState, 1)
				impl.j0(onToggle)
			}
			val toggleAction = onToggle as Function0<*>
			impl.p(false)
			impl.Y(-599009384)
			// Each callback has its own impl.Y key and its own change check, so replacing only
			// onThird rebuilds only the third InvokeLambda. The trailing 4 and 5 keep the two
			// wrappers apart.
			val secondChanged = impl.g(onSecond)
			var secondAction = impl.L()
			if (secondChanged || secondAction === empty) {
				secondAction = InvokeLambda(4, onSecond)
				impl.j0(secondAction)
			}
			val secondClick = secondAction as Function0<*>
			impl.p(false)
			impl.Y(-599007273)
			val thirdChanged = impl.g(onThird)
			var thirdAction = impl.L()
			if (thirdChanged || thirdAction === empty) {
				thirdAction = InvokeLambda(5, onThird)
				impl.j0(thirdAction)
			}
			val thirdClick = thirdAction as Function0<*>
			impl.p(false)
			Rows.headerRow(header, toggleAction, secondClick, thirdClick, modifier, impl, 24624)
		}
		return Unit
	}

	/**
	 * Selector 19: a column with a 24f spacer followed by the filter chip section. It uses the
	 * search screen's filterOptions, the set held in fourth and two one-argument callbacks.
	 */
	private fun renderFilterItem(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as LazyItemScope
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val screenState = first as SearchScreenState
			val onSecond = second as Function1<*, *>
			val onThird = third as Function1<*, *>
			val selectedState = fourth as MutableState<*>
			val measurePolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.c, Alignment.Start,
				composer, 0)
			val impl = composer as androidx.compose.runtime.d_2
			val keyHash = impl.P
			val locals = impl.m()
			val base = Modifier
			val materialized = androidx.compose.ui.b_2.c(composer, base)
			val factory = androidx.compose.ui.node.d_2.b
			impl.c0()
			if (impl.O) {
				impl.l(factory)
			} else {
				impl.m0()
			}
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
			val setKeyHash = androidx.compose.ui.node.d_2.g
			if (impl.O || impl.L() != keyHash) {
				ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
			}
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
			ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 24f))
			val sectionModifier = androidx.compose.foundation.layout.a_2.s(base, 16f, 0.0f, 2)
			val options = screenState.filterOptions
			// The value in fourth must be a Set; any other value, including null, makes this cast
			// throw.
			val selected = selectedState.value as Set<*>
			impl.Y(-1343970562)
			var onSelectionChange = impl.L()
			// StateSetter is built once from the first MutableState seen, with no change check.
			// The current selection still reaches filterSection through selected, which is read
			// from selectedState on every full run.
			if (onSelectionChange === Composer.Empty) {
				onSelectionChange = StateSetter(selectedState, 15)
				impl.j0(onSelectionChange)
			}
			val selectionAction = onSelectionChange as Function1<*, *>
			impl.p(false)
			FilterChips.filterSection(options, selected, onSecond, onThird, selectionAction, sectionModifier, composer,
				221184)
			impl.p(true)
		}
		return Unit
	}

	/**
	 * Selector 20: a 24f spacer followed by a disc section. The three callbacks are passed
	 * straight through without cached wrappers, so a new identity in second to fourth reaches
	 * discSection directly.
	 */
	private fun renderDiscSectionItem(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as LazyItemScope
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val spacing = 24f
			val base = Modifier
			ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, spacing))
			val modifier = androidx.compose.foundation.layout.a_2.s(base, 16f, 0.0f, 2)
			DiscSections.discSection(first as DiscSectionState, second as Function0<*>, third as Function0<*>,
				fourth as Function0<*>, modifier, composer, 24576)
		}
		return Unit
	}

	/**
	 * Selector 21: the saved items of a SearchScreenState, drawn with a modifier built from 16f.
	 * The callbacks in second to fourth are passed straight through.
	 */
	private fun renderSavedSectionItem(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as LazyItemScope
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val padding = 16f
			val modifier = androidx.compose.foundation.layout.a_2.s(Modifier, padding, 0.0f, 2)
			SavedSections.savedSection((first as SearchScreenState).savedItems, second as Function0<*>,
				third as Function1<*, *>, fourth as Function0<*>, modifier, composer, 24576)
		}
		return Unit
	}

	/**
	 * Selector 22: a row with an 8f spacer and a SecondaryStyle button. There is no short path,
	 * and p1 is only checked to be a VisibilityScope. The label uses the same string resource as
	 * the second button of selector 7.
	 */
	private fun renderDismissRow(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as VisibilityScope
		val composer = p2 as Composer
		(p3 as Number).toInt()
		val keyboard = first as KeyboardController
		val onSecond = second as Function1<*, *>
		val onThird = third as Function2<*, *, *>
		val entryState = fourth as EntryState
		val measurePolicy = RowPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.a, Alignment.Top, composer, 0)
		val impl = composer as androidx.compose.runtime.d_2
		val keyHash = impl.P
		val locals = impl.m()
		val base = Modifier
		val materialized = androidx.compose.ui.b_2.c(composer, base)
		val factory = androidx.compose.ui.node.d_2.b
		impl.c0()
		if (impl.O) {
			impl.l(factory)
		} else {
			impl.m0()
		}
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
		val setKeyHash = androidx.compose.ui.node.d_2.g
		if (impl.O || impl.L() != keyHash) {
			ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
		}
		androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
		ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.r(base, 8f))
		val label = ComposeKit.stringResource(composer, 2131886206)
		val style = SecondaryStyle.instance
		val spec = ButtonSpec(style, label, null, null, null, null, false, false, false, 508)
		impl.Y(921801601)
		// All four captured values feed the change check: keyboard, onSecond and onThird through
		// impl.g, and entryState through impl.i. Replacing any of them rebuilds the DismissAction.
		val changed = impl.g(keyboard) or impl.g(onSecond) or impl.g(onThird) or impl.i(entryState)
		var onClick = impl.L()
		if (changed || onClick === Composer.Empty) {
			onClick = DismissAction(keyboard, onSecond, onThird, entryState, 5)
			impl.j0(onClick)
		}
		val clickAction = onClick as Function0<*>
		impl.p(false)
		Buttons.button(spec, clickAction, null, null, null, null, 0, 0.0f, composer, 0, 252)
		impl.p(true)
		return Unit
	}

	/**
	 * Selector 23: a single row of tiles. Each of the three callbacks is wrapped in its own
	 * EntryCallback, with its own stored slot and change check, and the trailing 3, 4 and 5 keep
	 * the wrappers apart. All three callbacks are cast before the short path.
	 */
	private fun renderTileRowItem(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as LazyItemScope
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		val onFourth = fourth as Function0<*>
		val onThird = third as Function0<*>
		val onSecond = second as Function0<*>
		if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val tileState = first as TileRowState
			val impl = composer as androidx.compose.runtime.d_2
			impl.Y(1837880299)
			val secondChanged = impl.g(onSecond)
			var secondAction = impl.L()
			val empty = Composer.Empty
			if (secondChanged || secondAction === empty) {
				secondAction = EntryCallback(3, onSecond)
				impl.j0(secondAction)
			}
			val secondClick = secondAction as Function0<*>
			impl.p(false)
			impl.Y(1837883046)
			val thirdChanged = impl.g(onThird)
			var thirdAction = impl.L()
			if (thirdChanged || thirdAction === empty) {
				thirdAction = EntryCallback(4, onThird)
				impl.j0(thirdAction)
			}
			val thirdClick = thirdAction as Function0<*>
			impl.p(false)
			impl.Y(1837885902)
			val fourthChanged = impl.g(onFourth)
			var fourthAction = impl.L()
			if (fourthChanged || fourthAction === empty) {
				fourthAction = EntryCallback(5, onFourth)
				impl.j0(fourthAction)
			}
			val fourthClick = fourthAction as Function0<*>
			impl.p(false)
			TileRows.tileRow(tileState, secondClick, thirdClick, fourthClick, impl, 0)
		}
		return Unit
	}

	/**
	 * Selector 24: web content padded by the PaddingValues passed as p1. navigator is cast before
	 * the short path; the other three values are cast only in the full body.
	 */
	private fun renderWebContent(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		val paddingValues = p1 as PaddingValues
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		val navigator = fourth as Navigator
		// When p3 has neither bit 2 nor bit 4 set (p3 and 6 equals 0), one of them is added: 4 if
		// impl.g(paddingValues) reports true, otherwise 2. Example: p3 = 0 becomes 4 or 2, while
		// p3 = 18 already has bit 2 and stays 18.
		val flags = if ((intValue and 6) == 0) {
			intValue or (if ((composer as androidx.compose.runtime.d_2).g(paddingValues)) 4 else 2)
		} else {
			intValue
		}
		// The short path needs flags masked with 0x13 to equal 18, and B() to return true.
		// Example: 18 masked gives 18 and may take it, 20 gives 16, and 2 gives 2. With p3 = 0 the
		// flags end up as 2 or 4, so the test never passes.
		if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
			val screenState = first as WebScreenState
			val webView = second as WebView
			val webState = third as com.google.accompanist.web.c_2
			val impl = composer as androidx.compose.runtime.d_2
			impl.Y(-43373831)
			// NavigationCallback is rebuilt only when impl.i(navigator) reports true or the slot
			// returns Composer.Empty.
			val changed = impl.i(navigator)
			var onNavigate = impl.L()
			if (changed || onNavigate === Composer.Empty) {
				onNavigate = NavigationCallback(navigator, 1)
				impl.j0(onNavigate)
			}
			val navigateAction = onNavigate as Function1<*, *>
			impl.p(false)
			WebScreens.webContent(screenState, webView, webState, navigateAction, modifier, impl, 0)
		}
		return Unit
	}

	/**
	 * Selector 25: the photo gallery pager, padded by p1, using the same flag handling as selector
	 * 24.
	 */
	private fun renderPhotoGallery(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		val paddingValues = p1 as PaddingValues
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		val flags = if ((intValue and 6) == 0) {
			intValue or (if ((composer as androidx.compose.runtime.d_2).g(paddingValues)) 4 else 2)
		} else {
			intValue
		}
		if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val modifier = androidx.compose.foundation.layout.a_2.p(Modifier, paddingValues)
			// first must be a State whose value is a GalleryState; its value is read on every full
			// run of this body.
			val gallery = (first as State<*>).value as GalleryState
			// second to fourth are cast here, while the GalleryContent lambda is built, not later
			// inside the pager. The ten nulls and 4092 are passed as given.
			SharedComposables.galleryPager(gallery, modifier, null, null, null, null, null, null, null, null, null, null,
				ComposableLambdas.lambdaInstance(1229034966,
					GalleryContent(second as androidx.compose.animation.q, third as VisibilityScope,
						fourth as SelectedPhotoState, 18), composer),
				composer, 0, 4092)
		}
		return Unit
	}

	/**
	 * Selector 26: a grid card in a grid item scope. fourth, third and second are cast before the
	 * short path; first is cast only in the full body.
	 */
	private fun renderGridCardItem(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as GridItemScope
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		val onSelect = fourth as Function1<*, *>
		val sheetState = third as androidx.compose.material3.t0_2
		val launchScope = second as LaunchScope
		if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val modifier = androidx.compose.foundation.layout.a_2.q(
				androidx.compose.foundation.layout.t_2.d(Modifier, 0.5f), 6f)
			val itemState = first as GridItemState
			val impl = composer as androidx.compose.runtime.d_2
			impl.Y(2083126739)
			// SheetSelectAction serves here as a one-argument callback and is rebuilt when
			// launchScope, sheetState or onSelect changes. It goes to gridCard along with a
			// modifier built from 0.5f and 6f.
			val changed = impl.i(launchScope) or impl.g(sheetState) or impl.g(onSelect)
			var onClick = impl.L()
			if (changed || onClick === Composer.Empty) {
				onClick = SheetSelectAction(launchScope, sheetState, onSelect, 2)
				impl.j0(onClick)
			}
			val clickAction = onClick as Function1<*, *>
			impl.p(false)
			GridCards.gridCard(itemState, clickAction, modifier, impl, 384)
		}
		return Unit
	}

	/**
	 * Selector 27: a column holding a selection group, followed by a c_2.i call. That call uses
	 * the same 12f modifier and is the same call selector 6 makes between options.
	 */
	private fun renderSelectionGroupItem(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any {
		p1 as LazyItemScope
		val composer = p2 as Composer
		val intValue = (p3 as Number).toInt()
		if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
			(composer as androidx.compose.runtime.d_2).R()
		} else {
			val groupState = first as SelectionGroupState
			val onSecond = second as Function1<*, *>
			val onThird = third as Function1<*, *>
			val onDone = fourth as Function0<*>
			val measurePolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.c, Alignment.Start,
				composer, 0)
			val impl = composer as androidx.compose.runtime.d_2
			val keyHash = impl.P
			val locals = impl.m()
			val base = Modifier
			val materialized = androidx.compose.ui.b_2.c(composer, base)
			val factory = androidx.compose.ui.node.d_2.b
			impl.c0()
			if (impl.O) {
				impl.l(factory)
			} else {
				impl.m0()
			}
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
			val setKeyHash = androidx.compose.ui.node.d_2.g
			if (impl.O || impl.L() != keyHash) {
				ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
			}
			androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
			val padding = 12f
			val groupModifier = androidx.compose.foundation.layout.a_2.s(base, padding, 0.0f, 2)
			impl.Y(-83791920)
			// PairedCallback takes onDone before onThird, and both are part of the change check.
			// onSecond goes to selectionGroup unwrapped.
			val changed = impl.g(onThird) or impl.g(onDone)
			var onClick = impl.L()
			if (changed || onClick === Composer.Empty) {
				onClick = PairedCallback(14, onDone, onThird)
				impl.j0(onClick)
			}
			val clickAction = onClick as Function0<*>
			impl.p(false)
			SelectionGroups.selectionGroup(groupState, onSecond, groupModifier, null, clickAction, composer, 384, 40)
			androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, padding, 0.0f, 2), 0.0f, 0L,
				composer, 6, 6)
			impl.p(true)
		}
		return Unit
	}

	// Dispatches to the composable lambda body chosen by the selector.
	@Suppress("CyclomaticComplexMethod", "LongMethod")
	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any? {
		// Selectors 0 to 27 each have a case, and the else branch catches every other Int,
		// negatives included, to render a profile row. Cases 12, 14 to 17 and 19 to 27 delegate to
		// the private render methods; the rest run inline.
		when (selector) {
			// Selector 0: a finalize summary inside a visibility scope. first is a ValueRef; when
			// its value is null, nothing is emitted and impl is not touched. Otherwise the value
			// must be a FinalizeSummary.
			0 -> {
				p1 as VisibilityScope
				val composer = p2 as Composer
				(p3 as Number).toInt()
				val current = (first as ValueRef).value
				if (current != null) {
					val summary = current as FinalizeSummary
					val impl = composer as androidx.compose.runtime.d_2
					// Two impl.Y calls are made here. The one with -1680202600 is matched by the
					// p(false) right after the callback, and the one with -546732782 by the final
					// p(false) that follows the column's p(true).
					impl.Y(-546732782)
					impl.Y(-1680202600)
					var onPositioned = impl.L()
					// LayoutStateCallback is built only when the slot is empty, and second is cast
					// only at that moment. A different LayoutValueState passed in second later is
					// therefore not picked up by the stored callback.
					if (onPositioned === Composer.Empty) {
						val layoutValue = second as LayoutValueState
						onPositioned = LayoutStateCallback(0, layoutValue)
						impl.j0(onPositioned)
					}
					val positionCallback = onPositioned as Function1<*, *>
					impl.p(false)
					// The modifier carrying the position callback is the one materialized for the
					// column below.
					val modifier = androidx.compose.ui.layout.d_2.h(Modifier, positionCallback)
					val measurePolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.c,
						Alignment.Start, impl, 0)
					val keyHash = impl.P
					val locals = impl.m()
					val materialized = androidx.compose.ui.b_2.c(impl, modifier)
					val factory = androidx.compose.ui.node.d_2.b
					impl.c0()
					if (impl.O) {
						impl.l(factory)
					} else {
						impl.m0()
					}
					androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, impl, measurePolicy)
					androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, impl, locals)
					val setKeyHash = androidx.compose.ui.node.d_2.g
					if (impl.O || impl.L() != keyHash) {
						ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
					}
					androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, impl, materialized)
					impl.Y(1576339633)
					val colors = impl.k(AppColorLocals.localColors) as AppColors
					impl.p(false)
					// This c_2.i call passes colors.divider(), while the other c_2.i calls in this
					// file pass 0L.
					androidx.compose.material3.c_2.i(null, 0.0f, colors.divider(), impl, 0, 3)
					// third and fourth are two-argument callbacks handed straight to
					// FinalizeContent.summary.
					FinalizeContent.summary(summary, third as Function2<*, *, *>, fourth as Function2<*, *, *>, impl, 0)
					impl.p(true)
					impl.p(false)
				}
				return Unit
			}
			// Selector 1: the course header in a lazy list. fourth, third and second are cast
			// before the short path.
			1 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				val listState = fourth as androidx.compose.foundation.lazy.f_2
				val launchScope = third as LaunchScope
				val onOpen = second as Function0<*>
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val feedbackLocal = androidx.compose.ui.platform.l_2.l
					val impl = composer as androidx.compose.runtime.d_2
					// The FeedbackHandle comes from the composition local l_2.l. It is part of the
					// header click's change check, so a different handle rebuilds HeaderClick.
					val feedback = impl.k(feedbackLocal) as FeedbackHandle
					val header = (first as CourseOverviewState).header
					impl.Y(447658090)
					val changed = impl.i(feedback) or impl.g(onOpen)
					var onHeaderClick = impl.L()
					val empty = Composer.Empty
					if (changed || onHeaderClick === empty) {
						onHeaderClick = HeaderClick(feedback, onOpen, 0)
						impl.j0(onHeaderClick)
					}
					val headerAction = onHeaderClick as Function0<*>
					impl.p(false)
					impl.Y(447664271)
					// CourseDetailsAction holds the LaunchScope and the lazy list state and is
					// rebuilt when either changes; its trailing 1 is passed as given.
					val scrollChanged = impl.i(launchScope) or impl.g(listState)
					var onScroll = impl.L()
					if (scrollChanged || onScroll === empty) {
						onScroll = CourseDetailsAction(launchScope, listState, 1)
						impl.j0(onScroll)
					}
					val scrollAction = onScroll as Function0<*>
					impl.p(false)
					CourseHeaders.courseHeader(header, headerAction, scrollAction, impl, 0)
				}
				return Unit
			}
			// Selector 2: a map, an optional overlay, a gradient and a layout selector. Two nodes
			// are opened with policies from f_2.d: the outer one uses Alignment.TopStart and the
			// fill modifier, the inner one Alignment.Center. The inner node holds the map and the
			// overlay and closes at the first p(true); the gradient and the selector go into the
			// outer node, which closes at the last p(true).
			2 -> {
				p1 as ColumnScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val fill = androidx.compose.foundation.layout.t_2.c
					val layoutState = first as ResizableLayoutState
					val transitionScope = second as androidx.compose.animation.q
					val onSelect = third as Function0<*>
					val visibilityScope = fourth as VisibilityScope
					val outerPolicy = androidx.compose.foundation.layout.f_2.d(Alignment.TopStart, false)
					val impl = composer as androidx.compose.runtime.d_2
					val outerKeyHash = impl.P
					val outerLocals = impl.m()
					val outerModifier = androidx.compose.ui.b_2.c(composer, fill)
					val factory = androidx.compose.ui.node.d_2.b
					impl.c0()
					if (impl.O) {
						impl.l(factory)
					} else {
						impl.m0()
					}
					// The setter references and the factory are captured once and reused by the
					// inner node, so both nodes go through the same setters in the same order.
					val setMeasurePolicy = androidx.compose.ui.node.d_2.f
					androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, outerPolicy)
					val setLocals = androidx.compose.ui.node.d_2.e
					androidx.compose.runtime.e_2.r(setLocals, composer, outerLocals)
					val setKeyHash = androidx.compose.ui.node.d_2.g
					if (impl.O || impl.L() != outerKeyHash) {
						ComposerOutlines.applyCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
					}
					val setModifier = androidx.compose.ui.node.d_2.d
					androidx.compose.runtime.e_2.r(setModifier, composer, outerModifier)
					val innerPolicy = androidx.compose.foundation.layout.f_2.d(Alignment.Center, false)
					val innerKeyHash = impl.P
					val innerLocals = impl.m()
					val base = Modifier
					val innerModifier = androidx.compose.ui.b_2.c(composer, base)
					impl.c0()
					if (impl.O) {
						impl.l(factory)
					} else {
						impl.m0()
					}
					androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, innerPolicy)
					androidx.compose.runtime.e_2.r(setLocals, composer, innerLocals)
					if (impl.O || impl.L() != innerKeyHash) {
						ComposerOutlines.applyCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
					}
					androidx.compose.runtime.e_2.r(setModifier, composer, innerModifier)
					CourseMaps.map(layoutState.mapState, fill, null, null, null, composer, 48, 28)
					// The impl.Y(-217785307) and p(false) pair around the overlay runs on both
					// paths, whether or not showOverlay is true.
					impl.Y(-217785307)
					// When showOverlay is true, a full-size layer filled with black at 0.5 alpha
					// is emitted after the map, followed by a label in the inverseText color. When
					// it is false, the inner node holds only the map.
					if (layoutState.showOverlay) {
						androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.d_2.e(fill,
							ColorValue.withAlpha(0.5f, ColorValue.BLACK), Shapes.RECTANGLE), composer, 6)
						val message = ComposeKit.stringResource(composer, 2131886750)
						val typographyLocal = androidx.compose.material3.U0_2.a
						val style = AppTextStyles.label(impl.k(typographyLocal) as TypeScale)
						impl.Y(1576339633)
						val colors = impl.k(AppColorLocals.localColors) as AppColors
						impl.p(false)
						androidx.compose.material3.L0_2.b(message, null, colors.inverseText(), 0L, null, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
					}
					impl.p(false)
					impl.p(true)
					val transparent = ColorValue.TRANSPARENT
					val black = ColorValue.BLACK
					// The gradient list has three entries: transparent, transparent and black. It
					// goes to Gradients.vertical with 0.0f and 8, and the gradient is emitted
					// after the inner node closes, as a sibling of that node.
					val shade = listOf(ColorValue(transparent), ColorValue(transparent), ColorValue(black))
					androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.d_2.d(fill,
						Gradients.vertical(shade, 0.0f, 8), null, 6), composer, 6)
					val bottom = Alignment.BottomCenter
					// The selector's modifier is built from base and Alignment.BottomCenter. The
					// selector receives second as the animation scope, the layouts and the
					// selected layout, third as the callback and fourth as the visibility scope.
					val selectorModifier = androidx.compose.foundation.layout.h_2.a.a(base, bottom)
					LayoutSelection.selector(transitionScope, layoutState.layouts, layoutState.selectedLayout, onSelect,
						visibilityScope, selectorModifier, composer, 0)
					impl.p(true)
				}
				return Unit
			}
			// Selector 3: a stats section for a StatsOverviewState. Six EmptyAction placeholders
			// are each kept in their own slot: the first is read with impl.L(), the others through
			// ComposerOutlines.nextGroupSlot with distinct keys. None has a change check, because
			// EmptyAction(7) captures nothing from this instance.
			3 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val section = (first as StatsOverviewState).section
					val onSecond = second as Function0<*>
					val impl = composer as androidx.compose.runtime.d_2
					impl.Y(250816603)
					var firstAction = impl.L()
					val empty = Composer.Empty
					if (firstAction === empty) {
						firstAction = EmptyAction(7)
						impl.j0(firstAction)
					}
					val actionOne = firstAction as Function0<*>
					var secondAction = ComposerOutlines.nextGroupSlot(250817915, impl, false)
					if (secondAction === empty) {
						secondAction = EmptyAction(7)
						impl.j0(secondAction)
					}
					val actionTwo = secondAction as Function0<*>
					var thirdAction = ComposerOutlines.nextGroupSlot(250819227, impl, false)
					if (thirdAction === empty) {
						thirdAction = EmptyAction(7)
						impl.j0(thirdAction)
					}
					val actionThree = thirdAction as Function0<*>
					var fourthAction = ComposerOutlines.nextGroupSlot(250820859, impl, false)
					if (fourthAction === empty) {
						fourthAction = EmptyAction(7)
						impl.j0(fourthAction)
					}
					val actionFour = fourthAction as Function0<*>
					var fifthAction = ComposerOutlines.nextGroupSlot(250822491, impl, false)
					if (fifthAction === empty) {
						fifthAction = EmptyAction(7)
						impl.j0(fifthAction)
					}
					val actionFive = fifthAction as Function0<*>
					var sixthAction = ComposerOutlines.nextGroupSlot(250824059, impl, false)
					if (sixthAction === empty) {
						sixthAction = EmptyAction(7)
						impl.j0(sixthAction)
					}
					val actionSix = sixthAction as Function0<*>
					impl.p(false)
					// statsSection receives the section, then onSecond, the six placeholders,
					// third and fourth, and finally null; 14380416 is passed as given.
					StatsSections.statsSection(section, onSecond, actionOne, actionTwo, actionThree, actionFour, actionFive,
						actionSix, third as Function0<*>, fourth as Function0<*>, null, impl, 14380416)
				}
				return Unit
			}
			// Selector 4: the same as selector 3, except that first is a StatsDetailState and the
			// keys differ. If the two cases are meant to stay alike, a change to one must be
			// copied to the other.
			4 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val section = (first as StatsDetailState).section
					val onSecond = second as Function0<*>
					val impl = composer as androidx.compose.runtime.d_2
					impl.Y(870955873)
					var firstAction = impl.L()
					val empty = Composer.Empty
					if (firstAction === empty) {
						firstAction = EmptyAction(7)
						impl.j0(firstAction)
					}
					val actionOne = firstAction as Function0<*>
					var secondAction = ComposerOutlines.nextGroupSlot(870957185, impl, false)
					if (secondAction === empty) {
						secondAction = EmptyAction(7)
						impl.j0(secondAction)
					}
					val actionTwo = secondAction as Function0<*>
					var thirdAction = ComposerOutlines.nextGroupSlot(870958497, impl, false)
					if (thirdAction === empty) {
						thirdAction = EmptyAction(7)
						impl.j0(thirdAction)
					}
					val actionThree = thirdAction as Function0<*>
					var fourthAction = ComposerOutlines.nextGroupSlot(870960129, impl, false)
					if (fourthAction === empty) {
						fourthAction = EmptyAction(7)
						impl.j0(fourthAction)
					}
					val actionFour = fourthAction as Function0<*>
					var fifthAction = ComposerOutlines.nextGroupSlot(870961761, impl, false)
					if (fifthAction === empty) {
						fifthAction = EmptyAction(7)
						impl.j0(fifthAction)
					}
					val actionFive = fifthAction as Function0<*>
					var sixthAction = ComposerOutlines.nextGroupSlot(870963329, impl, false)
					if (sixthAction === empty) {
						sixthAction = EmptyAction(7)
						impl.j0(sixthAction)
					}
					val actionSix = sixthAction as Function0<*>
					impl.p(false)
					StatsSections.statsSection(section, onSecond, actionOne, actionTwo, actionThree, actionFour, actionFive,
						actionSix, third as Function0<*>, fourth as Function0<*>, null, impl, 14380416)
				}
				return Unit
			}
			// Selector 5: a titled product list for a store list screen, where first is cast to
			// ScreenState and then to StoreListState. Each product row is followed by a 16f
			// spacer, the last one included, and an empty list leaves only the title and the 20f
			// spacer. Example: three products give three rows and three spacers.
			5 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val padding = 12f
					val base = Modifier
					val titleModifier = androidx.compose.foundation.layout.a_2.s(base, padding, 0.0f, 2)
					val title = ComposeKit.stringResource(composer, 2131888334)
					val typographyLocal = androidx.compose.material3.U0_2.a
					val impl = composer as androidx.compose.runtime.d_2
					val style = AppTextStyles.title(impl.k(typographyLocal) as TypeScale)
					impl.Y(1576339633)
					val colors = impl.k(AppColorLocals.localColors) as AppColors
					impl.p(false)
					androidx.compose.material3.L0_2.b(title, titleModifier, colors.primaryText(), 0L, null, null, 0L, null,
						null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
					ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 20f))
					val products = ((first as ScreenState) as StoreListState).products
					val imageHandle = second as ImageHandle
					val onThird = third as Function1<*, *>
					val onFourth = fourth as Function1<*, *>
					// Every entry must be a ProductItem. All rows share one ImageHandle and the
					// same two callbacks from third and fourth.
					for (entry in products) {
						val product = entry as ProductItem
						ProductRows.productRow(product, imageHandle, onThird, onFourth,
							androidx.compose.foundation.layout.a_2.s(base, padding, 0.0f, 2), composer, 24576, 0)
						ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 16f))
					}
				}
				return Unit
			}
			// Selector 6: one column per dropdown option, each holding an optional divider and an
			// option row. Example: options a, b and c give three columns and two divider calls,
			// while an empty list emits nothing.
			6 -> {
				p1 as ColumnScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val options = (first as DropdownMenuState).options
					val onSecond = second as Function0<*>
					val onThird = third as Function1<*, *>
					val openState = fourth as MutableState<*>
					options.forEachIndexed { index, entry ->
						val option = entry as DropdownOption
						val measurePolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.c,
							Alignment.Start, composer, 0)
						val impl = composer as androidx.compose.runtime.d_2
						val keyHash = impl.P
						val locals = impl.m()
						val base = Modifier
						val materialized = androidx.compose.ui.b_2.c(composer, base)
						val factory = androidx.compose.ui.node.d_2.b
						impl.c0()
						if (impl.O) {
							impl.l(factory)
						} else {
							impl.m0()
						}
						androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
						androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
						val setKeyHash = androidx.compose.ui.node.d_2.g
						if (impl.O || impl.L() != keyHash) {
							ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
						}
						androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
						impl.Y(120089853)
						// Dividers go between options, not above the first.
						if (index != 0) {
							androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(base, 20f, 0.0f, 2),
								0.0f, 0L, composer, 6, 6)
						}
						impl.p(false)
						impl.Y(120097274)
						// MenuOptionClick is rebuilt when onSecond, onThird or the option changes.
						// openState is captured when the lambda is built but is not part of the
						// check, and this block runs once per option.
						val changed = impl.g(onSecond) or impl.g(onThird) or impl.i(option)
						var onClick = impl.L()
						if (changed || onClick === Composer.Empty) {
							onClick = MenuOptionClick(onSecond, onThird, option, openState)
							impl.j0(onClick)
						}
						val clickAction = onClick as Function1<*, *>
						impl.p(false)
						SharedComposables.dropdownOptionRow(option, clickAction, null, composer, 0)
						impl.p(true)
					}
				}
				return Unit
			}
			// Selector 7: two buttons in a flow row, with the flag handling of selectors 24 and 25
			// applied to the FlowRowScope. flowScope must be a FlowRowScopeImpl, because both
			// buttons take their modifier from rowItemModifier().
			7 -> {
				val flowScope = p1 as FlowRowScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				val onPrimary = first as Function1<*, *>
				val flags = if ((intValue and 6) == 0) {
					intValue or (if ((composer as androidx.compose.runtime.d_2).g(flowScope)) 4 else 2)
				} else {
					intValue
				}
				if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val scopeImpl = flowScope as FlowRowScopeImpl
					val primaryModifier = scopeImpl.rowItemModifier()
					val primaryLabel = ComposeKit.stringResource(composer, 2131886406)
					// The first button is built with TertiaryStyle, even though its local names
					// say primary.
					val primaryStyle = TertiaryStyle.instance
					val primarySpec = ButtonSpec(primaryStyle, primaryLabel, null, null, null, null, false, false, false, 508)
					val impl = composer as androidx.compose.runtime.d_2
					impl.Y(-1317617444)
					// StateAction captures onPrimary, third and fourth, but only onPrimary is
					// checked. The two MutableStates therefore stay as first stored until
					// onPrimary changes or the slot is empty.
					val changed = impl.g(onPrimary)
					val firstState = third as MutableState<*>
					val secondState = fourth as MutableState<*>
					var onClick = impl.L()
					if (changed || onClick === Composer.Empty) {
						onClick = StateAction(onPrimary, firstState, secondState, 4)
						impl.j0(onClick)
					}
					val clickAction = onClick as Function0<*>
					impl.p(false)
					Buttons.button(primarySpec, clickAction, primaryModifier, null, null, null, 0, 0.0f, impl, 0, 248)
					ComposeKit.spacer(impl, androidx.compose.foundation.layout.t_2.r(Modifier, 16f))
					val secondaryModifier = scopeImpl.rowItemModifier()
					val secondaryLabel = ComposeKit.stringResource(impl, 2131886206)
					val secondaryStyle = SecondaryStyle.instance
					val secondarySpec =
						ButtonSpec(secondaryStyle, secondaryLabel, null, null, null, null, false, false, false, 508)
					val noPadding = 0f
					val contentPadding = PaddingInsets(noPadding, noPadding, noPadding, noPadding)
					// The second button takes second directly as its click, with no stored
					// wrapper, and gets zero content padding through PaddingInsets. Its label is
					// the same string resource as the button of selector 22.
					Buttons.button(secondarySpec, second as Function0<*>, secondaryModifier, contentPadding, null, null, 0,
						0.0f, impl, 3072, 240)
				}
				return Unit
			}
			// Selector 8: the same layout as selector 5, but first is cast directly to
			// StoreDetailsState.
			8 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val padding = 12f
					val base = Modifier
					val titleModifier = androidx.compose.foundation.layout.a_2.s(base, padding, 0.0f, 2)
					val title = ComposeKit.stringResource(composer, 2131888334)
					val typographyLocal = androidx.compose.material3.U0_2.a
					val impl = composer as androidx.compose.runtime.d_2
					val style = AppTextStyles.title(impl.k(typographyLocal) as TypeScale)
					impl.Y(1576339633)
					val colors = impl.k(AppColorLocals.localColors) as AppColors
					impl.p(false)
					androidx.compose.material3.L0_2.b(title, titleModifier, colors.primaryText(), 0L, null, null, 0L, null,
						null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
					ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 20f))
					val products = (first as StoreDetailsState).products
					val imageHandle = second as ImageHandle
					val onThird = third as Function1<*, *>
					val onFourth = fourth as Function1<*, *>
					for (entry in products) {
						val product = entry as ProductItem
						ProductRows.productRow(product, imageHandle, onThird, onFourth,
							androidx.compose.foundation.layout.a_2.s(base, padding, 0.0f, 2), composer, 24576, 0)
						ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 16f))
					}
				}
				return Unit
			}
			// Selector 9: an entry card followed by an 8f spacer. The card gets an EmptyAction
			// placeholder built once, an ActionLambda around second, a KeyedCallback around the
			// two-argument third, and fourth passed straight through as a four-argument callback.
			9 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				val onThird = third as Function2<*, *, *>
				val onSecond = second as Function0<*>
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val cardState = first as EntryCardState
					val impl = composer as androidx.compose.runtime.d_2
					impl.Y(1967807477)
					var emptyAction = impl.L()
					val empty = Composer.Empty
					if (emptyAction === empty) {
						emptyAction = EmptyAction(7)
						impl.j0(emptyAction)
					}
					val idleAction = emptyAction as Function0<*>
					impl.p(false)
					impl.Y(1967811298)
					val secondChanged = impl.g(onSecond)
					var secondAction = impl.L()
					if (secondChanged || secondAction === empty) {
						secondAction = ActionLambda(11, onSecond)
						impl.j0(secondAction)
					}
					val secondClick = secondAction as Function0<*>
					impl.p(false)
					impl.Y(1967813734)
					val thirdChanged = impl.g(onThird)
					var thirdAction = impl.L()
					if (thirdChanged || thirdAction === empty) {
						thirdAction = KeyedCallback(3, onThird)
						impl.j0(thirdAction)
					}
					val thirdClick = thirdAction as Function2<*, *, *>
					impl.p(false)
					EntryCards.entryCard(cardState, idleAction, secondClick, thirdClick, fourth as Function4<*, *, *, *, *>,
						null, false, impl, 48, 96)
					ComposeKit.spacer(impl, androidx.compose.foundation.layout.t_2.e(Modifier, 8f))
				}
				return Unit
			}
			// Selector 10: the same null guard over a ValueRef as selector 0. A non-null value
			// must be an OverlayState; it is drawn on a full-size background of
			// colors.background(), with three callbacks passed straight through.
			10 -> {
				p1 as VisibilityScope
				val composer = p2 as Composer
				(p3 as Number).toInt()
				val current = (first as ValueRef).value
				if (current != null) {
					val overlayState = current as OverlayState
					val impl = composer as androidx.compose.runtime.d_2
					impl.Y(-2057764166)
					val fill = androidx.compose.foundation.layout.t_2.c
					impl.Y(1576339633)
					val colors = impl.k(AppColorLocals.localColors) as AppColors
					impl.p(false)
					val modifier = androidx.compose.foundation.d_2.e(fill, colors.background(), Shapes.RECTANGLE)
					ThemeAccess.overlayContent(overlayState, second as Function0<*>, third as Function0<*>,
						fourth as Function0<*>, modifier, impl, 0)
					impl.p(false)
				}
				return Unit
			}
			// Selector 11: the upgrade offer counterpart of selector 12, taking the same
			// LaunchScope, sheet state and callback in second to fourth. It differs in an image
			// with no modifier, a title passed through TextTransforms.heading, a 16f gap before
			// the body, and a body formatted with offerState.plan.displayName(). It also builds
			// its button modifier through spacerThenFillWidth and passes 2 to UpgradeSheetAction.
			11 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val base = Modifier
					val columnModifier = androidx.compose.foundation.layout.a_2.s(
						androidx.compose.foundation.layout.t_2.d(base, 1.0f), 30f, 0.0f, 2)
					val horizontal = Alignment.CenterHorizontally
					val offerState = first as UpgradeOfferState
					val launchScope = second as LaunchScope
					val sheetState = third as androidx.compose.material3.t0_2
					val onDone = fourth as Function0<*>
					val measurePolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.c_2.c, horizontal,
						composer, 48)
					val impl = composer as androidx.compose.runtime.d_2
					val keyHash = impl.P
					val locals = impl.m()
					val materialized = androidx.compose.ui.b_2.c(composer, columnModifier)
					val factory = androidx.compose.ui.node.d_2.b
					impl.c0()
					if (impl.O) {
						impl.l(factory)
					} else {
						impl.m0()
					}
					androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
					androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
					val setKeyHash = androidx.compose.ui.node.d_2.g
					if (impl.O || impl.L() != keyHash) {
						ComposerOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
					}
					androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
					androidx.compose.foundation.d_2.b(ImageResources.painter(2131231175, composer, 0), null, null, null, null,
						0.0f, null, composer, 48, 124)
					ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 20f))
					val title = TextTransforms.heading(ComposeKit.stringResource(composer, 2131888835))
					val typographyLocal = androidx.compose.material3.U0_2.a
					val titleStyle = AppTextStyles.title(impl.k(typographyLocal) as TypeScale)
					impl.Y(1576339633)
					val colorsLocal = AppColorLocals.localColors
					val colors = impl.k(colorsLocal) as AppColors
					impl.p(false)
					val titleColor = colors.primaryText()
					val centered = TextAlignment(3)
					val formatArgs = arrayOfNulls<Any>(1)
					androidx.compose.material3.L0_2.b(title, null, titleColor, 0L, null, null, 0L, null, centered, 0L, 0,
						false, 0, 0, null, titleStyle, composer, 0, 0, 65018)
					ComposeKit.spacer(composer, androidx.compose.foundation.layout.t_2.e(base, 16f))
					formatArgs[0] = offerState.plan.displayName()
					val body = ComposeKit.formattedString(2131888836, formatArgs, composer)
					val bodyStyle = AppTextStyles.body(impl.k(typographyLocal) as TypeScale)
					impl.Y(1576339633)
					val bodyColors = impl.k(colorsLocal) as AppColors
					impl.p(false)
					androidx.compose.material3.L0_2.b(body, null, bodyColors.primaryText(), 0L, null, null, 0L, null,
						TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018)
					val buttonModifier = androidx.compose.foundation.layout.a_2.u(
						SpacingOutlines.spacerThenFillWidth(base, 24f, composer, base, 1.0f), 0.0f, 0.0f, 0.0f, 40f, 7)
					val buttonLabel = ComposeKit.stringResource(composer, 2131886265)
					val style = PrimaryStyle.instance
					val spec = ButtonSpec(style, buttonLabel, null, null, null, null, false, false, false, 508)
					impl.Y(-1467438401)
					val changed = impl.i(launchScope) or impl.g(sheetState) or impl.g(onDone)
					var onClick = impl.L()
					if (changed || onClick === Composer.Empty) {
						onClick = UpgradeSheetAction(launchScope, sheetState, onDone, 2)
						impl.j0(onClick)
					}
					val clickAction = onClick as Function0<*>
					impl.p(false)
					Buttons.button(spec, clickAction, buttonModifier, null, null, null, 0, 0.0f, composer, 384, 248)
					impl.p(true)
				}
				return Unit
			}
			12 -> return renderUpgradeSuccessItem(p1, p2, p3)
			// Selector 13: a stats row on the profile stats screen. onThird and onSecond are cast
			// before the short path.
			13 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				val onThird = third as Function1<*, *>
				val onSecond = second as Function1<*, *>
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					val stats = (first as ProfileStatsScreenState).stats
					val impl = composer as androidx.compose.runtime.d_2
					impl.Y(-247220296)
					val secondChanged = impl.g(onSecond)
					var secondAction = impl.L()
					val empty = Composer.Empty
					if (secondChanged || secondAction === empty) {
						secondAction = IndexedCallback(onSecond, 9)
						impl.j0(secondAction)
					}
					val secondClick = secondAction as Function1<*, *>
					// The change flag for onThird comes from CommonOutlines.nextGroupChanged,
					// which is given a key, rather than from impl.g. The trailing 9 and 10 keep
					// the two IndexedCallbacks apart.
					val thirdChanged = CommonOutlines.nextGroupChanged(impl, false, -247216356, onThird)
					var thirdAction = impl.L()
					if (thirdChanged || thirdAction === empty) {
						thirdAction = IndexedCallback(onThird, 10)
						impl.j0(thirdAction)
					}
					val thirdClick = thirdAction as Function1<*, *>
					// NoOpCallback(17) is stored once, with no change check, and is passed to
					// statsRow between the two indexed callbacks and fourth.
					var noOpAction = ComposerOutlines.nextGroupSlot(-247212101, impl, false)
					if (noOpAction === empty) {
						noOpAction = NoOpCallback(17)
						impl.j0(noOpAction)
					}
					val idleAction = noOpAction as Function1<*, *>
					impl.p(false)
					Rows.statsRow(stats, secondClick, thirdClick, idleAction, fourth as Function1<*, *>, null, impl, 3072, 32)
				}
				return Unit
			}
			14 -> return renderDateField(p1, p2, p3)
			15 -> return renderTimeField(p1, p2, p3)
			16 -> return renderEntryForm(p1, p2, p3)
			17 -> return renderHeaderItem(p1, p2, p3)
			// Selector 18: event details from an EventDetailState, with three callbacks passed
			// straight through.
			18 -> {
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					EventRows.eventDetails((first as EventDetailState).details, second as Function0<*>, third as Function0<*>,
						fourth as Function0<*>, composer, 0)
				}
				return Unit
			}
			19 -> return renderFilterItem(p1, p2, p3)
			20 -> return renderDiscSectionItem(p1, p2, p3)
			21 -> return renderSavedSectionItem(p1, p2, p3)
			22 -> return renderDismissRow(p1, p2, p3)
			23 -> return renderTileRowItem(p1, p2, p3)
			24 -> return renderWebContent(p1, p2, p3)
			25 -> return renderPhotoGallery(p1, p2, p3)
			26 -> return renderGridCardItem(p1, p2, p3)
			27 -> return renderSelectionGroupItem(p1, p2, p3)
			else -> {
				// Any selector not listed above renders a clickable profile row. All four captured
				// values are cast before the short path.
				p1 as LazyItemScope
				val composer = p2 as Composer
				val intValue = (p3 as Number).toInt()
				val onSelect = fourth as Function1<*, *>
				val sheetState = third as androidx.compose.material3.t0_2
				val launchScope = second as LaunchScope
				val rowState = first as ProfileRowState
				if ((intValue and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
					(composer as androidx.compose.runtime.d_2).R()
				} else {
					// Only a ProfileLinkState can be disabled; every other ProfileRowState stays
					// clickable. Example: a link with isDisabled true gives clickable false and
					// the InactiveColors result, while a non-link row gives clickable true and the
					// ActiveColors result.
					val link = if (rowState is ProfileLinkState) rowState else null
					val disabled = link != null && link.isDisabled
					val clickable = !disabled
					val modifier = androidx.compose.foundation.layout.t_2.d(Modifier, 1.0f)
					val impl = composer as androidx.compose.runtime.d_2
					impl.Y(-1160291453)
					// All four inputs feed the change check, so any new value rebuilds
					// ProfileRowClick. The click is attached through d_2.k together with the
					// clickable flag, and a_2.s then adds 12f.
					val changed = impl.i(launchScope) or impl.g(sheetState) or impl.i(rowState) or impl.g(onSelect)
					var onClick = impl.L()
					if (changed || onClick === Composer.Empty) {
						onClick = ProfileRowClick(launchScope, sheetState, rowState, onSelect)
						impl.j0(onClick)
					}
					val clickAction = onClick as Function0<*>
					impl.p(false)
					val rowModifier = androidx.compose.foundation.layout.a_2.s(
						androidx.compose.foundation.d_2.k(modifier, clickable, null, clickAction, 6), 0.0f, 12f, 1)
					val textColor: Long
					// Each branch passes its own key to impl.Y before the shared 1576339633 key
					// and the read of AppColorLocals.localColors. The resolved Long becomes the
					// text color of the row.
					if (!disabled) {
						impl.Y(-1608796395)
						impl.Y(1576339633)
						textColor = ActiveColors.resolve(impl, false, impl.k(AppColorLocals.localColors) as AppColors, false)
					} else {
						impl.Y(-1608709378)
						impl.Y(1576339633)
						textColor = InactiveColors.resolve(impl, false, impl.k(AppColorLocals.localColors) as AppColors, false)
					}
					// profileRow receives first cast again, which is the same object as rowState,
					// along with the row modifier and the resolved text color.
					ProfileRows.profileRow(first as ProfileRowState, rowModifier, textColor, impl, 0)
				}
				return Unit
			}
		}
	}
}
