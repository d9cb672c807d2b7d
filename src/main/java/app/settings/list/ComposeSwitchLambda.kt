/*
 * Packs up to six captured values and a case number into one TwoArgAction object, so that one
 * class can stand in for many different composable calls. invoke switches on caseId and casts the
 * slots back to the types each callee expects. Each fixed-case constructor hard-wires caseId,
 * while the four eight-argument constructors take it as their last argument. Every fixed-case
 * constructor writes its parameters into the slots in exactly the order its branch reads them
 * back, so the callee receives them in constructor-parameter order. Most branches cast the first
 * invoke argument to Composer, but cases 6 and 21 cast it to e_2 and case 11 to URLBuilder, so the
 * caller must pass the receiver that matches the case it built.
 */
package app.settings.list

import pools.PoolCheckInOptions
import functions.ActionCallback
import functions.ComposeLambda3
import functions.TwoArgAction
import functions.ValueCallback
import avatars.AvatarRowItems
import app.actions.ComposeUtils2
import app.ui.compose2.ReviewForm
import app.checkin.SheetItemContent2
import app.compose.screens.ActionButtons
import app.compose.screens.PhotoGallery
import app.compose.screens.SearchScreenContent
import app.course.display.FeedScorecardHeaderState
import app.course.state2.BeforeYouGoItemState
import app.course.state2.BeforeYouGoSectionState
import app.course.state2.PhotosRowState
import app.course.state2.renderItem
import app.course.state2.showContactActions
import app.course.state2.showPhotoGallery
import app.discs.selectors.DiscFlightNumbersFieldState
import app.dispatch.DispatchRequest
import app.event.details2.ScheduleSectionState
import app.eventsearch2.EventSearchWhenWhereFilterRowState
import app.helpers2.ExpandableDaysList
import app.labels.PhotoUploadSectionState
import app.players.screen.SurveyBlockList
import app.renletra.ui.ProFeatureListScreenState
import app.renletra.ui.RenleTraFeatureList
import app.renletra.ui.RenleTraPurchaseContent
import app.reviews.ReviewsSectionState
import app.scoring3.ScoringPageRowState
import app.tz.EventsContent
import app.tz.UiHelpers
import app.ui.screens.ComposeLambda
import app.ui.screens.ScreenSlotLambda
import app.ui.screens5.ScorecardSettingsSheet
import app.ui3.SwingSettingsEditor
import chart.ChartAxisConfig
import chart.ChartData
import chart.legend.ChartLegendState
import compose.state.FirstTimeOnboardingScreenState
import course.map.state.CourseLayoutMapScreenTopAppBarState
import course.review.CourseReviewBottomSheetState
import friends.FindFriendDialogState
import sections.ReviewsSectionContent
import holes.HoleThrowList
import navigation.NavigationController
import account.AccountRequiredState
import coroutines.CoroutineScope
import urls.URLBuilder
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.internal.a_2
import android.app.Activity
import runtime.Composer
import runtime.updateChangedFlags
import com.patrykandpatrick.vico.compose.cartesian.c_2
import com.patrykandpatrick.vico.compose.cartesian.g_2
import com.fenvilin.android.networking.api.events.models.EventMelleNoSearchFilters.PlayerStatus
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation
import com.fenvilin.android.screens.event.search.EventSearchScreenState.SearchState
import com.fenvilin.android.screens.onboarding.first.AnimatedOnboardingStep
import com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingScreen
import com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingViewModel
import com.fenvilin.android.screens.scorecard.creation.selection.layout.CourseHeader
import com.fenvilin.android.ui.dialogs.players.FindFriendScreen
import com.fenvilin.android.ui.home.SummaryPager
import com.fenvilin.android.ui.sheets.course.ratings.ReportRatingContent
import modifier.ComposeModifier
import badges.BadgeActions

/**
 * Shared two-argument lambda: [caseId] selects which captured composable call [invoke] performs.
 */
class ComposeSwitchLambda : TwoArgAction {
    /**
     * Set once in a constructor and never changed. Values 0 through 25 each have their own branch
     * in invoke. 26, or any other value, falls to the else branch.
     */
    @JvmField
    val caseId: Int

