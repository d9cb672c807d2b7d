/*
 * Renders one of many small Compose bodies through a single three-argument function object, with
 * `kind` choosing the branch. Each instance carries `payload`, `extra` and `owner`, and each
 * branch casts them to the types that branch needs. An instance therefore works only with a kind
 * whose casts match the values it was built with; a mismatch throws ClassCastException on the
 * first call. invoke reads the composer and the flag integer, may return early through the B()/R()
 * check, and keeps callbacks in slots read by L() and written by j0. It then hands state and
 * callbacks to view functions, and every path returns Unit unless kind 26 throws.
 */
package app.compose.screens

import D.K_2
import M0.S_2
import W.C0_2
import accountstate.FieldState
import activitylambdas.ActivityCallback
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import b0.L_2
import b0.N_2
import b0.n0_2
import branding.BrandColors
import buttons.ButtonColors
import ui.buttons.ButtonState
import buttons.ButtonStyles
import buttons.Buttons
import callbacks.ViewModelCallback3
import com.fenvilin.android.activities.gallery.GalleryViews
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.upgrade.UpgradeState
import com.fenvilin.android.navigation.ComposeScreens.WebView
import com.fenvilin.android.screens.event.search.EventSearchScreenState.SearchState
import com.fenvilin.android.screens.home.HomeCallback0
import com.fenvilin.android.screens.home.HomeCallback1
import com.fenvilin.android.screens.home.HomeCallback2
import com.fenvilin.android.screens.home.HomeCallback3
import com.fenvilin.android.screens.home.HomeScreen
import com.fenvilin.android.screens.home.HomeViewModel
import com.fenvilin.android.screens.intro.IntroViews
import com.fenvilin.android.screens.leaderboard.select.LeaderboardSelectViewModel
import com.fenvilin.android.screens.leaderboard.select.layout.LayoutSelectContent
import com.fenvilin.android.screens.leaderboard.select.layout.LayoutSelectViewModel
import com.fenvilin.android.screens.onboarding.first.steps.MotivationStepState.Motivation
import com.fenvilin.android.screens.store.search.StoreSearchContent
import com.fenvilin.android.screens.store.search.StoreSearchViewModel
import com.fenvilin.android.ui.menu.MenuViews
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState.ZoomLevel
import common.ActivityNavigationCallback
import common.ComposerOutlines
import common.NavigationCallback0
import controls.ControlViews
import controls.OptionViews
import detaillambdas.DetailCallback
import detailstate.DetailState
import detailviews.DetailViews
import emptylambdas.EmptyCallback
import eventinfo.EventInfo
import eventsearch.CombinedCallback
import eventsearch.EventSearchState
import fields.TextFieldModel
import filters.FilterGroup
import filters.FilterGroupCallback
import filters.FilterSectionState
import forms.PromoViews
import forms.TextFields
import gallerylambdas.GalleryCallback
import gallerystate.GalleryContentState
import handlers.ViewModelCallback2
import homeextras.HomeExtras
import homestate.HomeContentState
import homestate.HomeStateCallback0
import homestate.HomeStateCallback1
import icons.IconButtons
import introviews.IntroPages
import itemstate.ItemState
import leaderboardlambdas.LeaderboardCallback
import leaderboardstate.LeaderboardSelectCallback
import leaderboardstate.LeaderboardSelectState
import leaderboardviews.LeaderboardViews
import listviews.ListViews
import loading.LoadingPlaceholder
import screen.state.LoadingState
import loadinglayout.LoadingLayout
import mapcontrols.MenuDismissCallback
import mapcontrols.ZoomControlState
import maplambdas.TextChangeCallback
import maplambdas.ZoomSelectCallback
import menustate.MenuState
import motivationui.MotivationScreenState
import onboardinglambdas.OnboardingContent
import onboardingstate.OnboardingStepState
import outlines.WhenOutlines
import promostate.PromoState
import r3.D_2
import rankingstate.RankingState
import roundstate.RoundState
import searchcontent.SearchContent
import sectioncontent.SectionContent
import sections.SectionViews
import taglambdas.AddTagCallback
import tags.TagModel
import tagsstate.TagsState
import tagviews.RankingViews
import tagviews.TagViews
import app.theme2.ThemeColors
import app.theme2.LocalThemeColors
import theme.ThemeTypography
import uikit.Widgets
import upgradelambdas.UpgradeCallback
import weblambdas.OpenInBrowserCallback
import app.theme2.text
import app.theme2.secondaryText
import app.theme2.divider

/**
 * Implements (Any?, Any?, Any?) -> Any?, so the caller passes a receiver, the composer and the
 * changed-flags integer as plain objects, and invoke casts the second and third back. The primary
 * constructor is private, so instances can only come from the two secondary constructors below.
 * Both of them end up storing the same four fields.
 */
