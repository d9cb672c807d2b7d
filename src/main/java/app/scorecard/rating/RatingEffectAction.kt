/*
 * Runs a deferred two-argument call that either renders one of many composables or stores a chart
 * marker, chosen by an integer kind fixed at construction. The caller builds the action with a
 * kind and two captured values, and later invokes it with the runtime's arguments. The first
 * argument is a Composer for every branch except kind 6, where it is a ChartModelHolder, and no
 * branch reads the second argument. Captured values are held as Any and cast only inside the
 * matching branch, so the kind and the captured types must agree or the cast throws. All fields
 * are read-only, so the same instance can be invoked repeatedly with the same captured values.
 */
package app.scorecard.rating

import actions.ComposeUtils
import app.actions.ComposeUtils2
import androidx.lifecycle.Lifecycle
import appcontext.AppHelpers
import app.context.ComposeHelpersKt
import app.context.NavigationScreens
import app.helpers2.AppHelpersKt
import app.helpers2.AppUtils
import app.helpers2.AppUtils2
import avatars.AvatarRow
import app.chart.cartesian.ChartModelHolder
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import composehelpers.ComposeHelpers
import app.net.multipart.ComposeUiKt
import courselist.ScreenComposeHelpers
import courses.CourseRowState
import app.eventcounts.CheckInCountsState
import app.eventcounts.EventPlayerCountsState
import app.eventcounts.RegistrationCountsState
import app.eventdetails.EventDetailsSponsorSectionState
import eventdetails.EventDetailsStatusState
import app.util3.Logger2
import expandable.UtilUiHelpers
import functions.ActionCallback
import functions.TwoArgAction
import functions.ValueCallback
import navigation.NavigationState
import app.ui.util.UiUtils
import permissionstate.PermissionEntry
import ratingchange.RatingChangeViews
import app.rating.chart.CartesianMarkerComponent
import app.rating.chart.ChangeInRatingState
import app.rating.chart.ChartState
import app.rating.chart.RatingChangeState
import app.rating.chart.RoundRatingState
import runtime.ChangedFlags
import runtime.Composer
import app.tz.ScreenHelpers
import screens.UiHelpers
import app.scorecard.rows.PlayerDetailedScoresRowState
import app.scorecard.rows.PlayerHoleScoreState
import app.scorecard.rows.ScoresSectionColumnState
import app.scorecard.rows.ScoresSectionHeaderState
import scoresummary.IconTextContentState
import scoresummary.ScoreSummaryContentState
import scoresummary.ScoreSummaryRowState
import sections.ScoringTitleProvider
import sections.SectionHeaderState
import app.stores.filters.SharedUtils
import titles.TitleBlockState
import ui.ComposeModifier
import app.upgrade.state.FreeTrialState
import app.upgrade.state.NoFreeTrialState
import app.upgrade.state.UpgradeBenefitRowState
import app.upgrade.state.UpgradeHeaderState

/**
 * Shared two-argument action; [kind] selects which composable is re-invoked with the
 * captured [state] and [extra], or (kind 6) which persistent chart marker is registered.
 */
