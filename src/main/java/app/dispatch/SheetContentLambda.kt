/*
 * Packs a kind code and up to seven captured values into one two-argument lambda object, so many
 * unrelated screens can reuse one class for their content callbacks. Each constructor writes its
 * arguments into the untyped fields f1 to f7. Three constructors fix kind to 3, 12 or 13, and the
 * others take kind as a parameter. When invoke runs, kind picks one branch. That branch casts the
 * fields back to the types it expects and forwards them, with the first argument, to a screen
 * composable, a sequence of e_2.f calls, or the rulebook search and scroll helpers. If a field
 * holds a value the chosen branch cannot cast, the failure happens at invoke time, not at
 * construction.
 */
package app.dispatch

import actions.BadgeActions
import android.app.Activity
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.I_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.internal.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.helpers.MessengerBinderProxy
import app.contact.ContactSectionContent
import app.contact.ContactSectionState
import app.course.state.CourseInfoCardState
import app.navigation5.TopAppBarState
import app.rulebook.RulebookItemModel
import app.rulebook.RulebookListAdapter
import app.rulebook.ui.RulebookListModel
import app.rulebook.ui.scrollToInternalLink
import app.rulebook.ui.updateSearchResults
import app.scoring3.ScoringPage
import app.sheets.conditions.ConditionsComposables
import app.sheets.conditions.ConditionsListContent
import app.sheets.conditions.ConditionsSheetState
import app.ui.compose7.ComposeLambdaContent
import app.ui.course.UiHelpers
import app.ui.labels.ReportProfileActionItem
import app.ui.labels.ReportProfileBottomSheetState
import app.ui.labels.ReportProfileReasonItem
import app.ui.labels.ScreenLambdas
import b0.b_2
import b0.h_2
import badges.BadgeCountState
import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.jvm.functions.Function2 as TwoArgAction
import kotlin.jvm.functions.Function1 as ValueCallback
import charts.ChartScreenViews
import com.fenvilin.android.screens.more.MoreScreenViews
import com.fenvilin.android.screens.more.MoreViewModel
import com.fenvilin.android.screens.profile.ProfileViews
import Wi.ComposeUtils
import concurrency.CoroutineScope
import course.layout.state.CourseLayoutViews
import course.layout.state.ExpandedLayoutDetailsState
import filters.CourseFilterViews
import jalneto.BadgeClickHandler
import kotlin.jvm.internal.Ref
import messages.MessageBubbleContent
import modifiers.ComposeModifier
import navigation.NavController
import app.ui.screens6.ScreenContentLambda
import app.events.report.ReportEventBottomSheetState
import app.events.report.ReportEventReasonsContent
import reportevent.ReportEventReasonsSingletons
import reportpost.ReportPostBottomSheetState
import reportpost.ReportPostSingletons
import reportpost.ReportReasonItems
import roundactions.RoundActionsViews

/**
 * Two-argument lambda shared by several screens; [kind] selects which sheet content,
 * screen content or rulebook action it runs.
 */
class SheetContentLambda : TwoArgAction {
    /**
     * Picks the branch in invoke. Values 0 to 12 each have their own branch, and every other value
     * goes to the else branch, including the 13 set by the ConditionsSheetState constructor.
     */
    @JvmField val kind: Int
    /**
     * f1 to f7 hold the captured values with no static type. The meaning and expected type of each
     * slot depend on kind, and invoke casts them back, so the constructor used and the kind it
     * sets must agree on what goes in every slot.
     */
    @JvmField val f1: Any?
    @JvmField val f2: Any?
    @JvmField val f3: Any?
    @JvmField val f4: Any?
    @JvmField val f5: Any?
    @JvmField val f6: Any?
    @JvmField val f7: Any?