    /**
     * The six slots are untyped, and their meaning depends entirely on caseId. Nothing is checked
     * when a value is stored. A slot holding the wrong type only shows up as a ClassCastException
     * when invoke runs the matching branch, so moving a value to another slot in one constructor
     * means changing the branch that reads it.
     */
    @JvmField
    val captureFirst: Any?
    @JvmField
    val captureSecond: Any?
    @JvmField
    val captureThird: Any?
    @JvmField
    val captureFourth: Any?
    @JvmField
    val captureFifth: Any?
    @JvmField
    val captureSixth: Any?

    constructor(
        state: PoolCheckInOptions,
        columnState: ValueCallback,
        count: CoroutineScope,
        item: t0_2,
        onClick: ActionCallback,
        bottomPadding: ActionCallback
    ) {
        // Constructor for case 6. The parameter names do not describe the values: count is the
        // CoroutineScope, item is the t0_2, and onClick and bottomPadding are the two
        // ActionCallbacks. The case 6 branch calls them scope, sheetState, primaryAction and
        // secondaryAction.
        this.caseId = 6
        this.captureFirst = state
        this.captureThird = columnState
        this.captureFifth = count
        this.captureSixth = item
        this.captureFourth = onClick
        this.captureSecond = bottomPadding
    }

    /**
     * Both parameters arrive as Any? and are cast inside the chosen branch, so a call with the
     * wrong receiver type fails only here. Branches that call a composable pass their own fixed
     * constant through updateChangedFlags as the final argument rather than forwarding changed.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        // Each branch reads the slots in a permuted order, and that order, not the slot names, is
        // the contract with the constructors. Swapping two reads whose types agree swaps the
        // callee's arguments without any compile error.
        when (caseId) {
            // No fixed-case constructor sets 0, so this branch is reached only through an
            // eight-argument constructor. The all-Any? one taking countryCode through scrollState
            // writes the slots in this read order: First, Fourth, Second, Fifth, Third, Sixth.
            0 -> SummaryPager(
                captureFirst as HomeSummaryPagerState,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureFifth as ActionCallback,
                captureThird as ValueCallback,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(196609)
            )

            // Filled by the seven-argument constructor that starts with a DispatchRequest and
            // fixes caseId 1. ReportRatingContent gets the values in that constructor's parameter
            // order.
            1 -> ReportRatingContent(
                captureFirst as DispatchRequest,
                captureThird as ValueCallback,
                captureSecond as ValueCallback,
                captureFifth as ValueCallback,
                captureSixth as ValueCallback,
                captureFourth as ActionCallback,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Only reachable through a shared constructor. The one taking columnState, three
            // ValueCallbacks, an ActionCallback and a ComposeModifier writes the slots in exactly
            // this read order.
            2 -> ScorecardSettingsSheet(
                captureFirst as FeedScorecardHeaderState,
                captureThird as ValueCallback,
                captureSecond as ValueCallback,
                captureFifth as ValueCallback,
                captureFourth as ActionCallback,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Same slot order as case 0. Two separate slots, captureFourth and captureSixth, are
            // both cast to ChartData.
            3 -> c_2.c(
                captureFirst as com.patrykandpatrick.vico.core.cartesian.a_2,
                captureFourth as ChartData,
                captureSecond as g_2,
                captureFifth as ChartLegendState,
                captureThird as ChartAxisConfig, captureSixth as ChartData,
                composer as Composer, updateChangedFlags(1)
            )

            // Filled by the constructor that takes q and two Strings and fixes caseId 4. id lands
            // in captureSecond and user in captureFifth, and CourseHeader receives them in that
            // order.
            4 -> CourseHeader(
                captureFirst as q,
                captureSecond as String,
                captureFifth as String,
                captureFourth as ActionCallback,
                captureThird as BadgeActions,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Reads First, Fourth, Second, Third, Fifth, Sixth, which is the write order of the
            // shared constructor whose only typed parameter is onSessionClick. captureFifth and
            // captureSixth must hold a TwoArgAction and a ComposeLambda3.
            5 -> ReviewsSectionContent(
                captureFirst as ReviewsSectionState,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureThird as ValueCallback,
                captureFifth as TwoArgAction,
                captureSixth as ComposeLambda3, composer as Composer, updateChangedFlags(
                    1
                )
            )

            // Instead of one composable call, this branch emits list entries. The first invoke
            // argument goes to e_2.f once per option and once more for the sheet item. With three
            // entries in poolOptions.items, e_2.f runs four times, and the SheetItemContent2 entry
            // is last. An empty items list still emits the sheet item.
            6 -> {
                val poolOptions = captureFirst as PoolCheckInOptions
                val onOptionClick = captureThird as ValueCallback
                val scope = captureFifth as CoroutineScope
                val sheetState = captureSixth as t0_2
                val primaryAction = captureFourth as ActionCallback
                val secondaryAction = captureSecond as ActionCallback
                // Because of this cast, case 6 only works when invoke receives an e_2; passing a
                // Composer throws ClassCastException.
                val listScope = composer as e_2
                // One list item per pool option, followed by the sheet's closing item
                poolOptions.items.forEach { whoOption ->
                    val optionContent = ComposeLambda(9, whoOption, onOptionClick)
                    // Every option entry uses the same constant key for a_2. The entries differ
                    // only in the option captured by ComposeLambda, together with onOptionClick.
                    e_2.f(listScope, null, a_2(optionContent, -1902086029, true), 3)
                }
                // The leading 1 is passed through as given. The primary and secondary actions keep
                // the order in which the case 6 constructor received them, as onClick and
                // bottomPadding.
                val sheetItem = SheetItemContent2(
                    1,
                    primaryAction,
                    secondaryAction,
                    sheetState,
                    scope
                )
                // Emitted after the loop, so the sheet item follows every option entry. Its a_2
                // key differs from the one used for the option entries.
                e_2.f(listScope, null, a_2(sheetItem, 1014885353, true), 3)
            }

            // No fixed-case constructor sets 7. The read order matches the all-Any? shared
            // constructor that cases 0 and 3 also fit.
            7 -> io.sentry.config.a_2.c(
                captureFirst as q,
                captureFourth as Activity,
                captureSecond as NavigationController,
                captureFifth as BadgeActions,
                captureThird as CourseLayoutMapScreenTopAppBarState,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Filled by the CourseReviewBottomSheetState constructor. onUpdate, onFirstChange,
            // onSecondChange, onConfirm and onDismiss are forwarded in that constructor's order.
            8 -> ReviewForm(
                captureFirst as CourseReviewBottomSheetState,
                captureFifth as TwoArgAction,
                captureThird as ValueCallback,
                captureSixth as ValueCallback,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Filled by the FindFriendDialogState constructor. Its values reach FindFriendScreen
            // in parameter order: onFirstAction, onFirstChange, onSecondChange, onSecondAction,
            // onThirdAction.
            9 -> FindFriendScreen(
                captureFirst as FindFriendDialogState,
                captureFourth as ActionCallback,
                captureThird as ValueCallback,
                captureSixth as ValueCallback,
                captureSecond as ActionCallback,
                captureFifth as ActionCallback,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Reads First, Third, Fourth, Second, Fifth, Sixth, the write order of the shared
            // constructor whose middle three parameters are Function<*>. Here captureFourth,
            // captureSecond and captureFifth must each be a ValueCallback.
            10 -> SwingSettingsEditor(
                captureFirst as DiscFlightNumbersFieldState,
                captureThird as ValueCallback,
                captureFourth as ValueCallback,
                captureSecond as ValueCallback,
                captureFifth as ValueCallback,
                captureSixth as ComposeModifier,
                composer as Composer, updateChangedFlags(1)
            )

            // Builds request query parameters rather than UI: the first invoke argument is a
            // URLBuilder, and the branch appends to its parameters. Example: term "ace", roundId
            // null, divisions empty and poolIds ["p1","p2"] give term=ace, event_pool_id=p1 and
            // event_pool_id=p2, then player_status, relation and team_registrants=hide-solos.
            // Entries are appended, so parameters of the same names already in the builder remain.
            11 -> {
                val term = captureFirst as String
                // roundId is the only optional value here. Its constructor parameter is String?,
                // while the others are non-null.
                val roundId = captureFourth as String?
                val divisions = captureSecond as List<String>
                val poolIds = captureFifth as List<String>
                val status = captureThird as PlayerStatus
                val relation = captureSixth as EventPlayerRelation
                (composer as URLBuilder).apply {
                    parameters.append("term", term)
                    // Skipped when roundId is null, so no empty event_round_id entry is added.
                    if (roundId != null) parameters.append("event_round_id", roundId)
                    // appendAll adds one division entry per list element under the same name. An
                    // empty list adds nothing, and a value listed twice is sent twice.
                    if (divisions.isNotEmpty()) parameters.appendAll("division", divisions)
                    if (poolIds.isNotEmpty()) parameters.appendAll("event_pool_id", poolIds)
                    // The status and the relation both contribute their value property, not their
                    // toString output.
                    parameters.append("player_status", status.value)
                    parameters.append("relation", relation.value)
                    // Always appended with this fixed value, whatever the other inputs are.
                    parameters.append("team_registrants", "hide-solos")
                }
            }

            // Same read order as case 10. captureThird is the only ValueCallback among the
            // callbacks.
            12 -> EventsContent(
                captureFirst as UiHelpers,
                captureThird as ValueCallback,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureFifth as ActionCallback,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Same read order as case 2, so the shared constructor led by columnState fits it too.
            13 -> PhotoGallery(
                captureFirst as PhotoUploadSectionState,
                captureThird as ValueCallback,
                captureSecond as ValueCallback,
                captureFifth as ValueCallback,
                captureFourth as ActionCallback,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(196609)
            )

            // Filled by the constructor taking q and ProFeatureListScreenState, which fixes caseId
            // 14. Its parameter names, such as countryCode and placeholderText, do not describe
            // these values.
            14 -> RenleTraPurchaseContent(
                captureFirst as q,
                captureSecond as ProFeatureListScreenState,
                captureFourth as ActionCallback,
                captureThird as ValueCallback,
                captureFifth as BadgeActions,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Same read order as case 5. captureFourth must be a String and captureSecond a
            // HoleThrowList.
            15 -> RenleTraFeatureList(
                captureFirst as q,
                captureFourth as String,
                captureSecond as HoleThrowList,
                captureThird as ValueCallback,
                captureFifth as BadgeActions,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Filled by the ScoringPageRowState constructor. Its four TwoArgAction parameters go
            // to Fourth, Second, Fifth and Sixth, and its ValueCallback goes to Third, which this
            // branch passes last.
            16 -> AvatarRowItems(
                captureFirst as ScoringPageRowState,
                captureFourth as TwoArgAction,
                captureSecond as TwoArgAction,
                captureFifth as TwoArgAction,
                captureSixth as TwoArgAction,
                captureThird as ValueCallback,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Same read order as case 0, and all four middle slots must be ActionCallbacks.
            17 -> ActionButtons(
                captureFirst as ComposeUtils2,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureFifth as ActionCallback,
                captureThird as ActionCallback,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(196609)
            )

            // Filled by the ScheduleSectionState constructor. captureFourth holds a Set, and the
            // cast to Set<String> does not check element types at runtime.
            18 -> ExpandableDaysList(
                captureFirst as ScheduleSectionState,
                captureFourth as Set<String>,
                captureThird as ValueCallback,
                captureSecond as ValueCallback,
                captureFifth as ValueCallback,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(221185)
            )

            // Filled by the constructor taking q, Activity and NavigationController. The view
            // model is stored in captureThird but passed after the modifier.
            19 -> FirstTimeOnboardingScreen(
                captureFirst as q,
                captureSecond as Activity,
                captureFifth as NavigationController,
                captureFourth as ActionCallback,
                captureSixth as ComposeModifier,
                captureThird as FirstTimeOnboardingViewModel,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Filled by the FirstTimeOnboardingScreenState constructor, which forwards its two
            // ValueCallbacks, two ActionCallbacks and modifier in parameter order.
            20 -> AnimatedOnboardingStep(
                captureFirst as FirstTimeOnboardingScreenState,
                captureThird as ValueCallback,
                captureFifth as ValueCallback,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureSixth as ComposeModifier,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Like the option entries of case 6, this branch builds a lambda object and hands it
            // to e_2.f, so the first invoke argument must be an e_2. ScreenSlotLambda receives the
            // six values of the AccountRequiredState constructor in that constructor's parameter
            // order.
            21 -> {
                val slotContent = ScreenSlotLambda(
                    captureFirst as AccountRequiredState,
                    captureSecond as CoroutineScope,
                    captureFifth as t0_2,
                    captureFourth as ActionCallback,
                    captureThird as ValueCallback,
                    captureSixth as ValueCallback
                )
                e_2.f(composer as e_2, null, a_2(slotContent, -1284247265, true), 3)
            }

            // Same read order as case 10, but captureThird must hold a SearchState rather than a
            // callback.
            22 -> SearchScreenContent(
                captureFirst as EventSearchWhenWhereFilterRowState,
                captureThird as SearchState,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureFifth as ActionCallback,
                captureSixth as ActionCallback,
                composer as Composer,
                updateChangedFlags(1)
            )

            // Trace of the all-ValueCallback constructor: it stores state in Third, count in
            // First, item in Fourth, onClick in Second, bottomPadding in Fifth and index in Sixth.
            // This read order therefore hands SurveyBlockList state, count, item, onClick,
            // bottomPadding, index, which is that constructor's own parameter order.
            23 -> SurveyBlockList(
                captureThird as ValueCallback,
                captureFirst as ValueCallback,
                captureFourth as ValueCallback,
                captureSecond as ValueCallback,
                captureFifth as ValueCallback,
                captureSixth as ValueCallback,
                composer as Composer, updateChangedFlags(1)
            )

            // Same read order as case 0, with five ActionCallbacks after the BeforeYouGoItemState.
            24 -> renderItem(
                captureFirst as BeforeYouGoItemState,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureFifth as ActionCallback,
                captureThird as ActionCallback,
                captureSixth as ActionCallback,
                composer as Composer, updateChangedFlags(1)
            )

            // Same slot layout as case 24; only the state type and the callee differ.
            25 -> showContactActions(
                captureFirst as BeforeYouGoSectionState,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureFifth as ActionCallback,
                captureThird as ActionCallback,
                captureSixth as ActionCallback,
                composer as Composer, updateChangedFlags(1)
            )

            else -> showPhotoGallery(
                captureFirst as q,
                captureFifth as PhotosRowState,
                captureSixth as BadgeActions,
                captureFourth as ActionCallback,
                captureSecond as ActionCallback,
                captureThird as ValueCallback,
                composer as Composer,
                updateChangedFlags(1)
            )
        }
    }

    /**
     * Fixes caseId 1. The parameter names describe other screens, so go by the slot each value
     * lands in.
     */
    constructor(
        applyScorecardScoringSettings: DispatchRequest,
        details: ValueCallback,
        onOpenScoringSettings: ValueCallback,
        state: ValueCallback,
        addChartDataAxisLabels: ValueCallback,
        submitCourseReview: ActionCallback,
        onDismiss: Int
    ) {
        this.caseId = 1
        this.captureFirst = applyScorecardScoringSettings
        this.captureThird = details
        this.captureSecond = onOpenScoringSettings
        this.captureFifth = state
        this.captureSixth = addChartDataAxisLabels
        this.captureFourth = submitCourseReview
    }

