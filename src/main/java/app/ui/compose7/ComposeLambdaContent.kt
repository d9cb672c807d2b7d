/*
 * Renders one of many small composable pieces, picked by an integer kind, from one untyped target
 * object captured at construction. invoke switches on kind (0 to 28, plus a fallback) and casts
 * target, and for some kinds the receiver argument, to the type that branch expects. The receiver
 * carries whatever the calling lambda was given: a Modifier, a FlowRowScope, a LazyItemScope,
 * PaddingValues or a list of tab positions. Kinds 25 to 28 hand off to private helpers. Most
 * branches emit UI and return Unit, but kind 1 emits nothing and returns a new Modifier.
 */
package app.ui.compose7

import aboutinfo.AboutInfoItem
import app.about.AboutViewModel
import actions.RowAction
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import badgemodels.BadgeItem
import badges.BadgeCard
import chart.ChartTooltipState
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import colorutil.colorFromHex
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.networking.api.events.models.EventGradient
import com.fenvilin.android.screens.about.AboutScreenContent
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardViewModel
import com.fenvilin.android.screens.more.MoreSectionHeader
import com.fenvilin.android.screens.profile.ratings.RatingsScreenContent
import com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel
import components.SectionTitle
import counts.CountHeaderItem
import app.course.state2.CourseLayoutMapHeaderState
import app.course.state2.CourseLayoutMapTabRowState
import app.course.state2.DifficultyListRowState
import coursewidgets.LeadingInfo
import coursewidgets.TrailingInfo
import emptystate.EmptyStateContent
import emptyviews.EmptyStateView
import eventdetail.EventMetaInfo
import eventmodels.GradientBackground
import eventsearch.EventImageItem
import app.eventsearch2.EventSearchQuickFilterRowState
import app.eventsearch2.EventSearchWhenWhereFilterRowState
import feed.FeedEmptyState
import feed.FeedSectionState
import imageviews.ImagePlaceholder
import listitems.SectionHeaderItem
import listitems.SectionRowItem
import listviews.SectionRow
import moremenu.MoreBadgeItem
import moremenu.MoreSectionItem
import results.ResultsCountItem
import rows.ListRow
import rows.ListRowState
import rows.ListRowStyle
import sheet.SheetItem
import sheet.SheetPage
import stateviews.StateLayout
import stats.StatsItem
import statsviews.StatsHeader
import summary.SummaryCard
import summary.SummaryHeader
import summary.SummaryStatsItem
import app.theme2.LocalThemeColors
import theme.compactLabel
import theme.emphasizedLabel
import theme.itemTitle
import theme.secondaryLabel
import theme.sectionHeader
import titles.TitleItem
import uikit.appColors
import screen.state.LoadingState
import app.theme2.white
import app.theme2.text
import app.theme2.secondaryText
import app.theme2.primary500
import app.theme2.background

/**
 * Both fields are fixed at construction, so an instance always renders the same branch. A target
 * whose runtime type does not match the kind's cast throws ClassCastException when invoked.
 */