    constructor(
        flags: Int,
        kind: Int,
        f5: ActionCallback,
        f1: Any?, f2: Any?, f3: Any?, f4: Any?, f6: Any?, f7: Any?,
    ) {
        // Generic form with kind supplied by the caller, so nothing here checks that the other
        // arguments fit the branch that kind selects. Only f5 is typed, as a no-argument callback.
        this.kind = kind
        this.f1 = f1
        this.f2 = f2
        this.f3 = f3
        this.f4 = f4
        this.f5 = f5
        this.f6 = f6
        this.f7 = f7
    }

    /**
     * Always produces kind 3, the course layouts list. f5 and f6 are two-argument lookups and f7
     * is a modifier, matching the casts in that branch.
     */
    constructor(
        f1: q,
        f3: ExpandedLayoutDetailsState,
        f4: BadgeActions,
        f5: TwoArgAction,
        f2: ValueCallback,
        f6: TwoArgAction,
        f7: ComposeModifier,
        flags: Int,
    ) {
        this.kind = 3
        this.f1 = f1
        this.f3 = f3
        this.f4 = f4
        this.f5 = f5
        this.f2 = f2
        this.f6 = f6
        this.f7 = f7
    }

    /**
     * Matches the slot types of the reason-list branches 0, 5, 10 and 11: one-argument callbacks
     * in f2 to f5, a CoroutineScope in f6 and a t0_2 in f7. Kind comes from the caller. Each field
     * is written exactly once, so the order of the assignments has no effect.
     */
    constructor(
        f1: Any?,
        f2: ValueCallback,
        f3: ValueCallback,
        f6: CoroutineScope,
        f4: ValueCallback,
        f7: t0_2,
        f5: ValueCallback,
        kind: Int,
    ) {
        this.kind = kind
        this.f1 = f1
        this.f2 = f2
        this.f3 = f3
        this.f6 = f6
        this.f4 = f4
        this.f7 = f7
        this.f5 = f5
    }

    /**
     * Takes kind from the caller and types f5 and f6 as kotlin.d_2, f2 as a one-argument callback
     * and f7 as a modifier. The branches that cast f2 and f7 this way are kinds 2, 3 and 7, so
     * kind has to name one whose casts also accept the remaining slots.
     */
    constructor(
        f1: Any?,
        f3: Any?,
        f4: Any?,
        f5: kotlin.d_2,
        f6: kotlin.d_2,
        f2: ValueCallback,
        f7: ComposeModifier,
        flags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.f1 = f1
        this.f3 = f3
        this.f4 = f4
        this.f5 = f5
        this.f6 = f6
        this.f2 = f2
        this.f7 = f7
    }

    /**
     * Always produces kind 12, the rulebook link handler. f2 is a Ref.ObjectRef, so invoke reads
     * whatever its element holds when a link is followed, not what it held when this object was
     * built.
     */
    constructor(
        f1: MessengerBinderProxy,
        f2: Ref.ObjectRef<*>,
        f3: RulebookListAdapter,
        f4: RulebookListModel,
        f5: LinearLayoutManager,
        f6: Activity,
        f7: NavController,
    ) {
        this.kind = 12
        this.f1 = f1
        this.f2 = f2
        this.f3 = f3
        this.f4 = f4
        this.f5 = f5
        this.f6 = f6
        this.f7 = f7
    }

    /**
     * Always produces kind 13, which has no branch of its own and is handled by else. Here f4 and
     * f5 are no-argument callbacks, unlike the one-argument callbacks that the reason-list
     * branches expect in those slots.
     */
    constructor(
        f1: ConditionsSheetState,
        f2: ValueCallback,
        f3: ValueCallback,
        f6: CoroutineScope,
        f7: t0_2,
        f4: ActionCallback,
        f5: ActionCallback,
    ) {
        this.kind = 13
        this.f1 = f1
        this.f2 = f2
        this.f3 = f3
        this.f6 = f6
        this.f7 = f7
        this.f4 = f4
        this.f5 = f5
    }

