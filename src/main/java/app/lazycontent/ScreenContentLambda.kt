/*
 * Builds screen content and handles screen events from one (Any?) -> Any? object that stores a
 * kind tag and five untyped slots. The constructors differ only in how their parameters map onto
 * the slots, so each caller must use one that puts every value where its kind's branch casts it
 * from. invoke switches on kind and casts the slots and the single argument. Most kinds treat the
 * argument as a lazy list or staggered grid scope and add items to it. Others react to screen
 * events, update a duration range, track restored back-stack entries or delegate to another
 * function. Every branch returns Unit except kinds 8 and 10, which return the delegate's result.
 */
package app.lazycontent

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.internal.a_2
import app.accountedit.events.BackClicked
import app.accountedit.events.ChangePhotoClicked
import app.accountedit.events.EditAccountEvent
import app.accountedit.events.SelectPhotoClicked
import app.accountedit.events.SourceNavigationRequested
import app.accountedit.events.TakePhotoClicked
import app.actioncontent.ActionContent
import app.actionscontent.ActionsContent
import app.callbackscontent.ItemCallbacksContent
import app.collections.CourseRowList
import app.core.CoreExtensions
import app.courselist.CourseRowContent
import app.courserows.CourseRow
import app.coursestats.CourseStatsItems
import app.course.state2.CourseStatsLayoutSection
import app.course.state2.CourseStatsViewState
import app.coursestats.LayoutSectionContent
import app.customscorecard.CustomScorecardContent
import app.dialog.PromptDialogState
import app.dividercontent.DividerContent
import app.feedback.FeedbackPerformer
import app.holedistribution.HoleDistributionItems
import app.holedistribution.HoleDistributionRowContent
import app.course.stats.HoleState
import app.math.FloatMath
import app.navigationactions.NavigationActions
import app.notificationsettings.NotificationSettingsItems
import app.communityprofile.OptInState
import app.communityprofile.OptedOutState
import app.playerform.PlayerFormContent
import app.playerform.PlayerFormItems
import app.playerform.PlayerFormState
import app.ratings.RatingsListItems
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState
import app.ratings.RatingsSectionContent
import app.reviews2.ExpandedCourseRatingItemState
import app.rowselection.RowSelection
import app.rowtracking.RowTracker
import app.scorecardlist.LiveCreditsCardContent
import app.scorecardlist.ScorecardsListItems
import app.scorecard.util.ScorecardsScreenState
import app.screenstate.ListScreenState
import app.settingslist.SettingsListItems
import app.settingslist.SettingsListState
import app.settingslist.SettingsToggleContent
import app.sharedcontent.BoundContent
import app.singlecontent.StateContent
import app.state.MutableStateHolder
import app.statecontent.TextFieldContent
import app.storedetails.events.OpenIntentEvent
import app.storedetails.events.StoreDetailsEvent
import app.storedetails.events.StoreDetailsPhotoEvents
import app.watchlist.WatchListState
import app.watchlist.WatchRowContent
import app.watchmodel.FoundWatch
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardDao_Impl
import com.fenvilin.android.screens.account.edit.EditAccountViewModel
import com.fenvilin.android.screens.scorecard.list.`ScorecardsScreenKt$ScorecardsScreen$lambda$28$lambda$26$lambda$25$$inlined$itemsIndexed$default$2`
import com.fenvilin.android.screens.scorecard.list.`ScorecardsScreenKt$ScorecardsScreen$lambda$28$lambda$26$lambda$25$$inlined$itemsIndexed$default$4`
import com.fenvilin.android.screens.store.details.StoreDetailsViewModel
import com.fenvilin.android.ui.course.search.filters.CourseSearchDurationFilterState
import ui.compose.d_2
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SpeechRecognizerState
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref
import r3.D_2
import r3.l_2
import u3.f_2