class ComposeLambdaContent(
    val kind: Int,
    val target: Any?,
) {

    /**
     * Receiver must be a FlowRowScope and target a CourseLayoutMapHeaderState. Leading info, a
     * label-and-count pair, and trailing info are each centred vertically on their flow line.
     */
    @Composable
    private fun headerRow(receiver: Any?): Any? {
        val state = target as CourseLayoutMapHeaderState
        with(receiver as FlowRowScope) {
            LeadingInfo(state.leading, Modifier.align(Alignment.CenterVertically))
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both texts align by baseline, so the label and the count share one text baseline
                // inside the inner Row.
                Text(
                    text = stringResource(2131886271),
                    modifier = Modifier.alignByBaseline(),
                    color = LocalThemeColors.current.secondaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    text = state.count.toString(),
                    modifier = Modifier.alignByBaseline(),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            TrailingInfo(state.trailing, Modifier.align(Alignment.CenterVertically))
        }
        // Returns Unit so the helper fits invoke's Any? result, like the other branches.
        return Unit
    }

    /**
     * Target must be a ChartTooltipState. Background and border use the same 4dp rounded shape.
     * The padding comes after them in the chain, so the 12dp inset lies inside the border.
     */
    @Composable
    private fun tooltipCard(): Any? {
        val state = target as ChartTooltipState
        Column(
            Modifier
                .background(appColors().cardBackground, RoundedCornerShape(4.dp))
                .border(2.dp, appColors().cardBorder, RoundedCornerShape(4.dp))
                .padding(12.dp),
        ) {
            Text(
                text = state.title,
                color = appColors().textPrimary,
                style = MaterialTheme.typography.emphasizedLabel,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = state.subtitle,
                color = appColors().textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        return Unit
    }

    /**
     * The indicator is moved to the tab at the state's selectedTabIndex. With three positions and
     * index 1, it sits under the second tab. An index outside the list throws.
     */
    @Composable
    private fun selectedTabIndicator(tabPositions: List<TabPosition>): Any? {
        with(TabRowDefaults) {
            SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[(target as CourseLayoutMapTabRowState).selectedTabIndex]),
                height = 4.dp,
                color = LocalThemeColors.current.tabIndicator,
            )
        }
        return Unit
    }

    /**
     * Emits one Row per difficulty straight into the caller's layout: a 12dp icon tinted by the
     * difficulty's colour, then its name. An empty list emits nothing.
     */
    @Composable
    private fun difficultyRow(): Any? {
        val state = target as DifficultyListRowState
        state.difficulties.forEachIndexed { index, difficulty: Difficulty ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(difficulty.iconResId), null, Modifier.size(12.dp), difficulty.color())
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(difficulty.nameResId),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.compactLabel,
                )
                // Gap between entries, but not after the last one.
                if (index != state.difficulties.lastIndex) {
                    Spacer(Modifier.width(16.dp))
                }
            }
        }
        return Unit
    }

    /** Renders the content selected by [kind] for the given lambda receiver. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?): Any? {
        // Unmatched kinds, including negative ones, fall through to the else branch.
        return when (kind) {
            // The retry callback captures the view model and calls onRetry each time it fires.
            0 -> {
                val viewModel = target as SelectLayoutLeaderboardViewModel
                EmptyStateView(
                    EmptyStateContent(stringResource(2131886317), stringResource(2131886469), null),
                    { viewModel.onRetry() },
                )
            }
            // Extends the receiver Modifier with a background and returns it. A null gradient, or
            // a type other than the two handled, gets the theme's plain background.
            1 -> {
                val modifier = receiver as Modifier
                val gradient = target as GradientBackground?
                val type = gradient?.type
                // A non-null type implies gradient is non-null, so the !! cannot throw here. At
                // least three colour strings are needed, or indexing fails.
                if (type == EventGradient.Type.TO_TOP_RIGHT) {
                    val colors = gradient!!.colors
                    val first = colorFromHex(colors[0])
                    val second = colorFromHex(colors[1])
                    val third = colorFromHex(colors[2])
                    // The colours are reversed and the brush runs from bottom-left to top-right.
                    // For colours [A, B, C], C sits at the bottom-left and A at the top-right.
                    modifier.background(
                        Brush.linearGradient(
                            listOf(third, second, first),
                            start = Offset(0f, Float.POSITIVE_INFINITY),
                            end = Offset(Float.POSITIVE_INFINITY, 0f),
                        ),
                    )
                } else if (type == EventGradient.Type.TO_BOTTOM_RIGHT) {
                    val colors = gradient!!.colors
                    val first = colorFromHex(colors[0])
                    val second = colorFromHex(colors[1])
                    val third = colorFromHex(colors[2])
                    // Without start and end, linearGradient runs from the top-left corner to the
                    // bottom-right. For [A, B, C], A sits at the top-left and C at the
                    // bottom-right.
                    modifier.background(Brush.linearGradient(listOf(first, second, third)))
                } else {
                    modifier.background(LocalThemeColors.current.background, RectangleShape)
                }
            }
            2 -> {
                // Target must be a MoreSectionItem; its title resource becomes the header text.
                MoreSectionHeader(stringResource((target as MoreSectionItem).titleRes))
            }
            3 -> {
                // Target must be a MoreBadgeItem. The count is shown as plain digits in white.
                Text(
                    text = (target as MoreBadgeItem).badgeCount.toString(),
                    color = LocalThemeColors.current.white,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Emits two sibling rows into the caller's layout. The first shows the event's
            // location; the second shows a fixed string in the accent colour.
            4 -> {
                val info = target as EventMetaInfo
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(2131231000), null, Modifier.size(12.dp), appColors().textSecondary)
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = info.location,
                        color = appColors().textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(2131231002), null, Modifier.size(12.dp), appColors().textSecondary)
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = stringResource(2131888338),
                        color = appColors().accent,
                        style = MaterialTheme.typography.secondaryLabel,
                    )
                }
            }
            5 -> {
                // Target must be a SectionHeaderItem; its title resource is drawn in white.
                Text(
                    text = stringResource((target as SectionHeaderItem).titleRes),
                    color = LocalThemeColors.current.white,
                    style = MaterialTheme.typography.itemTitle,
                )
            }
            6 -> {
                // Target must be a SectionRowItem; null is passed as the second argument.
                SectionRow(target as SectionRowItem, null)
            }
            7 -> {
                // Target must be a FeedSectionState; the title gets 12dp padding on each side.
                SectionTitle(
                    stringResource((target as FeedSectionState).titleRes),
                    Modifier.padding(horizontal = 12.dp),
                )
            }
            8 -> {
                // Centred message with wide side padding for the feed's empty state.
                Text(
                    text = stringResource((target as FeedEmptyState).messageRes),
                    modifier = Modifier.padding(horizontal = 40.dp, vertical = 16.dp),
                    color = LocalThemeColors.current.text,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            9 -> {
                // Target must be a StatsItem; only its content goes to the header.
                StatsHeader((target as StatsItem).content)
            }
            10 -> {
                // aspectRatio comes before clip, so the image box is twice as wide as it is tall
                // and then gets rounded corners.
                val modifier = Modifier.aspectRatio(2f).clip(RoundedCornerShape(8.dp))
                val context = LocalContext.current
                val item = target as EventImageItem
                val request = ImageRequest.Builder(context)
                    .data(item.imageUrl)
                    .scale(Scale.FILL)
                    .build()
                // Scale.FILL on the request and Crop on the image together fill the 2:1 box. If
                // loading fails, the placeholder is built from the same item.
                SubcomposeAsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = modifier,
                    error = { ImagePlaceholder(item) },
                    contentScale = ContentScale.Crop,
                )
            }
            11 -> {
                // Works like selectedTabIndicator, but uses Indicator, primary500 and the filter
                // row's selectedIndex. An index outside the positions throws.
                val tabPositions = receiver as List<TabPosition>
                with(TabRowDefaults) {
                    Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[(target as EventSearchQuickFilterRowState).selectedIndex]),
                        height = 4.dp,
                        color = LocalThemeColors.current.primary500,
                    )
                }
            }
            12 -> {
                // Target must be an EventSearchWhenWhereFilterRowState; its icon is drawn at 12dp
                // with no content description.
                Icon(
                    painterResource((target as EventSearchWhenWhereFilterRowState).iconRes),
                    null,
                    Modifier.size(12.dp),
                    LocalThemeColors.current.secondaryText,
                )
            }
            13 -> {
                // When the SheetItem's state changes to an unequal value, the old page fades out
                // while the new one fades in. An equal value keeps the current page.
                AnimatedContent(
                    targetState = (target as SheetItem).state,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "sheetContent",
                ) { sheetState ->
                    SheetPage(sheetState)
                }
            }
            14 -> {
                // animateItem is only available inside a LazyItemScope, so the receiver must be
                // one. The padding is 12dp left and right, 16dp top and 8dp bottom.
                val scope = receiver as LazyItemScope
                Text(
                    text = (target as SummaryHeader).title,
                    modifier = with(scope) { Modifier.animateItem() }.padding(12.dp, 16.dp, 12.dp, 8.dp),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.itemTitle,
                )
            }
            15 -> {
                val item = target as SummaryStatsItem
                Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    Spacer(Modifier.height(8.dp))
                    // itemCount picks the plural form and is also the first format argument;
                    // itemLabel is the second.
                    Text(
                        text = pluralStringResource(2131755067, item.itemCount, item.itemCount, item.itemLabel),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalThemeColors.current.secondaryText,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = pluralStringResource(2131755068, item.extraCount, item.extraCount),
                        color = LocalThemeColors.current.secondaryText,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            16 -> {
                // Same layout as kind 18; only the ViewType class read for the title differs.
                Text(
                    text = stringResource((target as CommunityConnectionsScreenState.ViewType).titleRes),
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.sectionHeader,
                )
            }
            17 -> {
                val scope = receiver as LazyItemScope
                // The row fills the width and animates within the lazy list, so the receiver must
                // be a LazyItemScope.
                val modifier = with(scope) { Modifier.fillMaxWidth().animateItem() }
                // The label comes from a fixed string resource, and the RowAction target is passed
                // through unchanged.
                ListRow(
                    ListRowState(ListRowStyle.Default, stringResource(2131886534)),
                    target as RowAction,
                    modifier,
                )
            }
            18 -> {
                Text(
                    text = stringResource((target as CommunityOtherConnectionsScreenState.ViewType).titleRes),
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.sectionHeader,
                )
            }
            19 -> {
                // The count both picks the plural form and fills the placeholder, so a count of 1
                // picks the singular form.
                val count = (target as ResultsCountItem).count
                Text(
                    text = pluralStringResource(2131755069, count, count),
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = LocalThemeColors.current.secondaryText,
                    style = MaterialTheme.typography.emphasizedLabel,
                )
            }
            20 -> {
                val paddingValues = receiver as PaddingValues
                val viewModel = target as AboutViewModel
                // LoadingState is the value until the LiveData first emits. Reading .value
                // subscribes this composition, so it recomposes on every new state.
                val state = viewModel.state.observeAsState(LoadingState).value
                // The receiver's padding insets the whole state layout. The about content is built
                // from the same view model.
                StateLayout(state, Modifier.padding(paddingValues)) {
                    AboutScreenContent(viewModel)
                }
            }
            21 -> {
                SummaryCard(target as AboutInfoItem)
            }
            22 -> {
                BadgeCard(target as BadgeItem, Modifier.padding(40.dp).padding(bottom = 8.dp))
            }
            23 -> {
                val paddingValues = receiver as PaddingValues
                val viewModel = target as ProfileRatingsViewModel
                // Same pattern as kind 20, with ratings content.
                val state = viewModel.state.observeAsState(LoadingState).value
                // If the LiveData holds null, this branch draws nothing rather than passing null
                // to StateLayout.
                if (state != null) {
                    StateLayout(state, Modifier.padding(paddingValues)) {
                        RatingsScreenContent(viewModel)
                    }
                }
            }
            24 -> {
                // Target must be a CountHeaderItem. The count picks the plural form and is also
                // its argument.
                val count = (target as CountHeaderItem).count
                Text(
                    text = pluralStringResource(2131755036, count, count),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.sectionHeader,
                )
            }
            // Kinds 25 to 28 hand off to the private helpers above. Kind 27 casts the receiver to
            // tab positions first.
            25 -> headerRow(receiver)
            26 -> tooltipCard()
            27 -> selectedTabIndicator(receiver as List<TabPosition>)
            28 -> difficultyRow()
            else -> {
                // Any other kind treats target as a TitleItem and shows its title text directly.
                Text(
                    text = (target as TitleItem).title,
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.itemTitle,
                )
            }
        }
    }
}