    constructor(
        state: CourseReviewBottomSheetState,
        onUpdate: TwoArgAction,
        onFirstChange: ValueCallback,
        onSecondChange: ValueCallback,
        onConfirm: ActionCallback,
        onDismiss: ActionCallback,
        index: Int
    ) {
        this.caseId = 8
        this.captureFirst = state
        this.captureFifth = onUpdate
        this.captureThird = onFirstChange
        this.captureSixth = onSecondChange
        this.captureFourth = onConfirm
        this.captureSecond = onDismiss
    }

    constructor(
        state: FindFriendDialogState,
        onFirstAction: ActionCallback,
        onFirstChange: ValueCallback,
        onSecondChange: ValueCallback,
        onSecondAction: ActionCallback,
        onThirdAction: ActionCallback,
        index: Int
    ) {
        this.caseId = 9
        this.captureFirst = state
        this.captureFourth = onFirstAction
        this.captureThird = onFirstChange
        this.captureSixth = onSecondChange
        this.captureSecond = onSecondAction
        this.captureFifth = onThirdAction
    }

    // Shared by several cases; the last argument selects the case.
    constructor(
        columnState: Any?,
        state: ValueCallback,
        count: ValueCallback,
        item: ValueCallback,
        onClick: ActionCallback,
        bottomPadding: ComposeModifier,
        it: Int,
        caseId: Int
    ) {
        // The caseId passed in must belong to a branch that reads the slots in this write order:
        // First, Third, Second, Fifth, Fourth, Sixth. Cases 2 and 13 do. Any other case would cast
        // the wrong values.
        this.caseId = caseId
        this.captureFirst = columnState
        this.captureThird = state
        this.captureSecond = count
        this.captureFifth = item
        this.captureFourth = onClick
        this.captureSixth = bottomPadding
    }