class ScreenLambda private constructor(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
    val owner: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Matches the primary order with `owner` typed as d_2, and stores it unchanged as Any?.
     * Overload resolution picks this constructor only when the first argument is an Int and the
     * fourth is a d_2. The other public constructor needs its fourth argument to be the Int kind.
     */
    constructor(
        kind: Int,
        payload: Any?,
        extra: Any?,
        owner: kotlin.d_2
    ) : this(kind, payload, extra, owner as Any?)

    /**
     * Takes its arguments as payload, owner, extra, kind and forwards them in the primary order.
     * For example, ScreenLambda(state, onSelect, onAction, 3) builds a kind-3 instance whose owner
     * is onSelect and whose extra is onAction. Swapping the middle two arguments swaps owner and
     * extra, which most branches cast to different function types.
     */
    constructor(
        payload: Any?,
        owner: Any?,
        extra: Any?,
        kind: Int
    ) : this(kind, payload, extra, owner)

    /**
     * Only kinds 4, 13, 14, 15, 16, 18, 19, 21 and 25 read `receiver`; every other branch ignores
     * it. `changedObject` must be a Number, and its Int value holds the bit flags that each
     * branch's early-return check tests.
     */
    override operator fun invoke(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // composerObject must be a b0.h_2 and also a runtime d_2, because the next cast but one
        // uses the same object. Branches pass either name onward, and both refer to one instance.
        val composer = composerObject as b0.h_2
        val changedFlags = (changedObject as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.d_2
        // `empty` is compared by identity with every value read through L(). A match means the
        // slot holds no callback yet, so the branch builds one and passes it to j0.
        val empty = b0.g_2.a
        // Starting value for nearly every modifier chain in this method. Kinds 8, 12 and 13 read
        // the same n0.l_2.b directly instead.
        val modifierCompanion = n0.l_2.b
        // Kinds 0 to 28 each have their own branch. Any other value, including 29 and negative
        // numbers, falls into else and renders a single full-width primary button.
        when (kind) {
            0 -> {
                val onSelect = owner as (Any?) -> Unit
                // Early-return check used by the branches that have no receiver. With changedFlags
                // 16 the masked value is 16, so when B() is true, R() runs and nothing is emitted.
                // With 17 or 0 the masked value is 17 or 0, so the branch always draws.
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.r(20f, 8f, modifierCompanion)
                val listModel = (payload as ListSectionState).list
                // The selection wrapper is rebuilt only when g(onSelect) reports a change or the
                // slot still holds `empty`. Otherwise the object from the previous call is reused,
                // so SelectableList receives the same callback instance for as long as onSelect
                // stays the same.
                composerImpl.Y(-537977489)
                val selectChanged = composerImpl.g(onSelect)
                var selectCallback = composerImpl.L()
                if (selectChanged || selectCallback === empty) {
                    // Kind 3 builds the same SelectionCallback class with 9 instead of 6, so the
                    // second argument belongs to this call site and must not be copied between
                    // branches.
                    selectCallback = SelectionCallback(onSelect, 6)
                    composerImpl.j0(selectCallback)
                }
                composerImpl.p(false)
                // extra must be a () -> Unit and is passed through uncached, next to the cached
                // selection wrapper. The integers 384 and 40 are the flag values this call
                // supplies.
                ListViews.SelectableList(
                    listModel, selectCallback as (Any?) -> Unit, modifier, null, extra as () -> Unit,
                    composerImpl, 384, 40
                )
            }
            1 -> {
                // owner is the change handler and extra is the holder whose `value` must be a
                // String when read below. Either cast fails before the early-return check runs.
                val onValueChange = owner as (Any?) -> Unit
                val textState = extra as N_2
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f), 16f
                )
                val value = textState.value as String
                // The hint id is supplied only when showHint is true; with showHint false,
                // TextFieldModel gets null for it. The label id and the current text value are
                // passed in both cases.
                val hint: Int? = if ((payload as FieldState).showHint) 2131886973 else null
                val fieldModel = TextFieldModel(2131886972, hint, value)
                composerImpl.Y(-599025338)
                val callbackChanged = composerImpl.g(onValueChange)
                var changeCallback = composerImpl.L()
                // Only g(onValueChange) is checked. A stored TextChangeCallback therefore keeps
                // the textState it was built with until onValueChange changes or the slot is
                // `empty`, even if extra later refers to another holder.
                if (callbackChanged || changeCallback === empty) {
                    changeCallback = TextChangeCallback(onValueChange, textState, 8)
                    composerImpl.j0(changeCallback)
                }
                composerImpl.p(false)
                // The trailing integers 0, 0 and 2, then 1573248 and 56, are passed as given. The
                // modifier built above is the only layout input for this field.
                TextFields.LabeledTextField(
                    fieldModel, changeCallback as (Any?) -> Unit, modifier, 0, 0, 2, composerImpl, 1573248, 56
                )
            }
            2 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                composerImpl.Y(954350177)
                // One chip is emitted per tag, in list order, all sharing onTagClick. With an
                // empty tag list the loop emits nothing, and only the add chip below appears.
                val tags = (payload as TagsState).tags
                val onTagClick = owner as (Any?) -> Unit
                for (tag in tags) {
                    TagViews.TagChip(tag, onTagClick, null, composerImpl, 0)
                }
                composerImpl.p(false)
                // The add chip's label is read through stringRes on every call, and a fresh
                // TagModel is built each time with a null second field and false as its third.
                val addLabel = Widgets.stringRes(composerImpl, 2131887798)
                val addTag = TagModel(addLabel, null, false)
                composerImpl.Y(954361800)
                val dialogState = extra as N_2
                var addCallback = composerImpl.L()
                // No dependency check here: the AddTagCallback is built only while the slot is
                // `empty`. It therefore keeps the first dialogState it captured, even if extra
                // later points to another holder.
                if (addCallback === empty) {
                    addCallback = AddTagCallback(7, dialogState)
                    composerImpl.j0(addCallback)
                }
                composerImpl.p(false)
                // This chip passes 48 as its flag integer, while each per-tag chip above passes 0.
                TagViews.TagChip(addTag, addCallback as (Any?) -> Unit, null, composerImpl, 48)
            }
            3 -> {
                val onAction = extra as () -> Unit
                val onSelect = owner as (Any?) -> Unit
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                // payload must be a DetailState. It is the only state DetailHeader receives; the
                // two callbacks below come from owner and extra.
                val detailState = payload as DetailState
                composerImpl.Y(-715603231)
                // The two wrappers are independent. The selection wrapper checks only onSelect and
                // the action wrapper checks only onAction, so replacing one handler rebuilds only
                // its own wrapper.
                val selectChanged = composerImpl.g(onSelect)
                var selectCallback = composerImpl.L()
                if (selectChanged || selectCallback === empty) {
                    selectCallback = SelectionCallback(onSelect, 9)
                    composerImpl.j0(selectCallback)
                }
                composerImpl.p(false)
                composerImpl.Y(-715600531)
                val actionChanged = composerImpl.g(onAction)
                var actionCallback = composerImpl.L()
                if (actionChanged || actionCallback === empty) {
                    // DetailCallback takes the variant number 18 first and the handler second,
                    // which is the reverse of SelectionCallback's argument order.
                    actionCallback = DetailCallback(18, onAction)
                    composerImpl.j0(actionCallback)
                }
                composerImpl.p(false)
                // Both cached wrappers are passed as (Any?) -> Unit, so DetailHeader must call
                // them with one argument. Flag integers 0 and 8 go along.
                DetailViews.DetailHeader(
                    detailState, selectCallback as (Any?) -> Unit, actionCallback as (Any?) -> Unit, null,
                    composerImpl, 0, 8
                )
                // The divider color is read from LocalThemeColors.local after the header, so it follows the
                // current theme and not a color held in the state.
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalThemeColors.local) as ThemeColors
                composerImpl.p(false)
                androidx.compose.material3.c_2.i(null, 0.0f, colors.divider, composerImpl, 0, 3)
            }
            4 -> {
                // For receiver-based branches, receiver is the padding value and is used only to
                // build the modifier.
                val padding = receiver as K_2
                val viewModel = payload as StoreSearchViewModel
                // Fills in the flag bits for the receiver when the caller left them unset. With
                // changedFlags 16, (16 and 6) is 0, so the result is 20 if g(padding) is true or
                // 18 if it is false. With changedFlags 20, bit 4 is already set and the value
                // stays 20.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composerImpl.g(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                // Continuing the example: 18 and 0x13 is 18, so when B() is true the branch
                // returns early. 20 and 0x13 is 16, so a padding value that g() reports as changed
                // always leads to drawing.
                if ((dirty and 0x13) == 18 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                // viewModel.state and LoadingPlaceholder.initial go through b(...) on every call,
                // and its result's value is cast to LoadingState. Both the initial value and any
                // later one must be LoadingState instances.
                val state = androidx.compose.runtime.livedata.a_2.b(
                    viewModel.state, LoadingPlaceholder.initial, composer, 48
                )
                val modifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, padding)
                val value = state.value as LoadingState
                // owner and extra here are the two scopes StoreSearchContent needs. Neither is
                // cached, and a new StoreSearchContent is built on each call and passed through
                // e(...) under key -679270941.
                val sharedScope = owner as androidx.compose.animation.q
                val visibilityScope = extra as v.g_2
                // Only the state, the modifier and the final content are supplied; the ten
                // arguments in between are null. Kind 21 calls the same function but fills the
                // third slot and passes 384 and 4088 instead of 0 and 4092.
                LoadingLayout.LoadingContent(
                    value, modifier, null, null, null, null, null, null, null, null, null, null,
                    j0.a_2.e(-679270941, StoreSearchContent(viewModel, sharedScope, visibilityScope), composer),
                    composer, 0, 4092
                )
            }
            5 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                // The summary from RoundState, owner as a one-argument handler and extra as a
                // no-argument handler go straight to RoundHeader without caching. A change to
                // either lambda is passed on as soon as this body runs.
                RoundItems.RoundHeader(
                    (payload as RoundState).summary, owner as (Any?) -> Unit, extra as () -> Unit, composer, 0
                )
            }
            6 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                // The whole ItemState goes to ItemRow, with owner as the one-argument handler and
                // extra as the no-argument one. Nothing here is cached or remembered.
                OptionViews.ItemRow(payload as ItemState, owner as (Any?) -> Unit, extra as () -> Unit, null, composer, 0)
            }
            7 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 16f, 0.0f, 2)
                val spacing = 8f
                // The 8f spacing feeds both the arrangement passed to m_2.a and the spacer emitted
                // first. Changing it moves the gap between children and the leading gap together.
                val arrangement = androidx.compose.foundation.layout.c_2.g(spacing)
                val roundState = payload as RoundState
                // extra is the resume handler and owner is the share handler. The buttons below
                // pick them in that order, so swapping the constructor arguments swaps what each
                // button does.
                val onResume = extra as () -> Unit
                val onShare = owner as () -> Unit
                val columnPolicy = D.m_2.a(arrangement, n0.c_2.n, composer, 6)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                // Opens the node block that this branch closes with the final p(true). After c0(),
                // l(factory) runs when O is true and m0() runs otherwise. Then the policy, the
                // local map and the modified node value are set through e_2.r with the d_2 keys f,
                // e and d. Kinds 10, 14, 22, 24, 26, 27 and 28 repeat this sequence.
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                // y(...) runs when O is true or when the value read by L() differs from keyHash,
                // which was read from P above. When neither holds, y is skipped.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    p2.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))
                composerImpl.Y(828528644)
                val primaryStyle = ButtonStyles.primary
                // Each button depends on its own flag. With canResume true and canShare false only
                // the resume button appears, and with both false the block holds only the leading
                // spacer. Each check has its own Y/p(false) pair, which is emitted either way.
                if (roundState.canResume) {
                    val buttonModifier = androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f)
                    val label = Widgets.stringRes(composer, 2131886340)
                    val icon: Int? = 2131231317
                    // Both buttons use primaryStyle, full width, and 504 as the last ButtonState
                    // argument. They differ only in label id, icon id and handler.
                    Buttons.PrimaryButton(
                        ButtonState(primaryStyle, label, icon, null, null, null, false, false, false, 504), onResume,
                        buttonModifier, null, null, null, 0, 0.0f, composer, 384, 248
                    )
                }
                composerImpl.p(false)
                composerImpl.Y(828547825)
                if (roundState.canShare) {
                    val buttonModifier = androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f)
                    val label = Widgets.stringRes(composer, 2131886281)
                    val icon: Int? = 2131231162
                    Buttons.PrimaryButton(
                        ButtonState(primaryStyle, label, icon, null, null, null, false, false, false, 504), onShare,
                        buttonModifier, null, null, null, 0, 0.0f, composer, 384, 248
                    )
                }
                composerImpl.p(false)
                // Closes the node block opened by c0() above; the two p(false) calls before it
                // close the two button groups.
                composerImpl.p(true)
            }
            8 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.u(n0.l_2.b, 0.0f, 12f, 0.0f, 0.0f, 13)
                // The nullable cast allows a null payload, which compares unequal to WHERE, so
                // highlighted is false. Any other SearchState value gives false as well.
                val highlighted = (payload as SearchState?) == SearchState.WHERE
                val searchState = extra as EventSearchState
                val onEvent = owner as (Any?) -> Unit
                // SearchContent gets variant 17, the search state and the handler. It is rebuilt
                // on every call and passed through e(...) under key -379392660, with 432 as the
                // leading flag integer.
                SectionViews.SearchSection(
                    432, 0, j0.a_2.e(-379392660, SearchContent(17, searchState, onEvent), composer), composer,
                    modifier, highlighted
                )
            }
            9 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.r(12f, 24f, modifierCompanion)
                // Compares against WHERE just as kind 8 does, so both search sections share the
                // highlighted state for the same input.
                val highlighted = (payload as SearchState?) == SearchState.WHERE
                val onClick = extra as () -> Unit
                val onEvent = owner as (Any?) -> Unit
                // Passes 384 where kind 8 passes 432. SectionContent gets variant 1, the click
                // handler from extra and the event handler from owner.
                SectionViews.SearchSection(
                    384, 0, j0.a_2.e(-1752748573, SectionContent(1, onClick, onEvent), composer), composer,
                    modifier, highlighted
                )
            }
            10 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                // The 24f is used for the outer modifier and again for the gap before the details
                // text, so both change together.
                val spacing = 24f
                val modifier = androidx.compose.foundation.layout.a_2.r(12f, spacing, modifierCompanion)
                // Here payload holds the shared scope and owner holds the EventInfo. Kind 4 takes
                // its shared scope from owner, so the roles of the fields differ between branches.
                val sharedScope = payload as androidx.compose.animation.q
                val info = owner as EventInfo
                val title = info.title
                val visibilityScope = extra as v.g_2
                val columnPolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    p2.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                // The same payload is cast again to r_2, whose f(title, composer) result is passed
                // to q.a together with visibilityScope. A payload that is a q but not an r_2 fails
                // at this cast.
                val sharedScopeImpl = sharedScope as androidx.compose.animation.r_2
                // The title takes part in the shared element transition keyed by its text
                val titleModifier = androidx.compose.animation.q.a(
                    sharedScopeImpl, modifierCompanion, sharedScopeImpl.f(title, composer), visibilityScope,
                    null, null, null, 1020
                )
                // The typography is read from U0_2.a separately for each text. Every color read is
                // wrapped in its own Y(1576339633)/p(false) pair, the same key used around every
                // LocalThemeColors read in this method.
                val typographyLocal = U0_2.a
                val titleStyle = ThemeTypography.title(composerImpl.k(typographyLocal) as C0_2)
                composerImpl.Y(1576339633)
                val colorsLocal = LocalThemeColors.local
                val titleColors = composerImpl.k(colorsLocal) as ThemeColors
                composerImpl.p(false)
                // The title uses the shared-element modifier, the text color and 65528 as its last
                // flag. The subtitle and details calls pass a null modifier and 65530.
                L0_2.b(
                    title, titleModifier, titleColors.text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528
                )
                Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, 8f))
                val subtitle = info.subtitle
                val subtitleStyle = ThemeTypography.body(composerImpl.k(typographyLocal) as C0_2)
                composerImpl.Y(1576339633)
                val subtitleColors = composerImpl.k(colorsLocal) as ThemeColors
                composerImpl.p(false)
                // The subtitle always appears and uses secondaryText, while the title and the
                // details use the text color.
                L0_2.b(
                    subtitle, null, subtitleColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 65530
                )
                val details = info.details
                composerImpl.Y(97182923)
                // When details is null, neither the 24f spacer nor the third text is emitted. The
                // Y(97182923)/p(false) pair around this check is emitted in both cases.
                if (details != null) {
                    Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))
                    val detailsStyle = ThemeTypography.body(composerImpl.k(typographyLocal) as C0_2)
                    composerImpl.Y(1576339633)
                    val detailsColors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    L0_2.b(
                        details, null, detailsColors.text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailsStyle, composer, 0, 0, 65530
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            11 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.r(12f, 8f, modifierCompanion)
                // NoticeCard gets the notice, then extra and owner as two no-argument handlers in
                // that order, then the modifier and 3072.
                Widgets.NoticeCard(
                    (payload as HomeContentState).notice, extra as () -> Unit, owner as () -> Unit, modifier,
                    composer, 3072
                )
            }
            12 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val horizontalPadding = 12f
                val modifier = androidx.compose.foundation.layout.a_2.u(
                    n0.l_2.b, horizontalPadding, 0.0f, horizontalPadding, 8f, 2
                )
                // Same argument shape and 3072 flag as NoticeCard in kind 11, with extra before
                // owner. The padding gives 12f on both sides and 8f below the card.
                PromoViews.PromoCard(payload as PromoState, extra as () -> Unit, owner as () -> Unit, modifier, composer, 3072)
            }
            13 -> {
                // This branch has no early-return check. receiver is the content state, payload is
                // the padding value and extra must be a HomeExtras.
                val contentState = receiver as HomeContentState
                val baseModifier = androidx.compose.foundation.layout.a_2.p(n0.l_2.b, payload as K_2)
                // All thirty-eight callbacks below are built from this one HomeViewModel, and each
                // block's i(openEvent) decides whether its stored wrapper is rebuilt. A new view
                // model instance therefore rebuilds all of them on the same call.
                val openEvent = owner as HomeViewModel
                // Each block follows the same steps. It calls Y with a key unique to the block,
                // checks i(openEvent), reads the slot with L(), builds and stores a new wrapper
                // through j0 if needed, closes with p(false), and passes the wrapper to the
                // ScreenHelpers.rememberCallbackN that matches its arity. Zero-argument wrappers
                // pass openEvent itself; the others pass a one-element keys array holding it.
                val startRoundSelector = run {
                    composerImpl.Y(97218132)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        // HomeCallback0 appears in four blocks with variants 0 (here), 1, 3 and 2,
                        // each used once. The variant number is the only argument that differs
                        // between those blocks.
                        callback = HomeCallback0(openEvent, 0)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val seeCurrentRound = run {
                    composerImpl.Y(97223350)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeCallback0(openEvent, 1)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val myCourses = run {
                    composerImpl.Y(97228564)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        // HomeStateCallback0 appears in nineteen blocks with variant numbers 0
                        // through 18, each used once. Moving a block must keep its number, because
                        // the number is the only argument that separates these wrappers.
                        callback = HomeStateCallback0(openEvent, 8)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val aroundMeCourses = run {
                    composerImpl.Y(97233419)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 16)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val onNavigateToRoundSelector = run {
                    // The first arity-one block. Like every one-, two- and three-argument block
                    // here, it builds a fresh keys array on each call and hands it to
                    // rememberCallback1 with the stored wrapper.
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97237890)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        // HomeStateCallback1 covers the arity-one wrappers with variants 0 to 5,
                        // each used once across six blocks.
                        callback = HomeStateCallback1(openEvent, 2)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                val onNavigateToScorecard = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97243241)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        // HomeCallback2 is used three times, with variants 1, 2 and 0, and always
                        // as a two-argument callback passed to rememberCallback2.
                        callback = HomeCallback2(openEvent, 1)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback2(keys, callback as (Any?, Any?) -> Unit, composerImpl)
                }
                val onNavigateToRegistration = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97250184)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback1(openEvent, 3)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                val registerAsRecorder = run {
                    composerImpl.Y(97256154)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 17)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val onNavigateToVideo = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97261776)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        // HomeCallback1 uses variants 3, 1 and 2 across three blocks, all passed
                        // to rememberCallback1.
                        callback = HomeCallback1(openEvent, 3)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                val seeHeadToHeadStats = run {
                    composerImpl.Y(97267334)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeCallback0(openEvent, 3)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val registerForEvent = run {
                    composerImpl.Y(97271491)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 6)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val announcements = run {
                    composerImpl.Y(97275885)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 14)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val onNavigateToPayment = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97280477)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback1(openEvent, 4)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                val onGroupedScorecardClicked = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97285434)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeCallback2(openEvent, 2)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback2(keys, callback as (Any?, Any?) -> Unit, composerImpl)
                }
                val onCardDiscClicked = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97291273)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        // HomeCallback3 takes no variant number; it is the only Home wrapper here
                        // built from the view model alone.
                        callback = HomeCallback3(openEvent)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback3(keys, callback as (Any?, Any?, Any?) -> Unit, composerImpl)
                }
                val onLinkProductClick = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97298590)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback1(openEvent, 5)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                val followCTAClicked = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97303516)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        // ViewModelCallback3 and ViewModelCallback2 below take the variant number
                        // before the view model, which is the reverse of the Home wrappers' order.
                        callback = ViewModelCallback3(5, openEvent)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback3(keys, callback as (Any?, Any?, Any?) -> Unit, composerImpl)
                }
                val navigateToVideo = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97310384)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = ViewModelCallback2(11, openEvent)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback2(keys, callback as (Any?, Any?) -> Unit, composerImpl)
                }
                val followAuthor = run {
                    composerImpl.Y(97315877)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 18)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val onViewRoundClick = run {
                    composerImpl.Y(97320366)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 0)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val startRound = run {
                    composerImpl.Y(97325662)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 1)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val onNavigateToEditRound = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97330872)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeCallback1(openEvent, 1)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                val startActiveRound = run {
                    composerImpl.Y(97335983)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 2)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val seeRoundTopStats = run {
                    composerImpl.Y(97340452)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeCallback0(openEvent, 2)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val joinActiveRound = run {
                    composerImpl.Y(97344830)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 3)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val onNavigateToLeaderboard = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97349369)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        // This arity-one leaderboard callback is separate from
                        // onNavigateToLeaderboard2 further down, which is zero-argument and built
                        // from HomeStateCallback0 variant 13.
                        callback = HomeStateCallback1(openEvent, 0)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                val promoteRecorder = run {
                    composerImpl.Y(97355272)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 4)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val registerAsSpectator = run {
                    composerImpl.Y(97359623)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 5)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val undoLastScoreUpdate = run {
                    composerImpl.Y(97363943)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 7)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val allowProGuardCustomerServiceChat = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97368460)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeCallback2(openEvent, 0)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback2(keys, callback as (Any?, Any?) -> Unit, composerImpl)
                }
                val handleProGuardIntercomDeeplink = run {
                    composerImpl.Y(97374059)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 9)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val onRoundConfettiScreenButtonClicked = run {
                    composerImpl.Y(97378602)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 10)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val onRoundFinished = run {
                    composerImpl.Y(97383081)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 11)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val finishShotInLoad = run {
                    composerImpl.Y(97387595)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 12)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val seeHeadToHeadStats2 = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97392117)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeCallback1(openEvent, 2)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                val onProUpsellClicked = run {
                    val keys = arrayOf<Any?>(openEvent)
                    composerImpl.Y(97397010)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback1(openEvent, 1)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback1(keys, callback as (Any?) -> Unit, composerImpl)
                }
                // Zero-argument, unlike onNavigateToLeaderboard above. Both names go to
                // HomeContent, in different argument positions.
                val onNavigateToLeaderboard2 = run {
                    composerImpl.Y(97402993)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 13)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                val finishShotInLoad2 = run {
                    composerImpl.Y(97407854)
                    val invalid = composerImpl.i(openEvent)
                    var callback = composerImpl.L()
                    if (invalid || callback === empty) {
                        callback = HomeStateCallback0(openEvent, 15)
                        composerImpl.j0(callback)
                    }
                    composerImpl.p(false)
                    ScreenHelpers.rememberCallback0(openEvent, callback as () -> Unit, composerImpl)
                }
                // HomeContent takes the callbacks by position, so the order of this argument list,
                // not the order of the blocks above, decides which parameter each one fills. The
                // flag keeps only bits 1 to 3 of changedFlags and adds 0x40; for example, 0x16
                // becomes 0x06 or 0x40, which is 0x46.
                HomeScreen.HomeContent(
                    contentState, extra as HomeExtras, startRoundSelector, seeCurrentRound, myCourses,
                    aroundMeCourses, onNavigateToRoundSelector, onNavigateToScorecard, registerAsRecorder,
                    onNavigateToRegistration, onNavigateToVideo, seeHeadToHeadStats, registerForEvent, announcements,
                    onNavigateToPayment, onGroupedScorecardClicked, onCardDiscClicked, onLinkProductClick,
                    followCTAClicked, navigateToVideo, followAuthor, joinActiveRound, onViewRoundClick, startRound,
                    onNavigateToEditRound, startActiveRound, onNavigateToLeaderboard, promoteRecorder,
                    registerAsSpectator, seeRoundTopStats, undoLastScoreUpdate, allowProGuardCustomerServiceChat,
                    handleProGuardIntercomDeeplink, onRoundConfettiScreenButtonClicked, onRoundFinished,
                    finishShotInLoad, seeHeadToHeadStats2, onProUpsellClicked, onNavigateToLeaderboard2,
                    finishShotInLoad2, baseModifier, composerImpl, (changedFlags and 0xe) or 0x40
                )
            }
            14 -> {
                val padding = receiver as K_2
                // Same flag derivation as kind 4 with the two outcomes swapped in the conditional.
                // A g(padding) of true still adds 4, and false still adds 2.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composerImpl.g(padding)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val fill = androidx.compose.foundation.layout.t_2.c
                val introStability = IntroActivity.stability
                // The fill modifier gets the brand background color first and the padding after,
                // so the background also covers the padded area.
                val modifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.d_2.d(fill, BrandColors.backgroundColor(0L, composer, 1), null, 6),
                    padding
                )
                // The 30f is applied vertically around the whole column and again as the gap
                // before the buttons.
                val verticalPadding = 30f
                val paddedModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, verticalPadding, 1)
                val alignment = n0.c_2.o
                // The same pager-state object is passed both to the pager and to PagerIndicator,
                // so both read one source of page position.
                val pagerState = payload as androidx.compose.foundation.pager.a_2
                val onPrimary = extra as () -> Unit
                val onSecondary = owner as () -> Unit
                val columnPolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, alignment, composer, 48)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, paddedModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    p2.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                // The logo image is sized from 124f on the base, its painter comes from jl.l_2.E,
                // and it gets 432 and 120 as flags.
                val logoModifier = androidx.compose.foundation.layout.t_2.r(modifierCompanion, 124f)
                androidx.compose.foundation.d_2.b(
                    jl.l_2.E(2131231490, composer, 0), null, logoModifier, null, null, 0.0f, null, composer, 432, 120
                )
                Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, 12f))
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                // The pager gets a weight of 1 through LayoutWeightElement, so it takes the space
                // left along the main axis after the logo, the spacers, the indicator and the
                // buttons.
                val weightElement = LayoutWeightElement(true, 1.0f)
                androidx.compose.foundation.pager.c_2.a(
                    0.0f, 0, 0, 16380, null, null, null, null, null, null, pagerState, IntroPages.content, composer,
                    null, weightElement, false
                )
                // Order below the pager: an 18f gap, the indicator, a 30f gap, then the two
                // buttons with extra as primary and owner as secondary.
                Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, 18f))
                IntroViews.PagerIndicator(pagerState, composer, 0)
                Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, verticalPadding))
                IntroViews.IntroButtons(onPrimary, onSecondary, composer, 0)
                composerImpl.p(true)
            }
            15 -> {
                val padding = receiver as K_2
                val activity = payload as Activity
                // owner must be the navigation object of type D_2. Every callback in this branch
                // except the activity one depends only on it.
                val navController = owner as D_2
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composerImpl.g(padding)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, padding)
                val screenActivity = payload as Activity
                composerImpl.Y(374708933)
                // Back and close both use NavigationCallback0 over navController, told apart only
                // by variants 6 and 7. Each has its own slot, so both are rebuilt when
                // i(navController) reports a change.
                val backChanged = composerImpl.i(navController)
                var backCallback = composerImpl.L()
                if (backChanged || backCallback === empty) {
                    backCallback = NavigationCallback0(navController, 6)
                    composerImpl.j0(backCallback)
                }
                composerImpl.p(false)
                composerImpl.Y(374713272)
                val upgradeChanged = composerImpl.i(navController)
                var upgradeCallback = composerImpl.L()
                if (upgradeChanged || upgradeCallback === empty) {
                    // UpgradeCallback variant 0 wraps navController. Kind 16 instead passes its
                    // owner to the same parameter directly.
                    upgradeCallback = UpgradeCallback(navController, 0)
                    composerImpl.j0(upgradeCallback)
                }
                composerImpl.p(false)
                composerImpl.Y(374716215)
                val closeChanged = composerImpl.i(navController)
                var closeCallback = composerImpl.L()
                if (closeChanged || closeCallback === empty) {
                    closeCallback = NavigationCallback0(navController, 7)
                    composerImpl.j0(closeCallback)
                }
                composerImpl.p(false)
                composerImpl.Y(374721427)
                // Uses `or`, not `||`, so i() is evaluated for both activity and navController on
                // every call. A change in either rebuilds the ActivityNavigationCallback with
                // variant 22.
                val activityChanged = composerImpl.i(activity) or composerImpl.i(navController)
                var activityCallback = composerImpl.L()
                if (activityChanged || activityCallback === empty) {
                    activityCallback = ActivityNavigationCallback(activity, navController, 22)
                    composerImpl.j0(activityCallback)
                }
                composerImpl.p(false)
                // Passes 0 as the flag integer, while kind 16 passes 3120 to the same function.
                // extra must be an UpgradeState in both branches.
                ScreenHelpers.UpgradeScreenContent(
                    screenActivity, backCallback as () -> Unit, upgradeCallback as (Any?) -> Unit,
                    closeCallback as () -> Unit, activityCallback as (Any?) -> Unit, modifier, extra as UpgradeState,
                    composerImpl, 0
                )
            }
            16 -> {
                val padding = receiver as K_2
                val activity = payload as Activity
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composerImpl.g(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, padding)
                composerImpl.Y(2084513399)
                // Back and close are both EmptyCallback(7), kept in separate slots and built only
                // while their slot is `empty`, because they capture nothing from this call.
                var backCallback = composerImpl.L()
                if (backCallback === empty) {
                    backCallback = EmptyCallback(7)
                    composerImpl.j0(backCallback)
                }
                composerImpl.p(false)
                // onUpgrade is passed through uncached, unlike kind 15, which wraps navController
                // in UpgradeCallback.
                val onUpgrade = owner as (Any?) -> Unit
                composerImpl.Y(2084519927)
                var closeCallback = composerImpl.L()
                if (closeCallback === empty) {
                    closeCallback = EmptyCallback(7)
                    composerImpl.j0(closeCallback)
                }
                composerImpl.p(false)
                composerImpl.Y(2084524414)
                // ActivityCallback variant 4 is rebuilt only when i(activity) reports a change or
                // the slot is still `empty`.
                val activityChanged = composerImpl.i(activity)
                var activityCallback = composerImpl.L()
                if (activityChanged || activityCallback === empty) {
                    activityCallback = ActivityCallback(activity, 4)
                    composerImpl.j0(activityCallback)
                }
                composerImpl.p(false)
                ScreenHelpers.UpgradeScreenContent(
                    activity, backCallback as () -> Unit, onUpgrade, closeCallback as () -> Unit,
                    activityCallback as (Any?) -> Unit, modifier, extra as UpgradeState, composerImpl, 3120
                )
            }
            17 -> {
                val context = extra as Context
                val webState = owner as m6.i_2
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                // The open-in-browser toolbar button is emitted only when the WebView route allows
                // it. Otherwise this branch emits nothing after the early-return check.
                if ((payload as WebView).allowOpenInBrowser) {
                    composerImpl.Y(112749982)
                    // Both checks are evaluated through `or`. A change reported for webState or
                    // for context rebuilds OpenInBrowserCallback with variant 29.
                    val browserChanged = composerImpl.g(webState) or composerImpl.i(context)
                    var browserCallback = composerImpl.L()
                    if (browserChanged || browserCallback === empty) {
                        browserCallback = OpenInBrowserCallback(29, webState, context)
                        composerImpl.j0(browserCallback)
                    }
                    composerImpl.p(false)
                    IconButtons.ToolbarIconButton(
                        browserCallback as () -> Unit, 2131231107, null, 0.0f, 0L, composerImpl, 0, 28
                    )
                }
            }
            18 -> {
                // No early-return check here. receiver is the gallery state, and payload and owner
                // are the two scopes GalleryContent takes.
                val contentState = receiver as GalleryContentState
                val sharedScope = payload as androidx.compose.animation.q
                val visibilityScope = owner as v.g_2
                composerImpl.Y(-1848034130)
                val selectedState = extra as L_2
                var galleryCallback = composerImpl.L()
                // Built only while the slot is `empty`, with no dependency check. The callback
                // keeps the first L_2 holder taken from extra.
                if (galleryCallback === empty) {
                    galleryCallback = GalleryCallback(selectedState, 3)
                    composerImpl.j0(galleryCallback)
                }
                composerImpl.p(false)
                // The flag moves the caller's bits 1 to 3 up by three places and adds 0xc00. For
                // example, changedFlags 0x6 becomes 0x30, and or 0xc00 gives 0xc30.
                GalleryViews.GalleryContent(
                    sharedScope, contentState, visibilityScope, galleryCallback as (Any?) -> Unit, null, composerImpl,
                    ((changedFlags shl 3) and 0x70) or 0xc00
                )
            }
            19 -> {
                val padding = receiver as K_2
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composerImpl.g(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                // payload's value must be a LeaderboardSelectState or null. While it is null,
                // nothing is drawn after the flag check.
                val selectState = (payload as n0_2).value as LeaderboardSelectState?
                if (selectState != null) {
                    val navController = owner as D_2
                    val viewModel = extra as LeaderboardSelectViewModel
                    val modifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, padding)
                    composerImpl.Y(-2115904786)
                    // The callback captures both navController and the view model, and is rebuilt
                    // when i() reports a change in either. `or` evaluates both checks on every
                    // call.
                    val selectChanged = composerImpl.i(navController) or composerImpl.i(viewModel)
                    var selectCallback = composerImpl.L()
                    if (selectChanged || selectCallback === empty) {
                        selectCallback = LeaderboardSelectCallback(navController, viewModel)
                        composerImpl.j0(selectCallback)
                    }
                    composerImpl.p(false)
                    LeaderboardViews.LeaderboardSelect(
                        selectState, selectCallback as (Any?, Any?, Any?) -> Unit, modifier, composerImpl, 0
                    )
                }
            }
            20 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                RankingViews.RankingHeader(
                    (payload as RankingState).header, extra as () -> Unit, owner as () -> Unit, null, composer, 0
                )
            }
            21 -> {
                val padding = receiver as K_2
                val viewModel = payload as LayoutSelectViewModel
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composerImpl.g(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                // Unlike kind 4, the early-return path here falls through to the final return
                // instead of leaving inside the branch. Both paths return Unit.
                if ((dirty and 0x13) == 18 && composerImpl.B()) {
                    composerImpl.R()
                } else {
                    val state = androidx.compose.runtime.livedata.a_2.b(
                        viewModel.state, LoadingPlaceholder.initial, composer, 48
                    )
                    val modifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, padding)
                    val value = state.value as LoadingState
                    // Fills the third slot with a LeaderboardCallback over the view model, under
                    // key -2001123251. The content slot wraps LayoutSelectContent built from
                    // owner, extra and the view model.
                    LoadingLayout.LoadingContent(
                        value, modifier, j0.a_2.e(-2001123251, LeaderboardCallback(0, viewModel), composer),
                        null, null, null, null, null, null, null, null, null,
                        j0.a_2.e(
                            -969149045,
                            LayoutSelectContent(owner as androidx.compose.animation.q, extra as v.g_2, viewModel),
                            composer
                        ),
                        composer, 384, 4088
                    )
                }
            }
            22 -> {
                // This branch has no flag check, so the block and its three buttons are emitted
                // whenever this branch runs.
                val zoomState = payload as ZoomControlState
                val onZoomSelected = owner as (Any?) -> Unit
                val zoomSetting = extra as N_2
                val columnPolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, modifierCompanion)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    p2.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                val spacing = 4f
                Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))
                // Exactly one button is selected per value. With zoomLevel C1, isSelected1 and
                // isSelected2 are false and only the third button is marked. A level that is none
                // of MAP, C2 or C1 leaves all three unmarked.
                val zoomLevel = zoomState.zoomLevel
                val isSelected1 = zoomLevel == ZoomLevel.MAP
                composerImpl.Y(-994866948)
                val hasInvalidated1 = composerImpl.g(onZoomSelected)
                var mapCallback = composerImpl.L()
                if (hasInvalidated1 || mapCallback === empty) {
                    // The three ZoomSelectCallbacks share onZoomSelected and zoomSetting and
                    // differ only in variants 4, 5 and 6. Each is rebuilt only when
                    // g(onZoomSelected) reports a change, not when zoomSetting does.
                    mapCallback = ZoomSelectCallback(onZoomSelected, zoomSetting, 4)
                    composerImpl.j0(mapCallback)
                }
                composerImpl.p(false)
                ControlViews.ZoomButton(2131231002, 0, mapCallback as () -> Unit, composer, isSelected1)
                // A 4f spacer comes before each of the three buttons, and none comes after the
                // last.
                Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))
                val isSelected2 = zoomLevel == ZoomLevel.C2
                composerImpl.Y(-994854821)
                val hasInvalidated2 = composerImpl.g(onZoomSelected)
                var secondCallback = composerImpl.L()
                if (hasInvalidated2 || secondCallback === empty) {
                    secondCallback = ZoomSelectCallback(onZoomSelected, zoomSetting, 5)
                    composerImpl.j0(secondCallback)
                }
                composerImpl.p(false)
                ControlViews.ZoomButton(2131231016, 0, secondCallback as () -> Unit, composer, isSelected2)
                Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))
                val isSelected3 = zoomLevel == ZoomLevel.C1
                composerImpl.Y(-994842757)
                val hasInvalidated3 = composerImpl.g(onZoomSelected)
                var firstCallback = composerImpl.L()
                if (hasInvalidated3 || firstCallback === empty) {
                    firstCallback = ZoomSelectCallback(onZoomSelected, zoomSetting, 6)
                    composerImpl.j0(firstCallback)
                }
                composerImpl.p(false)
                ControlViews.ZoomButton(2131231014, 0, firstCallback as () -> Unit, composer, isSelected3)
                composerImpl.p(true)
            }
            23 -> {
                val onExpand = extra as (Any?) -> Unit
                val onClear = owner as (Any?) -> Unit
                val group = payload as FilterGroup
                // The casts above run before this check, so a wrong payload fails even on a call
                // that would return early.
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                } else {
                    composerImpl.Y(1945908256)
                    // The clear button appears when the group is clearable and the show-more
                    // button when it is expandable. The group can get both buttons, one of them,
                    // or none.
                    if (group.clearable) {
                        composerImpl.Y(1945910628)
                        val hasInvalidated1 = composerImpl.g(onClear) or composerImpl.g(group)
                        var clearCallback = composerImpl.L()
                        if (hasInvalidated1 || clearCallback === empty) {
                            // The wrapper is built with the handler first for clear and the group
                            // first for expand; the argument order is what tells the two uses
                            // apart. Both checks include g(group), so a new group rebuilds the
                            // wrapper.
                            clearCallback = FilterGroupCallback(onClear, group)
                            composerImpl.j0(clearCallback)
                        }
                        composerImpl.p(false)
                        SectionViews.ClearButton(clearCallback as () -> Unit, composerImpl, 0)
                    }
                    composerImpl.p(false)
                    if (group.expandable) {
                        composerImpl.Y(1945915471)
                        val hasInvalidated2 = composerImpl.g(group) or composerImpl.g(onExpand)
                        var expandCallback = composerImpl.L()
                        if (hasInvalidated2 || expandCallback === empty) {
                            expandCallback = FilterGroupCallback(group, onExpand)
                            composerImpl.j0(expandCallback)
                        }
                        composerImpl.p(false)
                        SectionViews.ShowMoreButton(expandCallback as () -> Unit, composerImpl, 0)
                    }
                }
            }
            24 -> {
                val section = payload as FilterSectionState
                val onClear = owner as (Any?) -> Unit
                val onExpand = extra as (Any?) -> Unit
                val columnPolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, modifierCompanion)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    p2.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                composerImpl.Y(-288906753)
                // Each group is followed by a 24f spacer, including the last one. Two groups give
                // view, gap, view, gap, and an empty list leaves the block empty.
                for (item in section.groups) {
                    SectionViews.FilterGroupView(item, onClear, onExpand, null, composer, 0)
                    Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifierCompanion, 24f))
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            25 -> {
                // receiver must be a D.l_2 here and, further down, also a foundation.layout i_2,
                // because the same object is cast twice.
                val constraintsScope = receiver as D.l_2
                val onDismiss = extra as () -> Unit
                // Same flag derivation as the padding branches, applied to the constraints
                // receiver.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composerImpl.g(constraintsScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && composerImpl.B()) {
                    composerImpl.R()
                } else {
                    // The packed value below holds the raw bits of the float returned by c() in
                    // the upper 32 bits and the bits of 0f, which are all zero, in the lower 32.
                    // For example, c() returning 100f, whose bits are 0x42C80000, gives
                    // 0x42C8000000000000.
                    val menu = (payload as MenuState).menu
                    // Packs the available width and a zero height into a single offset value
                    val padding = (java.lang.Float.floatToRawIntBits(
                        (constraintsScope as androidx.compose.foundation.layout.i_2).c()
                    ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
                    composerImpl.Y(-2143963285)
                    val hasInvalidated = composerImpl.g(onDismiss)
                    var dismissCallback = composerImpl.L()
                    if (hasInvalidated || dismissCallback === empty) {
                        // MenuDismissCallback takes variant 10 and onDismiss, and is rebuilt only
                        // when g(onDismiss) reports a change.
                        dismissCallback = MenuDismissCallback(10, onDismiss)
                        composerImpl.j0(dismissCallback)
                    }
                    composerImpl.p(false)
                    // AnchoredMenu receives owner as the one-argument item handler and the packed
                    // value as its offset argument.
                    MenuViews.AnchoredMenu(
                        menu, dismissCallback as () -> Unit, owner as (Any?) -> Unit, null, padding, composerImpl, 0
                    )
                }
            }
            26 -> {
                // No flag check here. payload is the step state, extra is the continue handler and
                // owner is passed to the skip content.
                val stepState = payload as OnboardingStepState
                val onContinue = extra as () -> Unit
                val onSkip = owner as () -> Unit
                val columnPolicy = D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, modifierCompanion)
                val factory = androidx.compose.ui.node.d_2.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    p2.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                val buttonModifier = androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f)
                composerImpl.Y(1576339633)
                val colorsLocal = LocalThemeColors.local
                val colors = composerImpl.k(colorsLocal) as ThemeColors
                composerImpl.p(false)
                // The container color always comes from buttonBackground; only the content color
                // depends on the step.
                val containerColor = colors.buttonBackground
                val steps = stepState.steps
                composerImpl.Y(1679314852)
                val contentColor: Long
                // Picks the content color by the ordinal of steps. Ordinals 0 and 1 give
                // accentPrimary, 2 to 5 give accentSecondary, and 6 gives accentTertiary. For
                // example, ordinal 3 lands in the second arm. Any ordinal above 6 throws the
                // result of endGroupAndFail.
                when (steps.ordinal) {
                    0, 1 -> {
                        // Each arm reads the theme colors again under its own group key, then
                        // closes two groups with p(false), so every arm leaves the same nesting
                        // behind.
                        val stepColors = ComposerOutlines.startGroupsAndConsume(
                            composerImpl, 66787666, 1576339633, colorsLocal
                        ) as ThemeColors
                        composerImpl.p(false)
                        contentColor = stepColors.accentPrimary
                        composerImpl.p(false)
                    }
                    2, 3, 4, 5 -> {
                        val stepColors = ComposerOutlines.startGroupsAndConsume(
                            composerImpl, 66794612, 1576339633, colorsLocal
                        ) as ThemeColors
                        composerImpl.p(false)
                        contentColor = stepColors.accentSecondary
                        composerImpl.p(false)
                    }
                    6 -> {
                        val stepColors = ComposerOutlines.startGroupsAndConsume(
                            composerImpl, 66796948, 1576339633, colorsLocal
                        ) as ThemeColors
                        composerImpl.p(false)
                        contentColor = stepColors.accentTertiary
                        composerImpl.p(false)
                    }
                    else -> throw WhenOutlines.endGroupAndFail(66784240, composerImpl, false)
                }
                composerImpl.p(false)
                val buttonColors = ButtonColors(containerColor, contentColor)
                val label = Widgets.stringRes(composer, 2131886322)
                val isLoading = stepState.isLoading
                // isLoading goes into ButtonState, and the button keeps onContinue as its handler
                // whatever the loading state is.
                Buttons.PrimaryButton(
                    ButtonState(buttonColors, label, null, null, null, null, isLoading, false, false, 444), onContinue,
                    buttonModifier, null, null, null, 0, 0.0f, composer, 384, 248
                )
                val skipVisible = stepState.showSkip
                // The skip content is wrapped with variant 14, the step state and onSkip. It is
                // shown or hidden by passing showSkip into b(...) together with D.o_2.a.
                val composableContent = j0.a_2.e(-1694154434, OnboardingContent(14, stepState, onSkip), composer)
                androidx.compose.animation.f_2.b(
                    D.o_2.a, skipVisible, null, null, null, null, composableContent, composer, 1572870, 30
                )
                // Ends the block with an 8f spacer and closes the node opened by c0() above.
                ComposerOutlines.spacerAndEnd(8, composerImpl, composer, modifierCompanion, true)
            }
            27 -> {
                val iconRes = (payload as S_2).a
                // Nothing is emitted when the value read from `a` is null. Otherwise it must be a
                // Number, and its Int value is the icon id.
                if (iconRes != null) {
                    val iconId = (iconRes as Number).toInt()
                    composerImpl.Y(741366255)
                    // The start padding comes from owner's value, which must be an h1.f_2, through
                    // its field `b`.
                    val startPadding = ((owner as n0_2).value as h1.f_2).b
                    val rowModifier = androidx.compose.foundation.layout.a_2.u(
                        modifierCompanion, startPadding, 0.0f, 0.0f, 0.0f, 14
                    )
                    val rowPolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.a, n0.c_2.k, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.b_2.c(composerImpl, rowModifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        p2.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
                    val iconModifier = androidx.compose.foundation.layout.t_2.n(modifierCompanion, 20f)
                    // The tint comes from extra's value, which must be a u0.r_2, through its field
                    // `a`. The icon is sized from 20f.
                    androidx.compose.material3.Q_2.b(
                        jl.l_2.E(iconId, composerImpl, 0), null, iconModifier,
                        ((extra as n0_2).value as u0.r_2).a, composerImpl, 432, 0
                    )
                    // p(true) closes the node block opened by c0(), then p(false) closes the group
                    // opened by Y(741366255).
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
            }
            28 -> {
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                } else {
                    val size = IntrinsicSize.Min
                    // The row's size is set from IntrinsicSize.Min. Options that share the row
                    // through weight then get a height measured from their content.
                    val modifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, size)
                    val motivations = payload as List<Motivation>
                    val state = extra as MotivationScreenState
                    val onSelect = owner as (Any?) -> Unit
                    val rowMeasurePolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.a, n0.c_2.k, composer, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, rowMeasurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        p2.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    composerImpl.Y(-1109106676)
                    // Three motivations give lastIndex 2, so gaps follow indices 0 and 1 only, for
                    // two gaps in total. A single option gets no gap, and an empty list emits
                    // nothing inside the row.
                    val iterator = motivations.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val motivation = iterator.next()
                        val nextIndex = index + 1
                        if (!(1.0f > 0.0)) {
                            E.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weightElement = LayoutWeightElement(true, 1.0f)
                        OptionViews.MotivationOption(
                            motivation, onSelect, state.selected == motivation, weightElement, composer, 0
                        )
                        composerImpl.Y(-1109094546)
                        // Every option except the last is followed by a gap
                        if (index < motivations.lastIndex) {
                            Widgets.spacer(composer, androidx.compose.foundation.layout.t_2.r(modifierCompanion, 12f))
                        }
                        composerImpl.p(false)
                        index = nextIndex
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            else -> {
                val onClick = extra as () -> Unit
                val onSelect = owner as (Any?) -> Unit
                if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return Unit
                }
                // Full-width button with 12f horizontal padding, rebuilt on every call.
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f), 12f, 0.0f, 2
                )
                val buttonState = payload as ButtonState
                composerImpl.Y(812959375)
                // The click wrapper captures both handlers and is rebuilt when g() reports a
                // change in either. `or` evaluates both checks on every call.
                val clickChanged = composerImpl.g(onSelect) or composerImpl.g(onClick)
                var clickCallback = composerImpl.L()
                if (clickChanged || clickCallback === empty) {
                    // CombinedCallback takes variant 9 first, then onClick from extra and onSelect
                    // from owner.
                    clickCallback = CombinedCallback(9, onClick, onSelect)
                    composerImpl.j0(clickCallback)
                }
                composerImpl.p(false)
                Buttons.PrimaryButton(
                    buttonState, clickCallback as () -> Unit, modifier, null, null, null, 0, 0.0f, composerImpl, 384, 248
                )
            }
        }
        // invoke yields Unit on every path that returns; only kind 26's failing arm ends by
        // throwing instead.
        return Unit
    }
}
