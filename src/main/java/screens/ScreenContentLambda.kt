/*
 * Packs up to four captured values and a kind number into one two-argument function object, so a
 * caller can hand a single callback to code that later invokes it with a receiver. The
 * constructors only store values; nothing is checked until invoke, which uses kind to choose a
 * body, casts the stored values to that body's parameter types and then calls a composable or adds
 * list items. For most kinds the receiver must be a Composer; kinds 15 and 16 instead cast it to
 * e_2 and add items to it. The second invoke argument is never read, and invoke always returns
 * Unit.
 */
package screens

import actions.ActionRowContent
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import banner.BannerCardState
import com.fenvilin.android.screens.intro.IntroScreen
import com.fenvilin.android.screens.profile.NoAccountScreen
import com.fenvilin.android.screens.tour.welcome.RenleTraWelcomeScreen
import common.ActionButtons
import common.PromptCard
import common.PromptSheet
import eventsearch.EventSearchFilterState
import app.eventsearch2.EventSearchPdgaFilterState
import eventsearch.EventSearchSortState
import feed.FeedCard
import feeddata.FeedCardState
import filter.EventSearchFilter
import garmin.GarminConnectedDeviceItem
import app.garmin.GarminConnectedDeviceItemState
import app.scoring.map.HoleMapContent
import holemap.HoleMapState
import intro.IntroViewModel
import app.navigation5.NoAccountScreenState
import notifications.NotificationsRowState
import options.OptionsSheetRow
import options.OptionsSheetSeparators
import options.OptionsSheetState
import pdgafilter.EventSearchPdgaFilter
import app.compose.items.PlayerStatsOverviewState
import prompt.PromptCardState
import prompt.PromptSheetState
import r3.D_2
import rk.A_2
import schedule.ScheduleDayItem
import app.event.details2.ScheduleDayItemState
import sort.EventSearchSort
import stats.PlayerStatsOverview
import teamcount.TeamCountContent
import community2.TeamListBottomSheetState
import teamlist.TeamListSeparators
import teamrows.TeamRowContent
import transitions.TransitionStyle
import widgets.AnimatedContainer
import widgets.BannerCard
import widgets.NotificationsRow

/**
 * Two-argument callback shared by several composables; [kind] selects which body runs.
 */
class ScreenContentLambda : (Any?, Any?) -> Any? {
    /**
     * Fixed at construction, so a given instance always runs the same branch of invoke.
     */
    val kind: Int
    /**
     * The four slots are untyped and each branch casts them itself, so the values stored must
     * match what the kind expects, or invoke throws ClassCastException.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, ignored: Int, kind: Int) {
        // The Int before kind is ignored; all four values go to their matching slots.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same storage as the first constructor, but fourth must be a Function, which kinds such as 1,
     * 3 and 5 cast to a callback.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Function<*>, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Parameter order differs from slot order: modifier is stored in third, which kinds such as 1,
     * 9 and 14 cast to Modifier, while second and fourth hold callbacks.
     */
    constructor(first: Any?, second: Function<*>, fourth: Function<*>, modifier: Modifier, ignored: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = modifier
    }