    /**
     * Fixes caseId 14. Despite the names, countryCode is the q value and keyboardOptions is the
     * modifier.
     */
    constructor(
        countryCode: q,
        placeholderText: ProFeatureListScreenState,
        restrictedLabel: ActionCallback,
        onCountryCodeChanged: ValueCallback,
        focusRequester: BadgeActions,
        keyboardOptions: ComposeModifier,
        marker: Int
    ) {
        this.caseId = 14
        this.captureFirst = countryCode
        this.captureSecond = placeholderText
        this.captureFourth = restrictedLabel
        this.captureThird = onCountryCodeChanged
        this.captureFifth = focusRequester
        this.captureSixth = keyboardOptions
    }

    // Shared by several cases; the last argument selects the case.
    constructor(
        countryCode: Any?,
        details: Any?,
        placeholderText: Any?,
        labelContent: Any?,
        axisConfig: Any?,
        scrollState: Any?,
        marker: Int,
        caseId: Int
    ) {
        // Write order First, Fourth, Second, Fifth, Third, Sixth matches cases 0, 3, 7, 17, 24 and
        // 25. Every parameter is Any?, so the compiler checks nothing at this call site.
        this.caseId = caseId
        this.captureFirst = countryCode
        this.captureFourth = details
        this.captureSecond = placeholderText
        this.captureFifth = labelContent
        this.captureThird = axisConfig
        this.captureSixth = scrollState
    }