class RatingEffectAction private constructor(
    private val kind: Int,
    private val state: Any,
    private val extra: Any
) : TwoArgAction {

    // The leading arity argument is accepted but not used.
    constructor(arity: Int, kind: Int, state: Any, extra: Any) : this(kind, state, extra)

    /**
     * Fixes kind to 6 so the marker and chart state land in the slots the kind-6 branch casts them
     * from; building the same pair with another kind through the four-argument constructor would
     * make invoke cast them to the wrong types.
     */
    constructor(marker: CartesianMarkerComponent, chartState: ChartState) : this(6, marker, chartState)

    /**
     * No branch reads p2. p1 must be a Composer for every kind except 6, where it must be a
     * ChartModelHolder; a wrong type throws ClassCastException at the first cast, before anything
     * is rendered or stored.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0 through 28 each have their own branch; any other value, such as 29 or -1, is not
        // rejected but falls to the else branch and is treated as a permission-list effect.
        when (kind) {
            0 -> {
                // The bare cast checks p1's type and smart-casts it to Composer for the call
                // below; every composable branch repeats this pattern.
                p1 as Composer
                // Branches pass either 49 or 1 to ChangedFlags.update, and the literal is fixed
                // per branch, so a copied or moved branch must keep its own literal.
                RatingViewsKt.showRatingStatusRow(
                    state as SmallRoundRatingPillboxState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(49)
                )
            }
            1 -> {
                p1 as Composer
                RatingViewsKt.showRatingLabel(
                    state as ComparatorFunction,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(49)
                )
            }
            2 -> {
                p1 as Composer
                // Kind 2 requires an EventDetailsStatusState as state; an action built with
                // another kind's state fails at this cast rather than at construction.
                SharedUtils.DisplayStatusCard(
                    state as EventDetailsStatusState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            3 -> {
                p1 as Composer
                ComposeUiKt.TitledMessage(
                    state as EventDetailsSponsorSectionState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(49)
                )
            }
            4 -> {
                p1 as Composer
                RatingChangeViews.AnimatedChangeNumber(
                    state as ChangeInRatingState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            5 -> {
                p1 as Composer
                AppHelpersKt.PlayerRatingCard(
                    state as RatingChangeState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            6 -> {
                // Registers the marker at the chart's marker index (0 when unset).
                val markerState = extra as ChartState
                // A null markerIndex becomes key 0. For example, markerIndex 3 gives key 3 and
                // then 3.0 below, while an unset index gives 0 and 0.0.
                val key = markerState.markerIndex ?: 0
                // Only this branch reads p1 as a ChartModelHolder instead of a Composer; set is
                // then called on the h member of its model.
                val markerTargets = (p1 as ChartModelHolder).model.h

                // The key is cast to Number and widened to Double, so markerIndex must hold a
                // numeric value; a non-numeric value throws ClassCastException here.
                markerTargets.set((key as Number).toDouble(), state as CartesianMarkerComponent)
            }
            7 -> {
                p1 as Composer
                ComposeHelpers.RatingDisplay(
                    state as RoundRatingState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            8 -> {
                p1 as Composer
                ScreenHelpers.UpgradeBenefitRow(
                    state as UpgradeBenefitRowState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(49)
                )
            }
            9 -> {
                p1 as Composer
                UiHelpers.renderCardContent(
                    state as UpgradeHeaderState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(49)
                )
            }
            // Kinds 10 and 11 take an ActionCallback as extra instead of a modifier, and the
            // callback reference is forwarded as is to the callee.
            10 -> {
                p1 as Composer
                AppHelpers.TryForFree(
                    state as FreeTrialState,
                    extra as ActionCallback,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            11 -> {
                p1 as Composer
                AppHelpers.SubscriptionCard(
                    state as NoFreeTrialState,
                    extra as ActionCallback,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            // Kinds 12 to 14 each require one of the event count states as state, paired with a
            // modifier as extra.
            12 -> {
                p1 as Composer
                AvatarRow.CheckInCounts(
                    state as CheckInCountsState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            13 -> {
                p1 as Composer
                AppHelpersKt.CourseSection(
                    state as EventPlayerCountsState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(49)
                )
            }
            14 -> {
                p1 as Composer
                AppUtils2.IconTextRow(
                    state as RegistrationCountsState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            15 -> {
                p1 as Composer
                // Kind 15 requires a PlayerHoleScoreState; kinds 17 to 19 take the other scorecard
                // row states.
                AppUtils.ScoreCardSummary(
                    state as PlayerHoleScoreState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            16 -> {
                p1 as Composer
                UtilUiHelpers.ExpandableSection(
                    state as Logger2,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            // Kind 17 is the only branch whose extra must be a NavigationState rather than a
            // modifier or callback.
            17 -> {
                p1 as Composer
                ComposeHelpers.ScorecardEntries(
                    state as PlayerDetailedScoresRowState,
                    extra as NavigationState,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            18 -> {
                p1 as Composer
                NavigationScreens.ScoresSectionColumn(
                    state as ScoresSectionColumnState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            19 -> {
                p1 as Composer
                AppHelpers.PlayerAddedSection(
                    state as ScoresSectionHeaderState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            // Kinds 20 to 22 each require one of the score summary states as state, with a
            // modifier as extra.
            20 -> {
                p1 as Composer
                ComposeUtils.IconTextContent(
                    state as IconTextContentState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            21 -> {
                p1 as Composer
                ComposeUtils2.ScoreSummaryContent(
                    state as ScoreSummaryContentState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            22 -> {
                p1 as Composer
                SharedUtils.ScoreSummaryRow(
                    state as ScoreSummaryRowState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            23 -> {
                p1 as Composer
                UiHelpers.renderTitleBlock(
                    state as TitleBlockState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(49)
                )
            }
            24 -> {
                p1 as Composer
                AppHelpers.SectionHeader(
                    state as SectionHeaderState,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            // Kinds 25 and 26 take a ValueCallback as extra, which is handed to the callee
            // unchanged.
            25 -> {
                p1 as Composer
                ComposeHelpersKt.SegmentedIconControl(
                    state as ScoringTitleProvider,
                    extra as ValueCallback,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            26 -> {
                p1 as Composer
                ScreenComposeHelpers.CourseRowItem(
                    state as CourseRowState,
                    extra as ValueCallback,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            // Kind 27 captures a ScoringMode value from the scorecard data layer rather than a UI
            // state object.
            27 -> {
                p1 as Composer
                ComposeUiKt.ScoringModeIcon(
                    state as ScoringMode,
                    extra as ComposeModifier,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            // Kind 28 and the else branch both take a Lifecycle.Event as extra; kind 28 handles
            // one PermissionEntry, while the fallback handles a whole list.
            28 -> {
                p1 as Composer
                UiUtils.PermissionLifecycleEffect(
                    state as PermissionEntry,
                    extra as Lifecycle.Event,
                    p1,
                    ChangedFlags.update(1)
                )
            }
            else -> {
                // Because generic element types are erased, this cast only checks that state is a
                // List; a wrong element type surfaces later, when an element is read as a
                // PermissionEntry.
                p1 as Composer
                UiUtils.PermissionsLifecycleEffect(
                    state as List<PermissionEntry>,
                    extra as Lifecycle.Event,
                    p1,
                    ChangedFlags.update(1)
                )
            }
        }
    }
}