    override fun invoke(receiver: Any?, arg: Any?): Any? {
        // Slots do not map to parameter positions one to one: kind 1, for example, passes fourth
        // as the second callback and third as the Modifier, so a change to a cast order changes
        // which value each composable receives.
        when (kind) {
            0 -> RenleTraWelcomeScreen(
                first as q,
                second as D_2,
                third as Modifier,
                fourth as RenleTraWelcomeViewModel,
                receiver as Composer,
                updateChangedFlags(1),
            )
            1 -> PromptCard(
                first as PromptCardState,
                second as () -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            // Unlike most kinds, kind 2 reads third as a callback rather than a Modifier.
            2 -> IntroScreen(
                first as q,
                second as D_2,
                third as () -> Unit,
                fourth as IntroViewModel,
                receiver as Composer,
                updateChangedFlags(1),
            )
            3 -> PlayerStatsOverview(
                first as PlayerStatsOverviewState,
                second as () -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            // Kind 4 uses second, third and fourth as callbacks taking zero, two and one
            // arguments, and passes no Modifier.
            4 -> HoleMapContent(
                first as HoleMapState,
                second as () -> Unit,
                third as (Any?, Any?) -> Unit,
                fourth as (Any?) -> Unit,
                receiver as Composer,
                updateChangedFlags(1),
            )
            5 -> PromptSheet(
                first as PromptSheetState,
                second as () -> Unit,
                fourth as (Any?) -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            // Kind 6 casts fourth to a_2 and passes a different changed-flags value from most
            // branches.
            6 -> AnimatedContainer(
                first as q,
                second as TransitionStyle,
                third as Modifier,
                fourth as a_2,
                receiver as Composer,
                updateChangedFlags(3457),
            )
            7 -> ScheduleDayItem(
                first as ScheduleDayItemState,
                second as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            8 -> NotificationsRow(
                first as NotificationsRowState,
                second as (Any?, Any?, Any?) -> Unit,
                fourth as (Any?) -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            9 -> BannerCard(
                first as BannerCardState,
                second as () -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            // Kind 10 casts first to a callback as well, so three callbacks plus third's Modifier
            // are passed.
            10 -> ActionButtons(
                first as () -> Unit,
                second as () -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            11 -> EventSearchPdgaFilter(
                first as EventSearchPdgaFilterState,
                second as () -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(3073),
            )
            12 -> EventSearchFilter(
                first as EventSearchFilterState,
                second as () -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            // Kind 13 takes second and third as one-argument callbacks and fourth as a no-argument
            // one, with no Modifier.
            13 -> EventSearchSort(
                first as EventSearchSortState,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as () -> Unit,
                receiver as Composer,
                updateChangedFlags(1),
            )
            14 -> FeedCard(
                first as FeedCardState,
                second as () -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(3073),
            )
            15 -> {
                // Content of the options bottom sheet: rows with separators between groups
                val state = first as OptionsSheetState
                // Kinds 15 and 16 need an e_2 receiver instead of a Composer, so they must be
                // invoked with a different receiver from the composable kinds.
                val listScope = receiver as e_2
                // Items appear in call order: OptionsSheetRow indexes 0 to 4, with separators
                // after indexes 0, 2 and 4, then three action rows, each followed by its own
                // separator, fourteen items in all.
                e_2.f(listScope, null, a_2(OptionsSheetRow(state, 0), -1784572574, true), 3)
                e_2.f(listScope, null, OptionsSheetSeparators.firstSeparator, 3)
                e_2.f(listScope, null, a_2(OptionsSheetRow(state, 1), -963585238, true), 3)
                e_2.f(listScope, null, a_2(OptionsSheetRow(state, 2), -92763639, true), 3)
                e_2.f(listScope, null, OptionsSheetSeparators.secondSeparator, 3)
                e_2.f(listScope, null, a_2(OptionsSheetRow(state, 3), 1648879559, true), 3)
                e_2.f(listScope, null, a_2(OptionsSheetRow(state, 4), -1775266138, true), 3)
                e_2.f(listScope, null, OptionsSheetSeparators.thirdSeparator, 3)
                // The action rows bind the callbacks in slot order second, third, fourth; swapping
                // two casts here swaps which row triggers which callback.
                e_2.f(listScope, null, a_2(ActionRowContent(14, second as () -> Unit), -33622940, true), 3)
                e_2.f(listScope, null, OptionsSheetSeparators.fourthSeparator, 3)
                e_2.f(listScope, null, a_2(ActionRowContent(15, third as () -> Unit), 553741513, true), 3)
                e_2.f(listScope, null, OptionsSheetSeparators.fifthSeparator, 3)
                e_2.f(listScope, null, a_2(ActionRowContent(16, fourth as () -> Unit), -1999582585, true), 3)
                // This branch then falls through to the shared return after the when.
                e_2.f(listScope, null, OptionsSheetSeparators.sixthSeparator, 3)
            }
            16 -> {
                // Content of the team list bottom sheet: one row per item, separated except after the last
                val state = first as TeamListBottomSheetState
                // Kind 16 reads every slot: second, third and fourth are handed unchanged to each
                // TeamRowContent, fourth as the click callback.
                val scope = second as A_2
                val sheetState = third as t0_2
                val onItemClick = fourth as (Any?) -> Unit
                val listScope = receiver as e_2
                // The count row follows the last row once, even when the list is empty.
                val items = state.items
                // With three items this adds row, separator, row, separator, row; one item gives a
                // single row and no separator; an empty list adds nothing here.
                items.forEachIndexed { index, item ->
                    e_2.f(
                        listScope,
                        null,
                        a_2(TeamRowContent(item, scope, sheetState, onItemClick, 28), -781392832, true),
                        3,
                    )
                    // The loop body never runs for an empty list, so this check only suppresses
                    // the separator after the final row.
                    if (index != items.lastIndex) {
                        e_2.f(listScope, null, TeamListSeparators.separator, 3)
                    }
                }
                // The count row depends only on state.count, not on items: it is added when count
                // is positive even if items is empty, and left out when count is zero or negative.
                if (state.count > 0) {
                    e_2.f(listScope, null, a_2(TeamCountContent(19, state), 1376682565, true), 3)
                }
                return Unit
            }
            // Kind 17 is the last explicit case; any other kind, negatives included, runs the
            // GarminConnectedDeviceItem branch below.
            17 -> NoAccountScreen(
                first as NoAccountScreenState,
                second as () -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                receiver as Composer,
                updateChangedFlags(1),
            )
            else -> GarminConnectedDeviceItem(
                first as GarminConnectedDeviceItemState,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                receiver as Composer,
                updateChangedFlags(1),
            )
        }
        // Every branch that calls a composable discards its result and returns Unit here, which
        // satisfies the Any? return type.
        return Unit
    }
}