    /**
     * Fixes caseId 11. backStackEntry is the search term, countryCode the optional round id, and
     * the two lists are the divisions and the pool ids.
     */
    constructor(
        backStackEntry: String,
        countryCode: String?,
        placeholderText: List<*>,
        labelContent: List<*>,
        restrictedLabel: PlayerStatus,
        onCountryCodeChanged: EventPlayerRelation
    ) {
        this.caseId = 11
        this.captureFirst = backStackEntry
        this.captureFourth = countryCode
        this.captureSecond = placeholderText
        this.captureFifth = labelContent
        this.captureThird = restrictedLabel
        this.captureSixth = onCountryCodeChanged
    }

    constructor(
        state: q,
        id: String,
        user: String,
        details: ActionCallback,
        onEventTabChanged: BadgeActions,
        modifier: ComposeModifier,
        int: Int
    ) {
        this.caseId = 4
        this.captureFirst = state
        this.captureSecond = id
        this.captureFifth = user
        this.captureFourth = details
        this.captureThird = onEventTabChanged
        this.captureSixth = modifier
    }

    // Shared by several cases; the last argument selects the case.
    constructor(
        state: Any?,
        details: Any?,
        onDayClick: Any?,
        onSessionClick: ValueCallback,
        onEventClick: Any?,
        onDayToggled: Any?,
        i: Int,
        caseId: Int
    ) {
        // Write order First, Fourth, Second, Third, Fifth, Sixth matches cases 5 and 15.
        // onSessionClick, stored in Third, is the only typed parameter.
        this.caseId = caseId
        this.captureFirst = state
        this.captureFourth = details
        this.captureSecond = onDayClick
        this.captureThird = onSessionClick
        this.captureFifth = onEventClick
        this.captureSixth = onDayToggled
    }