    /**
     * Runs the branch chosen by kind. Kinds 0, 5, 10, 11 and else cast a1 to e_2, kinds 1 to 9
     * cast it to h_2, and kind 12 casts it to a String link.
     */
    override fun invoke(a1: Any?, a2: Any?): Any? {
        when (kind) {
            0 -> {
                // Fixed sequence of nine e_2.f calls: two shared singletons, six ReasonItemContent
                // items indexed 0 to 5, then one LazyItemLambda. Indices 0 to 4 are given f2 and
                // index 5 is given f3, so the last reason is wired to a different callback from
                // the rest.
                val gate = f1 as ReasonsSheetState
                val onLoadNext = f2 as ValueCallback
                val queue = f3 as ValueCallback
                val onCopyLabel = f4 as ValueCallback
                val onShowMessages = f5 as ValueCallback
                val scope = f6 as CoroutineScope
                val skipBar = f7 as t0_2
                val lazyScope = a1 as e_2
                e_2.f(lazyScope, null, ComposableSingletons.firstComposable, 3)
                e_2.f(lazyScope, null, ComposableSingletons.secondComposable, 3)
                e_2.f(lazyScope, null, a_2(ReasonItemContent(gate, onLoadNext, 0), -924329913, true), 3)
                e_2.f(lazyScope, null, a_2(ReasonItemContent(gate, onLoadNext, 1), 513722952, true), 3)
                e_2.f(lazyScope, null, a_2(ReasonItemContent(gate, onLoadNext, 2), 1951775817, true), 3)
                e_2.f(lazyScope, null, a_2(ReasonItemContent(gate, onLoadNext, 3), -905138614, true), 3)
                e_2.f(lazyScope, null, a_2(ReasonItemContent(gate, onLoadNext, 4), 532914251, true), 3)
                e_2.f(lazyScope, null, a_2(ReasonItemContent(gate, queue, 5), 1970967116, true), 3)
                // LazyItemLambda gets f1, f6, f4, f7, f5 and code 0. Kinds 5 and 10 reuse the same
                // class with codes 7 and 0x1d (29).
                e_2.f(
                    lazyScope, null,
                    a_2(LazyItemLambda(gate, scope, onCopyLabel, skipBar, onShowMessages, 0), -885947315, true), 3
                )
            }
            1 -> {
                // Passes the contact section and five no-argument callbacks to showContactSection
                // in slot order, with a1 as the h_2 argument.
                val section = f1 as ContactSectionState
                val cb1 = f2 as ActionCallback
                val cb2 = f3 as ActionCallback
                val cb3 = f4 as ActionCallback
                val cb4 = f5 as ActionCallback
                val cb5 = f6 as ActionCallback
                val mods = f7 as ComposeModifier
                val composer = a1 as h_2
                ContactSectionContent.showContactSection(section, cb1, cb2, cb3, cb4, cb5, mods, composer, b_2.s(1))
            }
            2 -> {
                // The call order differs from the slot order: f3 goes second and f2 sixth. Any
                // change to the RoundActionsPanel parameters means rechecking this mapping, not
                // just the field casts.
                val scope = f1 as q
                val onCopyLabel = f2 as ValueCallback
                val defaults = f3 as CourseInfoCardState
                val badgeActions = f4 as BadgeActions
                val onSearch = f5 as ActionCallback
                val onDismiss = f6 as ActionCallback
                val modifier = f7 as ComposeModifier
                val composer = a1 as h_2
                RoundActionsViews.RoundActionsPanel(
                    scope, defaults, badgeActions, onSearch, onDismiss, onCopyLabel, modifier, composer, b_2.s(1)
                )
            }
            3 -> {
                // Slots map into CourseLayoutsList in the order f1, f3, f4, f5, f2, f6, f7. The
                // last argument is b_2.s(12585985), not the b_2.s(1) that most of the other
                // composable branches pass.
                val scope = f1 as q
                val onCopyLabel = f2 as ValueCallback
                val layout = f3 as ExpandedLayoutDetailsState
                val holeActions = f4 as BadgeActions
                val columnLookup = f5 as TwoArgAction
                val layoutLookup = f6 as TwoArgAction
                val compiledHole = f7 as ComposeModifier
                val composer = a1 as h_2
                CourseLayoutViews.CourseLayoutsLayoutsList(
                    scope, layout, holeActions, columnLookup, onCopyLabel, layoutLookup, compiledHole,
                    composer, b_2.s(12585985)
                )
            }
            4 -> {
                // The MessageBubbleContent in f1 and the six no-argument callbacks in f2 to f7 go
                // to CourseFilterSection in slot order.
                val ce = f1 as MessageBubbleContent
                val cb1 = f2 as ActionCallback
                val cb2 = f3 as ActionCallback
                val cb3 = f4 as ActionCallback
                val cb4 = f5 as ActionCallback
                val cb5 = f6 as ActionCallback
                val cb6 = f7 as ActionCallback
                val composer = a1 as h_2
                CourseFilterViews.CourseFilterSection(ce, cb1, cb2, cb3, cb4, cb5, cb6, composer, b_2.s(1))
            }
            5 -> {
                // Same pattern as kind 0 but with a single header singleton first. It makes eight
                // calls: the header, ReportEventReasonsContent indices 0 to 4 with f2, index 5
                // with f3, then LazyItemLambda with code 7.
                val reasons = f1 as ReportEventBottomSheetState
                val onDismiss = f2 as ValueCallback
                val view = f3 as ValueCallback
                val gate = f4 as ValueCallback
                val track = f5 as ValueCallback
                val queue = f6 as CoroutineScope
                val onLoadNext = f7 as t0_2
                val lazyScope = a1 as e_2
                e_2.f(lazyScope, null, ReportEventReasonsSingletons.headerItem, 3)
                e_2.f(lazyScope, null, a_2(ReportEventReasonsContent(reasons, onDismiss, 0), 601085810, true), 3)
                e_2.f(lazyScope, null, a_2(ReportEventReasonsContent(reasons, onDismiss, 1), -731713391, true), 3)
                e_2.f(lazyScope, null, a_2(ReportEventReasonsContent(reasons, onDismiss, 2), -2064512592, true), 3)
                e_2.f(lazyScope, null, a_2(ReportEventReasonsContent(reasons, onDismiss, 3), 897655503, true), 3)
                e_2.f(lazyScope, null, a_2(ReportEventReasonsContent(reasons, onDismiss, 4), -435143698, true), 3)
                e_2.f(lazyScope, null, a_2(ReportEventReasonsContent(reasons, view, 5), -1767942899, true), 3)
                e_2.f(
                    lazyScope, null,
                    a_2(LazyItemLambda(reasons, queue, gate, onLoadNext, track, 7), 1194225196, true), 3
                )
            }
            6 -> {
                // f1 to f7 pass straight through to ChartScreenContent in slot order, and this
                // branch's final argument is b_2.s(1572865).
                val scope = f1 as UiHelpers
                val network = f2 as ValueCallback
                val networkMonitor = f3 as ValueCallback
                val view = f4 as ActionCallback
                val onSearchClick = f5 as ActionCallback
                val modifier = f6 as ComposeModifier
                val badgeState = f7 as BadgeCountState
                val composer = a1 as h_2
                ChartScreenViews.ChartScreenContent(
                    scope, network, networkMonitor, view, onSearchClick, modifier, badgeState,
                    composer, b_2.s(1572865)
                )
            }
            7 -> {
                // f2 moves to sixth position in ScoringPageLayout, after the four two-argument
                // callbacks taken from f3 to f6.
                val scope = f1 as ScoringPage
                val onDismiss = f2 as ValueCallback
                val gate = f3 as TwoArgAction
                val approve = f4 as TwoArgAction
                val track = f5 as TwoArgAction
                val cover = f6 as TwoArgAction
                val hide = f7 as ComposeModifier
                val composer = a1 as h_2
                ComposeUtils.ScoringPageLayout(scope, gate, approve, track, cover, onDismiss, hide, composer, b_2.s(1))
            }
            8 -> {
                // Needs an Activity in f2, a NavController in f3 and a MoreViewModel in f7. All
                // seven slots pass to MoreDrawer in slot order.
                val scope = f1 as q
                val course = f2 as Activity
                val onLoadNext = f3 as NavController
                val onSubmitSnapshot = f4 as I_2
                val source = f5 as ActionCallback
                val view = f6 as ComposeModifier
                val state = f7 as MoreViewModel
                val composer = a1 as h_2
                MoreScreenViews.MoreDrawer(
                    scope, course, onLoadNext, onSubmitSnapshot, source, view, state, composer, b_2.s(1)
                )
            }
            9 -> {
                // All seven slots pass to ProfileScaffold in order, with three no-argument
                // callbacks in f5 to f7.
                val scope = f1 as q
                val theme = f2 as BadgeActions
                val page = f3 as BadgeClickHandler
                val sentCount = f4 as TopAppBarState
                val onSearchClick = f5 as ActionCallback
                val onReconnectAll = f6 as ActionCallback
                val onDismiss = f7 as ActionCallback
                val composer = a1 as h_2
                ProfileViews.ProfileScaffold(
                    scope, theme, page, sentCount, onSearchClick, onReconnectAll, onDismiss, composer, b_2.s(1)
                )
            }
            10 -> {
                // The longest reason list, with nine calls: the header, ReportReasonItems indices
                // 0 to 5 with f2, index 6 with f3, then LazyItemLambda with code 0x1d (29). In
                // every reason branch the f3 item comes last among the reasons, so its index
                // equals the number of f2 items before it; here that is 6 after the six items
                // indexed 0 to 5.
                val reasons = f1 as ReportPostBottomSheetState
                val onDismiss = f2 as ValueCallback
                val view = f3 as ValueCallback
                val gate = f4 as ValueCallback
                val track = f5 as ValueCallback
                val queue = f6 as CoroutineScope
                val onLoadNext = f7 as t0_2
                val lazyScope = a1 as e_2
                e_2.f(lazyScope, null, ReportPostSingletons.headerItem, 3)
                e_2.f(lazyScope, null, a_2(ReportReasonItems(reasons, onDismiss, 0), 1949223238, true), 3)
                e_2.f(lazyScope, null, a_2(ReportReasonItems(reasons, onDismiss, 1), -1292707291, true), 3)
                e_2.f(lazyScope, null, a_2(ReportReasonItems(reasons, onDismiss, 2), -239670524, true), 3)
                e_2.f(lazyScope, null, a_2(ReportReasonItems(reasons, onDismiss, 3), 813366243, true), 3)
                e_2.f(lazyScope, null, a_2(ReportReasonItems(reasons, onDismiss, 4), 1866403010, true), 3)
                e_2.f(lazyScope, null, a_2(ReportReasonItems(reasons, onDismiss, 5), -1375527519, true), 3)
                e_2.f(lazyScope, null, a_2(ReportReasonItems(reasons, view, 6), -322490752, true), 3)
                e_2.f(
                    lazyScope, null,
                    a_2(LazyItemLambda(reasons, queue, gate, onLoadNext, track, 0x1d), 730546015, true), 3
                )
            }
            11 -> {
                // Seven calls: the header, ReportProfileReasonItem indices 0 to 3 with f2, index 4
                // with f3, then a ReportProfileActionItem in place of the LazyItemLambda used by
                // the other reason branches.
                val reasons = f1 as ReportProfileBottomSheetState
                val onDismiss = f2 as ValueCallback
                val view = f3 as ValueCallback
                val gate = f4 as ValueCallback
                val track = f5 as ValueCallback
                val queue = f6 as CoroutineScope
                val onLoadNext = f7 as t0_2
                val lazyScope = a1 as e_2
                e_2.f(lazyScope, null, ScreenLambdas.headerLambda, 3)
                e_2.f(lazyScope, null, a_2(ReportProfileReasonItem(reasons, onDismiss, 0), -1867899584, true), 3)
                e_2.f(lazyScope, null, a_2(ReportProfileReasonItem(reasons, onDismiss, 1), -1107765345, true), 3)
                e_2.f(lazyScope, null, a_2(ReportProfileReasonItem(reasons, onDismiss, 2), -347631106, true), 3)
                e_2.f(lazyScope, null, a_2(ReportProfileReasonItem(reasons, onDismiss, 3), 412503133, true), 3)
                e_2.f(lazyScope, null, a_2(ReportProfileReasonItem(reasons, view, 4), 1172637372, true), 3)
                e_2.f(
                    lazyScope, null,
                    a_2(ReportProfileActionItem(reasons, queue, gate, onLoadNext, track), 1932771611, true), 3
                )
            }
            12 -> {
                val cb1 = f1 as MessengerBinderProxy
                val state = f2 as Ref.ObjectRef<*>
                val onCopyLabel = f3 as RulebookListAdapter
                val query = f4 as RulebookListModel
                val onLoadNext = f5 as LinearLayoutManager
                val onRemove = f6 as Activity
                val onNavigate = f7 as NavController
                // a1 must be a String here; any other type fails this cast before any rulebook
                // work is done.
                val url = a1 as String
                // element is read at call time and asserted non-null. The ref must therefore be
                // filled before the first link is followed, or this throws NullPointerException. A
                // value of any type other than RulebookItemModel fails the cast.
                val model = state.element!! as RulebookItemModel
                // Search results are updated before the scroll, and both calls share f1.
                // scrollToInternalLink gets the link from a1 plus the LinearLayoutManager,
                // Activity and NavController from f5 to f7.
                updateSearchResults("", cb1, model, onCopyLabel, query)
                scrollToInternalLink(url, cb1, onLoadNext, onRemove, onNavigate)
            }
            else -> {
                // Handles kind 13 and any other value not matched above with eleven calls. Fixed
                // ConditionsComposables rows alternate with items that capture f1, in this order:
                // accessible, ComposeLambdaContent, muddy, limited, wheelchair,
                // ConditionsListContent, difficulty, ScreenContentLambda, notes,
                // ReportProfileActionItem and footer.
                val list = f1 as ConditionsSheetState
                val view = f2 as ValueCallback
                val onLoadNext = f3 as ValueCallback
                val onShowMessages = f4 as ActionCallback
                val onLoadMoreMessages = f5 as ActionCallback
                val getState = f6 as CoroutineScope
                val sheetState = f7 as t0_2
                val lazyScope = a1 as e_2
                e_2.f(lazyScope, null, ConditionsComposables.ConditionAccessibleRow, 3)
                e_2.f(lazyScope, null, a_2(ComposeLambdaContent(0x1d, list), -1002080778, true), 3)
                e_2.f(lazyScope, null, ConditionsComposables.ConditionMuddyRow, 3)
                e_2.f(lazyScope, null, ConditionsComposables.ConditionLimitedRow, 3)
                e_2.f(lazyScope, null, ConditionsComposables.ConditionWheelchairRow, 3)
                e_2.f(lazyScope, null, a_2(ConditionsListContent(list, view), -421391502, true), 3)
                e_2.f(lazyScope, null, ConditionsComposables.ConditionDifficultyRow, 3)
                e_2.f(lazyScope, null, a_2(ScreenContentLambda(7, list, onLoadNext), -131046864, true), 3)
                e_2.f(lazyScope, null, ConditionsComposables.ConditionNotesRow, 3)
                e_2.f(
                    lazyScope, null,
                    a_2(
                        ReportProfileActionItem(list, getState, sheetState, onShowMessages, onLoadMoreMessages),
                        159297774, true
                    ), 3
                )
                e_2.f(lazyScope, null, ConditionsComposables.ConditionFooterRow, 3)
            }
        }
        // Every branch ends here and returns Unit, and nothing the called functions return is
        // kept.
        return Unit
    }
}
