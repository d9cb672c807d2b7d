/*
 * Routes one shared two-argument function object to many screen pieces. The kind chosen at
 * construction decides how the three stored slots are cast and which composable receives them; for
 * two kinds it instead decides which lazy-list items are added. The secondary constructors only
 * reorder their arguments into the primary one. The caller must therefore pair each kind with slot
 * values of the types its branch expects, and a mismatch fails at a cast when invoke runs. The
 * first invoke argument is the Composer, or the LazyListScope for the list-building kinds, and the
 * second is never read.
 */
package app.settings.list

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.ActionItemState
import app.actions.ActionListState
import app.cards.SummaryBannerState
import app.cards.SummaryCardState
import app.cards.SummaryTileState
import app.content.ContentCardState
import app.content.ContentHeader
import app.content.ContentHeaderState
import app.content.ContentListState
import app.content.ContentRow
import app.content.ContentRowState
import app.details.DetailsState
import app.dialogs.ChoiceDialog
import app.dialogs.ChoiceDialogState
import app.dialogs.ConfirmDialogState
import app.dialogs.InfoDialogState
import app.entries.EntryState
import app.feed.FeedHeader
import app.feed.FeedHeaderState
import app.feed.FeedItem
import app.feed.FeedItemState
import app.ixvelio.IxveLioBottomSheetState
import app.ixvelio.IxveLioScorecardItemLambda
import app.ixvelio.IxveLioSheetItems
import app.info.InfoPanelState
import app.labels.LabelsSheetState
import app.lazyitems.ThreeValueItemLambda
import app.lazyitems.TwoValueItemLambda
import app.listitems.OneValueItemLambda
import app.notices.NoticeState
import app.overview.OverviewSection
import app.overview.OverviewState
import app.pickers.SelectionListState
import app.search.filters.SearchFilterChipsState
import app.search.filters.SearchFilterOptionState
import app.search.filters.SearchFilterRangeState
import app.search.filters.SearchFilterSectionState
import app.search.filters.SearchFilterSheetState
import app.sheets.OptionsSheetState
import app.stats.StatsCardState
import app.ui.cards.ContentList
import app.ui.cards.SummaryCard
import app.ui.chips.SearchFilterChips
import app.ui.components.ActionList
import app.ui.components.HomeSummaryCard
import app.ui.dialogs.ConfirmDialog
import app.ui.dialogs.InfoDialog
import app.ui.layout.SearchFilterOption
import app.ui.layout.SelectionList
import app.ui.lists.SearchFilterRange
import app.ui.lists.StatsCard
import app.ui.panels.ContentCard
import app.ui.panels.SummaryBanner
import app.ui.rows.InfoPanel
import app.ui.rows.SearchFilterSection
import app.ui.sections.DetailsSection
import app.ui.sections.NoticeSection
import app.ui.sections.SummaryTile
import app.ui.tiles.ActionItem
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUserState
import com.fenvilin.android.ui.sheets.label.SelectLabelsBottomSheet