    /**
     * Fixes caseId 18 with the slot layout that branch reads. Unlike the shared constructors, its
     * parameter types are checked at the call site.
     */
    constructor(
        state: ScheduleSectionState,
        details: Set<*>,
        onDayClick: ValueCallback,
        onSessionClick: ValueCallback,
        onEventClick: ValueCallback,
        onDayToggled: ComposeModifier,
        i: Int
    ) {
        this.caseId = 18
        this.captureFirst = state
        this.captureFourth = details
        this.captureThird = onDayClick
        this.captureSecond = onSessionClick
        this.captureFifth = onEventClick
        this.captureSixth = onDayToggled
    }

    /**
     * Fixes caseId 16. The backgroundColor ValueCallback goes to captureThird.
     */
    constructor(
        countryCode: ScoringPageRowState,
        placeholderText: TwoArgAction,
        returnTransitionDuration: TwoArgAction,
        restrictedLabel: TwoArgAction,
        onCountryCodeChanged: TwoArgAction,
        backgroundColor: ValueCallback,
        marker: Int
    ) {
        this.caseId = 16
        this.captureFirst = countryCode
        this.captureFourth = placeholderText
        this.captureSecond = returnTransitionDuration
        this.captureFifth = restrictedLabel
        this.captureSixth = onCountryCodeChanged
        this.captureThird = backgroundColor
    }