/**
 * Function object shared by several screens. Each kind selects one of the bodies below.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : (Any?) -> Any? {

    /**
     * Each argument goes into the slot with the same name, and the caller picks the kind, so this
     * constructor suits any branch whose slot types match these parameter types.
     */
    constructor(
        first: Function0<*>?,
        second: Any?,
        third: Function<*>?,
        fourth: MutableStateHolder?,
        fifth: Any?,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Always builds kind 9, the watch list. The list state goes into second and the one-argument
     * watch click handler into third, which is where that branch reads them.
     */
    constructor(
        state: ListScreenState?,
        first: Function0<*>?,
        fourth: Function0<*>?,
        fifth: Function0<*>?,
        third: Function1<*, *>?,
    ) : this(9, first, state, third, fourth, fifth)

    /**
     * The caller supplies the kind. Every callback here is a no-argument function, which matches
     * the slot types that kinds 1, 3 and 4 cast to.
     */
    constructor(
        second: Any?,
        first: Function0<*>?,
        third: Function0<*>?,
        fourth: Function0<*>?,
        fifth: Function0<*>?,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * The third and fourth slots take one-argument callbacks, as kinds 6 and 13 expect. The first
     * and fifth slots accept any function type, because kind 6 reads no-argument functions from
     * them while kind 13 reads a two-argument and a one-argument function.
     */
    constructor(
        second: Any?,
        third: Function1<*, *>?,
        fourth: Function1<*, *>?,
        first: Function<*>?,
        fifth: Function<*>?,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Fully untyped. The value for the first slot comes last before kind, so the first five
     * arguments follow slot order second, third, fourth, fifth, first.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        first: Any?,
        kind: Int,
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Always builds kind 2. The parameter order differs from the slot order: selection goes to
     * first, animation to fourth and tracker to fifth.
     */
    constructor(
        rows: CourseRowList?,
        animation: q?,
        tracker: RowTracker?,
        selection: RowSelection?,
        onRowClicked: Function1<*, *>?,
    ) : this(2, selection, rows, onRowClicked, animation, tracker)

    /**
     * Always builds kind 14. onChartSelection goes to fourth and onChartAction to fifth, which is
     * the reverse of their parameter order.
     */
    constructor(
        state: CourseStatsViewState?,
        onToggleVisibilityClicked: Function1<*, *>?,
        onFullStatsLearnMoreClicked: Function0<*>?,
        onChartAction: Function2<*, *, *>?,
        onChartSelection: Function1<*, *>?,
    ) : this(14, onFullStatsLearnMoreClicked, state, onToggleVisibilityClicked, onChartSelection, onChartAction)

    /**
     * All slot reads are unchecked casts, so a slot filled by the wrong constructor or with the
     * wrong kind fails at the cast with ClassCastException when invoke runs, not when the object
     * is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any kind outside 0 to 14 reaches the else branch, which reads the slots as the
        // account-edit set and the argument as an EditAccountEvent.
        when (kind) {
            // Always adds four items in fixed order. Each of the three section items gets the
            // shared state, its own callback and its position, 0 to 2, and the footer callback is
            // bound last.
            0 -> {
                val state = second as SectionedListState
                val onFirstSection = third as Function1<*, *>
                val onSecondSection = fourth as Function1<*, *>
                val onThirdSection = fifth as Function1<*, *>
                val onFooterAction = first as Function0<*>
                val scope = value as LazyListScope
                scope.item(content = a_2(SectionItemContent(state, onFirstSection, 0), -1894261934, true))
                scope.item(content = a_2(SectionItemContent(state, onSecondSection, 1), -2087038597, true))
                scope.item(content = a_2(SectionItemContent(state, onThirdSection, 2), 8796954, true))
                scope.item(content = a_2(BoundContent(3, state, onFooterAction), 2104632505, true))
                return Unit
            }
            1 -> {
                val state = second as SettingsListState
                val onSettingClicked = first as Function0<*>
                val onPrimaryToggle = third as Function0<*>
                val onSecondaryToggle = fourth as Function0<*>
                val onFooterAction = fifth as Function0<*>
                val scope = value as LazyListScope
                // The header and intro are always added. The notice and the setting row depend on
                // the state, so the list holds 5 items when showsNotice is false and setting is
                // null, and 7 when both are present.
                scope.item(content = SettingsListItems.header)
                scope.item(content = SettingsListItems.intro)
                if (state.showsNotice) {
                    scope.item(content = SettingsListItems.notice)
                }
                val setting = state.setting
                // The setting row is added only when a setting exists, and it binds
                // onSettingClicked to that setting rather than to the whole state.
                if (setting != null) {
                    scope.item(content = a_2(BoundContent(6, setting, onSettingClicked), 565840620, true))
                }
                // Both toggle items share the state and are told apart by the trailing 0 or 1,
                // each paired with its own callback.
                scope.item(content = a_2(SettingsToggleContent(state, onPrimaryToggle, 0), -1263884402, true))
                scope.item(content = a_2(SettingsToggleContent(state, onSecondaryToggle, 1), -1434723859, true))
                scope.item(content = a_2(ActionContent(3, onFooterAction), -1605563316, true))
                return Unit
            }
            2 -> {
                val rows = second as CourseRowList
                val animation = fourth as q
                val tracker = fifth as RowTracker
                val selection = first as RowSelection
                val onRowClicked = third as Function1<*, *>
                val scope = value as LazyListScope
                // Adds one item per row and nothing for an empty list. Each row's content also
                // gets its index and the whole list, so for three rows the items carry indices 0,
                // 1 and 2 next to the same list.
                rows.forEachIndexed { index, row ->
                    val content = CourseRowContent(animation, row as CourseRow, tracker, selection, onRowClicked, index, rows)
                    scope.item(content = a_2(content, -1077154880, true))
                }
                return Unit
            }
            3 -> {
                // Opted-in layout: the actions item is built with tag 3, and the manage-settings
                // action comes second-to-last, between the opt-in item and the manage and delete
                // items.
                val state = second as OptInState
                val onAllowEmailsChanged = first as Function0<*>
                val onAllowTextsChanged = third as Function0<*>
                val onNotificationsOptInToggled = fourth as Function0<*>
                val onManageSettingsClicked = fifth as Function0<*>
                val scope = value as LazyListScope
                val actions = ActionsContent(state, onAllowEmailsChanged, onAllowTextsChanged, onNotificationsOptInToggled, 3)
                scope.item(content = a_2(actions, 1651391225, true))
                scope.item(content = NotificationSettingsItems.notificationOptInItem)
                scope.item(content = a_2(ActionContent(11, onManageSettingsClicked), 1513658049, true))
                scope.item(content = NotificationSettingsItems.manageNotificationSettingsItem)
                scope.item(content = NotificationSettingsItems.deleteAccountItem)
                return Unit
            }
            4 -> {
                // Opted-out layout: the same callbacks are used with tag 4, three hint items
                // follow, and the manage-settings action (tag 12) is added last.
                val state = second as OptedOutState
                val onAllowEmailsChanged = first as Function0<*>
                val onAllowTextsChanged = third as Function0<*>
                val onNotificationsOptInToggled = fourth as Function0<*>
                val onManageSettingsClicked = fifth as Function0<*>
                val scope = value as LazyListScope
                val actions = ActionsContent(state, onAllowEmailsChanged, onAllowTextsChanged, onNotificationsOptInToggled, 4)
                scope.item(content = a_2(actions, 1483702275, true))
                scope.item(content = NotificationSettingsItems.notificationHintTitle)
                scope.item(content = NotificationSettingsItems.notificationHintBody)
                scope.item(content = NotificationSettingsItems.notificationHintFooter)
                scope.item(content = a_2(ActionContent(12, onManageSettingsClicked), -772949111, true))
                return Unit
            }
            5 -> {
                val selectedRange = second as Ref.ObjectRef<Any?>
                val feedback = third as FeedbackPerformer
                val onDurationChanged = fourth as Function2<Any?, Any?, Any?>
                val minDuration = fifth as MutableStateHolder
                val maxDuration = first as MutableStateHolder
                // The argument is the raw float range. It is stored in the shared ObjectRef before
                // any rounding, so whoever holds that ref sees the unrounded values.
                val range = value as ClosedFloatingPointRange<Float>
                selectedRange.element = range
                // Each end is rounded before it is looked up, so 2.4 and 2.6 map to the durations
                // for 2 and 3.
                val minimum = CourseSearchDurationFilterState.Duration.fromValue(FloatMath.round(range.start))
                val maximum = CourseSearchDurationFilterState.Duration.fromValue(FloatMath.round(range.endInclusive))
                // Feedback and state updates only happen when a bound actually moves to another duration.
                if (minimum !== minDuration.value as CourseSearchDurationFilterState.Duration?
                    || maximum !== maxDuration.value as CourseSearchDurationFilterState.Duration?
                ) {
                    // Feedback fires before the two holders are written, and both holders are
                    // written even when only one bound changed.
                    feedback.perform(9)
                    minDuration.value = minimum
                    maxDuration.value = maximum
                }
                // Runs on every call, including calls where neither rounded bound changed.
                onDurationChanged.invoke(minimum, maximum)
                return Unit
            }
            6 -> {
                val state = second as ScorecardsScreenState
                val onScorecardClicked = third as Function1<*, *>
                val onCardEvent = fourth as Function1<*, *>
                val onLearnMoreClicked = first as Function0<*>
                val onDismissClicked = fifth as Function0<*>
                // This kind fills a staggered grid scope rather than a lazy list.
                val scope = value as LazyStaggeredGridScope
                val scorecards = state.scorecards
                // The empty-state item appears only when the list is empty and no refresh is
                // running. An empty list during a refresh takes the else path and adds zero grid
                // items.
                if (scorecards.isEmpty() && !state.isRefreshing) {
                    scope.item(content = ScorecardsListItems.emptyState)
                } else {
                    val contentType =
                        `ScorecardsScreenKt$ScorecardsScreen$lambda$28$lambda$26$lambda$25$$inlined$itemsIndexed$default$2`(scorecards)
                    val itemContent =
                        `ScorecardsScreenKt$ScorecardsScreen$lambda$28$lambda$26$lambda$25$$inlined$itemsIndexed$default$4`(
                            onScorecardClicked,
                            scorecards,
                        )
                    // The item count comes from the list size. The content-type and item-content
                    // objects are both built over the same list, so each index refers to the same
                    // scorecard in both.
                    scope.items(
                        count = scorecards.size,
                        contentType = contentType,
                        itemContent = a_2(itemContent, 284833944, true),
                    )
                }
                // The custom scorecard card is added only on Android 12 (API 31) and above. On
                // older devices it is skipped even when the state carries one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val customScorecard = state.customScorecard
                    if (customScorecard != null) {
                        val content = CustomScorecardContent(customScorecard, onCardEvent, 1)
                        scope.item(content = a_2(content, -1030976571, true))
                    }
                }
                // The live-credits card always comes after the grid items and the custom card. It
                // receives both the learn-more and dismiss callbacks as well as the shared
                // card-event handler.
                val liveCreditsCard = state.liveCreditsCard
                if (liveCreditsCard != null) {
                    val content = LiveCreditsCardContent(liveCreditsCard, onLearnMoreClicked, onDismissClicked, onCardEvent, 0)
                    scope.item(content = a_2(content, -686937902, true))
                }
                return Unit
            }
            7 -> {
                val viewModel = second as StoreDetailsViewModel
                val takePhotoLauncher = third as d_2
                val photoUri = fourth as Uri
                val pickPhotoLauncher = fifth as d_2
                val activity = first as Activity
                val event = value as StoreDetailsEvent
                // The photo events are compared with == against fixed instances. Anything else
                // must be an OpenIntentEvent.
                if (event == StoreDetailsPhotoEvents.promptForPhoto) {
                    val context = viewModel.contextProvider.context
                    // Reads the title, message and button text from resources through the view
                    // model's context, so the context provider must be available when the event
                    // arrives.
                    val title = context.getString(2131888296)
                    val message = context.getString(2131886205)
                    val buttonText = context.getString(2131886259)
                    // Uses the same request key as the account-edit branch, and passes null where
                    // that branch passes a string as the second argument.
                    viewModel.dialogState = PromptDialogState(
                        title,
                        null,
                        message,
                        buttonText,
                        "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY",
                    )
                    // Runs after the assignment, so whatever it reads already sees the new dialog
                    // state.
                    viewModel.updateState()
                } else if (event == StoreDetailsPhotoEvents.takePhoto) {
                    // The camera launcher gets the prepared Uri held in the fourth slot, not a
                    // value from the event.
                    takePhotoLauncher.a(photoUri)
                } else if (event == StoreDetailsPhotoEvents.pickPhoto) {
                    pickPhotoLauncher.a(CoreExtensions.photoPickerRequest())
                } else {
                    // Any other event type throws NoWhenBranchMatchedException, so a new
                    // StoreDetailsEvent type needs its own branch here.
                    if (event !is OpenIntentEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Uses the Activity from the first slot to start the intent carried by the
                    // event.
                    activity.startActivity(event.intent)
                }
                return Unit
            }
            8 -> {
                // Pure delegation: the slots are passed in the order second, third, fourth, fifth,
                // first, followed by the argument, and the call's result is returned unchanged.
                // Both Int slots may be null.
                return ScorecardDao_Impl.runSyncStatusUpdate(
                    second as ScorecardDao_Impl,
                    third as Scorecard.SyncStatus,
                    fourth as Int?,
                    fifth as Int?,
                    first as Date,
                    value as L3.a_2,
                )
            }
            9 -> {
                val state = second as ListScreenState
                val onConnectedWatchClicked = first as Function0<*>
                val onConnectedWatchSettings = fourth as Function0<*>
                val onConnectedWatchRemoved = fifth as Function0<*>
                val onWatchClicked = third as Function1<*, *>
                val scope = value as LazyListScope
                // The state is cast to WatchListState, so a ListScreenState of any other type
                // fails here even though the constructor accepts it.
                val watchListState = state as WatchListState
                val connectedWatch = watchListState.connectedWatch
                // The connected watch, when present, is added first, with its three callbacks and
                // tag 23.
                if (connectedWatch != null) {
                    val content = ActionsContent(
                        connectedWatch,
                        onConnectedWatchClicked,
                        onConnectedWatchSettings,
                        onConnectedWatchRemoved,
                        23,
                    )
                    scope.item(content = a_2(content, 145407409, true))
                }
                // The watches are cast to ArrayList. Each found watch gets its own row, and all
                // rows share onWatchClicked.
                for (watch in watchListState.watches as ArrayList<FoundWatch>) {
                    scope.item(content = a_2(WatchRowContent(0, watch, onWatchClicked), -976260958, true))
                }
                return Unit
            }
            10 -> {
                // Pure delegation to the composer function, with the slots in order first to fifth
                // and then the argument. Its result is returned.
                return MessageComposerKt.m(
                    first as Function0<*>,
                    second as SpeechRecognizerState,
                    third as Function2<*, *, *>,
                    fourth as MutableStateHolder,
                    fifth as MutableStateHolder,
                    value as androidx.compose.ui.text.input.d_2,
                )
            }
            11 -> {
                val restored = second as Ref.BooleanRef
                val entries = third as ArrayList<Any?>
                val lastIndex = fourth as Ref.IntRef
                val backStackCallback = fifth as f_2
                val arguments = first as Bundle?
                val entry = value as l_2
                // Set to true on every call, including calls for entries that are not in the list.
                restored.element = true
                // Passes along the entries from the last handled one up to and including this entry.
                val index = entries.indexOf(entry)
                val restoredEntries: List<Any?>
                if (index != -1) {
                    val start = lastIndex.element
                    val end = index + 1
                    restoredEntries = entries.subList(start, end)
                    lastIndex.element = end
                } else {
                    restoredEntries = emptyList()
                }
                // The callback gets the entry's c, the Bundle from first (which may be null), the
                // entry itself and the range computed above.
                backStackCallback.a(entry.c, arguments, entry, restoredEntries)
                return Unit
            }
            12 -> {
                val onStateAction = first as Function0<*>
                val state = second as PlayerFormState
                val onNameChanged = third as Function1<*, *>
                val nameState = fourth as MutableStateHolder
                val onConfirm = fifth as Function0<*>
                val scope = value as LazyListScope
                // Always adds five items in fixed order. PlayerFormContent is built twice with
                // swapped argument kinds: (onStateAction, state) for the third item and (state,
                // onConfirm) for the fifth.
                scope.item(content = PlayerFormItems.title)
                scope.item(content = PlayerFormItems.subtitle)
                scope.item(content = a_2(PlayerFormContent(onStateAction, state), -1001378099, true))
                // The text field reads the shared name holder and reports edits through
                // onNameChanged.
                scope.item(content = a_2(TextFieldContent(onNameChanged, nameState, 3), -1137405396, true))
                scope.item(content = a_2(PlayerFormContent(state, onConfirm), -1273432693, true))
                return Unit
            }
            13 -> {
                val state = second as RatingsScreenState
                val onFirstSectionAction = third as Function1<*, *>
                val onSecondSectionAction = fourth as Function1<*, *>
                val onRatingAction = first as Function2<*, *, *>
                val onRatingClicked = fifth as Function1<*, *>
                val scope = value as LazyListScope
                // Fixed part: header, state summary (tag 24), divider, first section, a second
                // divider and second section. Each section is paired with its own callback and
                // told apart by 0 or 1.
                scope.item(content = RatingsListItems.header)
                scope.item(content = a_2(StateContent(24, state), 1892360303, true))
                scope.item(content = RatingsListItems.sectionDivider)
                scope.item(content = a_2(RatingsSectionContent(state, onFirstSectionAction, 0), 129534577, true))
                scope.item(content = RatingsListItems.secondSectionDivider)
                scope.item(content = a_2(RatingsSectionContent(state, onSecondSectionAction, 1), -1633291149, true))
                // Each rating adds a row and then a divider, so n ratings add 2n items, including
                // a divider after the last row.
                for (rating in state.profileItems as ArrayList<ExpandedCourseRatingItemState>) {
                    val content = ItemCallbacksContent(rating, onRatingAction, onRatingClicked, 5)
                    scope.item(content = a_2(content, -1563212370, true))
                    scope.item(content = RatingsListItems.itemDivider)
                }
                return Unit
            }
            14 -> {
                val state = second as CourseStatsViewState
                val onToggleVisibilityClicked = third as Function1<*, *>
                val onFullStatsLearnMoreClicked = first as Function0<*>
                val onChartAction = fifth as Function2<*, *, *>
                val onChartSelection = fourth as Function1<*, *>
                val scope = value as LazyListScope
                val layoutStats = state.layoutStats
                // With no layout stats, only the keyed no-stats item is added, and the syncing
                // indicator is not shown even when isSyncing is true.
                if (layoutStats.isEmpty()) {
                    scope.item(key = "no-stats", content = CourseStatsItems.noStats)
                } else {
                    if (state.isSyncing) {
                        scope.item(content = CourseStatsItems.syncing)
                    }
                    layoutStats.forEachIndexed { index, element ->
                        val section = element as CourseStatsLayoutSection
                        // The keys embed the section index. Lazy list keys must be unique, and the
                        // index keeps these three apart across sections.
                        scope.item(
                            key = "layout name header $index",
                            content = a_2(LayoutSectionContent(section, 0), 1494307782, true),
                        )
                        scope.item(
                            key = "layout details $index",
                            content = a_2(LayoutSectionContent(section, 1), -2039873667, true),
                        )
                        scope.item(
                            key = "layout chart $index",
                            content = a_2(ItemCallbacksContent(section, onChartAction, onChartSelection, 8), -1591758082, true),
                        )
                        // The hole-distribution keys use layoutId instead of the index, so two
                        // sections with the same layoutId would produce duplicate keys.
                        val holeDistribution = section.holeDistribution
                        val layoutId = holeDistribution.layoutId
                        scope.item(
                            key = "hole-distribution-header-$layoutId",
                            content = a_2(BoundContent(21, onToggleVisibilityClicked, holeDistribution), -1234153347, true),
                        )
                        // Example: with section index 0, layoutId 7 and 18 holes, an expanded
                        // section adds 3 layout items, the header, the spacer, 18 hole rows keyed
                        // hole-7-0 to hole-7-17 and a divider, 24 in all. A collapsed section adds
                        // 5.
                        if (holeDistribution.statsOfHoleDistributionViewIsExpanded) {
                            scope.item(key = "hole-distribution-spacer-$layoutId", content = HoleDistributionItems.spacer)
                            holeDistribution.holesViewStates.forEachIndexed { holeIndex, hole ->
                                val content = HoleDistributionRowContent(
                                    hole as HoleState,
                                    onFullStatsLearnMoreClicked,
                                    holeIndex,
                                    holeDistribution,
                                    onToggleVisibilityClicked,
                                )
                                scope.item(
                                    key = "hole-distribution-hole-$layoutId-$holeIndex",
                                    content = a_2(content, -908679122, true),
                                )
                            }
                        }
                        // Every section ends with a divider, including the last. The divider
                        // content receives the section index and the whole state.
                        scope.item(
                            key = "divider $index",
                            content = a_2(DividerContent(index, 1, state), -1143642497, true),
                        )
                    }
                }
                return Unit
            }
            else -> {
                val viewModel = second as EditAccountViewModel
                val navController = third as D_2
                val takePhotoLauncher = fourth as d_2
                val photoUri = fifth as Uri
                val pickPhotoLauncher = first as d_2
                val event = value as EditAccountEvent
                // The photo prompt is built the same way as in the store-details branch, with the
                // same string resources and request key.
                if (event == ChangePhotoClicked) {
                    val context = viewModel.contextProvider.context
                    val title = context.getString(2131888296)
                    val message = context.getString(2131886205)
                    val buttonText = context.getString(2131886259)
                    viewModel.dialogState = PromptDialogState(
                        title,
                        "",
                        message,
                        buttonText,
                        "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY",
                    )
                    viewModel.updateState()
                } else if (event == BackClicked) {
                    // Goes through the navigation controller in the third slot.
                    navController.g()
                } else if (event is SourceNavigationRequested) {
                    NavigationActions.navigateWithSource(navController, MixpanelEventSource.EDIT_PROFILE_PAGE)
                } else if (event == TakePhotoClicked) {
                    takePhotoLauncher.a(photoUri)
                } else {
                    // Any event that is none of the handled ones throws
                    // NoWhenBranchMatchedException. SelectPhotoClicked opens the photo picker
                    // through the launcher in the first slot.
                    if (event != SelectPhotoClicked) {
                        throw NoWhenBranchMatchedException()
                    }
                    pickPhotoLauncher.a(CoreExtensions.photoPickerRequest())
                }
                return Unit
            }
        }
    }
}