// Shared content lambda; kind selects which composable or list builder runs.
class SheetContentLambda private constructor(
    val kind: Int,
    val target: Any?,
    val callback: Any?,
    val modifier: Any?
) : Function2<Any, Any, Unit> {
    /**
     * Suits the kinds whose third slot holds a one-argument lambda rather than a Modifier: 4, 13,
     * 16, 20, 24, 25, 26 and 28. The arguments are reordered so that kind comes first.
     */
    constructor(target: Any?, callback: Any?, modifier: (Any?) -> Unit, kind: Int) :
        this(kind, target, callback, modifier)

    /**
     * Takes the modifier before the callback. marker is accepted but never stored, so it has no
     * effect on which branch runs.
     */
    constructor(target: Any?, modifier: Any?, callback: Function<*>, marker: Int, kind: Int) :
        this(kind, target, callback, modifier)

    /**
     * Differs from the previous constructor only in putting callback before modifier. marker is
     * again dropped.
     */
    constructor(target: Any?, callback: Function<*>, modifier: Any?, marker: Int, kind: Int) :
        this(kind, target, callback, modifier)

    /**
     * Fixes kind 6, the only branch that hands the modifier to its composable first. marker is
     * dropped.
     */
    constructor(modifier: Modifier, target: DetailsState, callback: (Any?) -> Unit, marker: Int) :
        this(6, target, callback, modifier)

    /**
     * p2 is never read. For every kind except 13 and 20, p1 must be the Composer of the calling
     * composition. For those two kinds it must be the LazyListScope being built.
     */
    override fun invoke(p1: Any, p2: Any) {
        // Slots are cast afresh on every call, so a wrong slot type fails here rather than at
        // construction. Any kind outside 0 to 28, such as 29 or a negative value, falls through to
        // OverviewSection and casts target to OverviewState.
        when (kind) {
            // Mask 385 goes to HomeSummaryCard, SummaryCard, SummaryTile, SummaryBanner, FeedItem,
            // FeedHeader and the fallback. Other branches pass 1, 7 or 49, so keep each value with
            // its branch when moving code.
            0 -> HomeSummaryCard(
                target as HomeSummaryCardState,
                callback as () -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(385)
            )

            // Here callback takes two arguments, as it also does for kinds 15, 17 and 28.
            1 -> SummaryCard(
                target as SummaryCardState,
                callback as (Any?, Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(385)
            )

            2 -> SummaryTile(
                target as SummaryTileState,
                callback as () -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(385)
            )

            3 -> SummaryBanner(
                target as SummaryBannerState,
                callback as () -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(385)
            )

            // Unlike the neighbouring branches, the third slot is cast to a one-argument lambda,
            // not a Modifier.
            4 -> io.sentry.config.a_2.h(
                target as OptionsSheetState,
                callback as () -> Unit,
                modifier as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )

            5 -> SelectionList(
                target as SelectionListState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            // Argument order follows DetailsSection, which takes the modifier first. This is the
            // only kind whose mask is 7.
            6 -> DetailsSection(
                modifier as Modifier,
                target as DetailsState,
                callback as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(7)
            )

            7 -> FeedItem(
                target as FeedItemState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(385)
            )

            8 -> FeedHeader(
                target as FeedHeaderState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(385)
            )

            // Kinds 9 to 12 all pass a one-argument callback and a Modifier, with mask 1.
            9 -> SearchFilterSection(
                target as SearchFilterSectionState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            10 -> SearchFilterOption(
                target as SearchFilterOptionState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            11 -> SearchFilterRange(
                target as SearchFilterRangeState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            12 -> SearchFilterChips(
                target as SearchFilterChipsState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            // Builds lazy-list items instead of composing directly, so p1 is read as a
            // LazyListScope here.
            13 -> {
                val state = target as SearchFilterSheetState
                val onChanged = callback as (Any?) -> Unit
                val onSectionChanged = modifier as (Any?) -> Unit
                val scope = p1 as LazyListScope
                // The header item is always added and receives the whole sheet state together with
                // onChanged.
                val headerContent = TwoValueItemLambda(14, state, onChanged)
                // composableLambdaInstance wraps the item body under a fixed key with tracking on,
                // and each call site keeps its own distinct key. No item key is passed, so the
                // list identifies the item by its position.
                scope.item(
                    content = composableLambdaInstance(-1860500170, true, headerContent)
                        as (@Composable LazyItemScope.() -> Unit)
                )
                // Read into a local so the null check smart-casts. Example: with section null the
                // scope gets one item; with a section it gets two, the second using
                // onSectionChanged taken from the modifier slot.
                val section = state.section
                if (section != null) {
                    val sectionContent = TwoValueItemLambda(15, section, onSectionChanged)
                    scope.item(
                        content = composableLambdaInstance(1962148553, true, sectionContent)
                            as (@Composable LazyItemScope.() -> Unit)
                    )
                }
            }

            // ContentHeader takes the modifier before the callback, so the slots are passed in
            // that order.
            14 -> ContentHeader(
                target as ContentHeaderState,
                modifier as Modifier,
                callback as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )

            15 -> ContentList(
                target as ContentListState,
                callback as (Any?, Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            // Both function slots hold one-argument lambdas here, and no Modifier is passed.
            16 -> ContentRow(
                target as ContentRowState,
                callback as (Any?) -> Unit,
                modifier as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )

            17 -> ContentCard(
                target as ContentCardState,
                callback as (Any?, Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            18 -> io.sentry.config.a_2.k(
                target as EntryState,
                callback as () -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            19 -> StatsCard(
                target as StatsCardState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            // Builds the sheet's lazy list. The callback slot carries an Android Context here, and
            // only the error item uses it.
            20 -> {
                val state = target as IxveLioBottomSheetState
                val context = callback as Context
                val onPlayerChanged = modifier as (Any?) -> Unit
                val scope = p1 as LazyListScope
                // The top item is added first in every case, before any emptiness check.
                val topContent = IxveLioScorecardItemLambda(state, 0)
                scope.item(
                    content = composableLambdaInstance(-1695855148, true, topContent)
                        as (@Composable LazyItemScope.() -> Unit)
                )
                // All item choices below depend only on these two lists and on userState.
                val players = state.players
                val headerState = state.ixveLioHeaderState
                val userState = headerState.userState
                val scorecardPlayers = state.scorecardPlayers
                // The error item appears only when both lists are empty. It is then the second and
                // last item, and return leaves invoke, so no header, separator or end item
                // follows.
                if (players.isEmpty()) {
                    if (scorecardPlayers.isEmpty()) {
                        val errorState = headerState.errorState
                        val errorContent = ThreeValueItemLambda(userState, errorState, context, 21)
                        scope.item(
                            content = composableLambdaInstance(1636473007, true, errorContent)
                                as (@Composable LazyItemScope.() -> Unit)
                        )
                        return
                    }
                }

                // Scorecard players are listed only outside the CREATING_SCORECARD state. Example:
                // two scorecard players, no players and user state CREATING_SCORECARD. No early
                // return happens, this block is skipped, and the players block is skipped too, so
                // the sheet shows just the top item.
                if (!scorecardPlayers.isEmpty() && userState != IxveLioUserState.CREATING_SCORECARD) {
                    scope.item(content = IxveLioSheetItems.scorecardPlayersHeaderItem)
                    for (scorecardPlayer in scorecardPlayers) {
                        // Every row reuses one lambda key and passes no item key, so rows are
                        // matched by position. Reordering scorecardPlayers moves any remembered
                        // row state onto different entries.
                        val scorecardPlayerContent = OneValueItemLambda(17, scorecardPlayer)
                        scope.item(
                            content = composableLambdaInstance(-342532590, true, scorecardPlayerContent)
                                as (@Composable LazyItemScope.() -> Unit)
                        )
                    }

                    // The separator is added only when a players section follows, so it never ends
                    // the list.
                    if (!players.isEmpty()) {
                        scope.item(content = IxveLioSheetItems.playersSeparatorItem)
                    }
                }

                // Example: two scorecard players, three players and any other user state. The top
                // item, header, 2 rows, separator, players header, 3 rows and end item make 10
                // items.
                if (!players.isEmpty()) {
                    val playersHeaderContent = IxveLioScorecardItemLambda(state, 1)
                    scope.item(
                        content = composableLambdaInstance(355484490, true, playersHeaderContent)
                            as (@Composable LazyItemScope.() -> Unit)
                    )
                    for (player in players) {
                        // Each player row receives onPlayerChanged, which comes from the modifier
                        // slot.
                        val playerContent = TwoValueItemLambda(22, player, onPlayerChanged)
                        scope.item(
                            content = composableLambdaInstance(313565279, true, playerContent)
                                as (@Composable LazyItemScope.() -> Unit)
                        )
                    }

                    // The end item belongs to the players section. With no players it is not
                    // added, even when scorecard players are shown.
                    scope.item(content = IxveLioSheetItems.endItem)
                }
            }

            // Takes a no-argument callback and a Modifier, with mask 1.
            21 -> InfoPanel(
                target as InfoPanelState,
                callback as () -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            22 -> ActionItem(
                target as ActionItemState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            23 -> ActionList(
                target as ActionListState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            // ConfirmDialog is the only branch passing mask 49. Its third slot is a one-argument
            // lambda.
            24 -> ConfirmDialog(
                target as ConfirmDialogState,
                callback as () -> Unit,
                modifier as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(49)
            )

            25 -> InfoDialog(
                target as InfoDialogState,
                callback as () -> Unit,
                modifier as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )

            // ChoiceDialog takes the lambda from the modifier slot before the no-argument
            // callback, reversing the slot order used by kinds 24 and 25.
            26 -> ChoiceDialog(
                target as ChoiceDialogState,
                modifier as (Any?) -> Unit,
                callback as () -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )

            27 -> SelectLabelsBottomSheet(
                target as LabelsSheetState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )

            // Both function slots are lambdas here; the callback takes two arguments and the
            // modifier slot takes one.
            28 -> NoticeSection(
                target as NoticeState,
                callback as (Any?, Any?) -> Unit,
                modifier as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )

            else -> OverviewSection(
                target as OverviewState,
                callback as (Any?) -> Unit,
                modifier as Modifier,
                p1 as Composer,
                updateChangedFlags(385)
            )
        }
    }
}