    constructor(
        columnState: FirstTimeOnboardingScreenState,
        state: ValueCallback,
        count: ValueCallback,
        item: ActionCallback,
        onClick: ActionCallback,
        bottomPadding: ComposeModifier,
        index: Int
    ) {
        // Fixes caseId 20. The parameter named item is an ActionCallback and is stored in
        // captureFourth.
        this.caseId = 20
        this.captureFirst = columnState
        this.captureThird = state
        this.captureFifth = count
        this.captureFourth = item
        this.captureSecond = onClick
        this.captureSixth = bottomPadding
    }

    constructor(
        state: q,
        columnState: Activity,
        count: NavigationController,
        item: ActionCallback,
        onClick: ComposeModifier,
        bottomPadding: FirstTimeOnboardingViewModel,
        index: Int
    ) {
        // Fixes caseId 19. The FirstTimeOnboardingViewModel, named bottomPadding here, is kept in
        // captureThird.
        this.caseId = 19
        this.captureFirst = state
        this.captureSecond = columnState
        this.captureFifth = count
        this.captureFourth = item
        this.captureSixth = onClick
        this.captureThird = bottomPadding
    }

    constructor(
        state: AccountRequiredState,
        columnState: CoroutineScope,
        count: t0_2,
        item: ActionCallback,
        onClick: ValueCallback,
        bottomPadding: ValueCallback
    ) {
        // Fixes caseId 21. The values stay in the slots until invoke wraps them in a
        // ScreenSlotLambda.
        this.caseId = 21
        this.captureFirst = state
        this.captureSecond = columnState
        this.captureFifth = count
        this.captureFourth = item
        this.captureThird = onClick
        this.captureSixth = bottomPadding
    }

    // Shared by several cases; the last argument selects the case.
    constructor(
        state: Any?,
        count: Any?,
        item: Function<*>,
        onClick: Function<*>,
        bottomPadding: Function<*>,
        index: Any?,
        i: Int,
        caseId: Int
    ) {
        // Write order First, Third, Fourth, Second, Fifth, Sixth matches cases 10, 12 and 22.
        // item, onClick and bottomPadding must be function values and fill Fourth, Second and
        // Fifth.
        this.caseId = caseId
        this.captureFirst = state
        this.captureThird = count
        this.captureFourth = item
        this.captureSecond = onClick
        this.captureFifth = bottomPadding
        this.captureSixth = index
    }

    constructor(
        state: ValueCallback,
        count: ValueCallback,
        item: ValueCallback,
        onClick: ValueCallback,
        bottomPadding: ValueCallback,
        index: ValueCallback,
        i: Int
    ) {
        // Fixes caseId 23. The first parameter goes to captureThird, not captureFirst.
        this.caseId = 23
        this.captureThird = state
        this.captureFirst = count
        this.captureFourth = item
        this.captureSecond = onClick
        this.captureFifth = bottomPadding
        this.captureSixth = index
    }

    constructor(
        countryCode: q,
        screenContent: PhotosRowState,
        content: BadgeActions,
        drawerContent: ActionCallback,
        drawerState: ActionCallback,
        dismissScorecardSettings: ValueCallback,
        id: Int
    ) {
        // Sets caseId 26, which has no branch of its own and is handled by the else branch calling
        // showPhotoGallery. A shared constructor given any unlisted caseId also lands there and
        // fails at the first cast that does not fit.
        this.caseId = 26
        this.captureFirst = countryCode
        this.captureFifth = screenContent
        this.captureSixth = content
        this.captureFourth = drawerContent
        this.captureSecond = drawerState
        this.captureThird = dismissScorecardSettings
    }
}
