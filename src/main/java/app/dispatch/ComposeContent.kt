/*
 * Renders one of many small pieces of Compose UI, chosen by the integer kind. The two untyped
 * slots, state and params, are cast to the types the chosen branch expects. Which slot holds the
 * data and which the callback differs by branch; branch 9, for example, keeps the callback in
 * state. The secondary constructors fix kind for three branches and store their arguments in the
 * order those branches read them. A kind paired with values of the wrong type throws
 * ClassCastException when invoke composes that branch.
 */
package app.dispatch

import account.AccountState
import account.SummaryCard
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.SaveableStateProvider
import banner.BannerModel
import buttons.AppButton
import buttons.AppIconButton
import buttons.ButtonConfig
import buttons.ButtonIcon
import buttons.ButtonStyle
import clicks.rememberClickHandler
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState.SortType
import com.fenvilin.android.screens.photo.FullScreenImageViewerActivity
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.ui.banners.Banner
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.Sort
import com.fenvilin.android.ui.scorecard.rating.RatingSummary
import common.formatDecimal
import coursesearch.DistanceFilterState
import coursesearch.SortFilterState
import dialog.DialogButton
import dialog.DialogContent
import eventdata.EventLocation
import eventdata.EventSection
import events.EventScreenState
import events.EventViewModel
import eventsections.EventSectionContent
import eventui.EventDetailsSection
import filter.FilterButtonState
import gallery.PhotoGallery
import home.HomeState
import loading.LoadState
import maps.markerIcon
import options.OptionRow
import photoviewer.FullScreenImage
import picker.OptionList
import radio.RadioOptions
import reviews.SortTypeHeader
import round.MapPins
import round.RatingPair
import section.ItemSection
import sectionui.SectionFooter
import sectionui.SectionItem
import share.SharePreview
import stats.StatsButton
import stats.StatsRowState
import statsui.RatingDistribution
import theme.AppColors
import theme.LocalAppColors
import theme.appSwitchColors
import theme.body
import theme.caption
import theme.heading
import theme.title
import toggle.CheckedThumbIcon
import toggle.ToggleState
import toolbar.ToolbarIconButton
import venue.VenueViewModel
import java.util.Locale

/**
 * Composable content selected by [kind]; [state] and [params] hold what the selected content needs.
 */
class ComposeContent(
    val kind: Int,
    val state: Any?,
    val params: Any?,
) {
    /**
     * Fixes kind 12, with the dialog button stored as state and the click callback as params,
     * which is where branch 12 casts them.
     */
    constructor(onClick: () -> Unit, button: DialogButton) : this(12, button, onClick)

    /**
     * Fixes kind 27: the title goes into state and the back callback into params. Note that this
     * reverses the argument order of the constructor.
     */
    constructor(onBack: () -> Unit, title: String) : this(27, title, onBack)

    /**
     * Fixes kind 21. The banner goes into state, and the caller-owned transition state goes into
     * params, so the caller can also watch the slide animation.
     */
    constructor(visibleState: MutableTransitionState<Boolean>, banner: BannerModel) : this(21, banner, visibleState)

    /**
     * The suppression is needed because several branches cast to generic function or state types.
     * Their type arguments are erased, so at run time only the raw type, such as Function0 or
     * MutableState, is checked.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Values 0 through 28 each select one branch. Any other value, including negatives, falls
        // to the else branch and is read as an event section. State remembered inside one branch
        // is dropped if the same call site later composes with a different kind.
        when (kind) {
            0 -> {
                val onClick = params as () -> Unit
                val banner = state as BannerModel
                // Keying on onClick hands Banner the same lambda instance across recompositions
                // while the caller keeps passing the same callback, and a new one as soon as it
                // changes.
                val onBannerClick = remember(onClick) { { onClick() } }
                Banner(banner, onBannerClick)
            }
            // A distance filter row: a label, then a trailing check icon only on the row whose
            // distance equals the filter's current selection.
            1 -> {
                val distance = state as Distance
                val filter = params as DistanceFilterState
                val selected = filter.selected
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Distance.ANY uses a fixed string and never reads an amount or unit.
                    val label = if (distance == Distance.ANY) {
                        stringResource(2131886196)
                    } else {
                        val amount = distance.value
                        // useMetric picks between two unit strings. Lowercasing with Locale.ROOT
                        // keeps the result the same whatever the device locale.
                        val unit = if (filter.useMetric) {
                            stringResource(2131886277).lowercase(Locale.ROOT)
                        } else {
                            stringResource(2131886298).lowercase(Locale.ROOT)
                        }
                        // The amount and unit are joined into one argument before formatting. With
                        // an amount of 10 and the metric unit, the format receives "10 " followed
                        // by the lowercased unit, so the resource needs exactly one placeholder.
                        stringResource(2131887857, "$amount $unit")
                    }
                    // The same equality test drives both the label color here and the check icon
                    // below, so they can never disagree.
                    val color = if (selected == distance) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.text
                    }
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f),
                        color = color,
                        style = MaterialTheme.typography.body,
                    )
                    // This spacer is drawn whether or not the icon follows, so unselected rows end
                    // in 4 dp of empty space.
                    Spacer(modifier = Modifier.width(4.dp))
                    if (selected == distance) {
                        Icon(
                            painter = painterResource(2131231044),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = LocalAppColors.current.primary,
                        )
                    }
                }
            }
            // A sort option row. It follows the same layout as the distance row, but its icon and
            // title come from the Sort value's own resource fields, and the leading icon is tinted
            // primary when selected or secondaryText otherwise.
            2 -> {
                val sort = state as Sort
                val filter = params as SortFilterState
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val icon = painterResource(sort.iconRes)
                    val selected = filter.selected
                    val iconTint = if (selected == sort) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.secondaryText
                    }
                    Icon(painter = icon, contentDescription = null, tint = iconTint)
                    Spacer(modifier = Modifier.width(8.dp))
                    val label = stringResource(sort.titleRes)
                    val textColor = if (selected == sort) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.text
                    }
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        style = MaterialTheme.typography.body,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    if (selected == sort) {
                        Icon(
                            painter = painterResource(2131231044),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = LocalAppColors.current.primary,
                        )
                    }
                }
            }
            // Every item in the section gets the same argument-free onClick. The footer is always
            // drawn after the loop, even when items is empty.
            3 -> {
                val section = state as ItemSection
                val onClick = params as () -> Unit
                for (item in section.items) {
                    SectionItem(item, onClick)
                }
                SectionFooter(section.footer)
            }
            // A themed switch. The thumb shows the check icon only while checked, and enabled
            // comes straight from the toggle state.
            4 -> {
                val onCheckedChange = params as (Boolean) -> Unit
                val toggle = state as ToggleState
                val checked = toggle.checked
                val enabled = toggle.enabled
                val colors = appSwitchColors()
                val thumbContent = if (toggle.checked) CheckedThumbIcon else null
                // The remembered wrapper passes the new value through unchanged. Because it is
                // keyed on onCheckedChange, a new callback from the caller replaces it.
                val onChange = remember(onCheckedChange) { { value: Boolean -> onCheckedChange(value) } }
                Switch(
                    checked = checked,
                    onCheckedChange = onChange,
                    thumbContent = thumbContent,
                    enabled = enabled,
                    colors = colors,
                )
            }
            // An option picker under a heading. Dividers go only between options: three options
            // give row, spacer, divider, spacer, row, spacer, divider, spacer, row, spacer.
            5 -> {
                Text(
                    text = stringResource(2131888565),
                    modifier = Modifier.padding(top = 8.dp, bottom = 28.dp),
                    color = LocalAppColors.current.text,
                    style = MaterialTheme.typography.heading,
                )
                val options = (state as OptionList).options
                val onSelect = params as (Any?) -> Unit
                options.forEachIndexed { index, option ->
                    val onOptionSelect = remember(onSelect) { { value: Any? -> onSelect(value) } }
                    OptionRow(option, onOptionSelect)
                    Spacer(modifier = Modifier.height(12.dp))
                    if (index != options.lastIndex) {
                        HorizontalDivider(thickness = 2.dp, color = LocalAppColors.current.divider)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
            // A card container drawn around caller content. The caller's modifier comes first, so
            // anything it adds, such as padding, sits outside the 8 dp rounded background and the
            // border.
            6 -> {
                val modifier = state as Modifier
                val content = params as @Composable () -> Unit
                // The background is applied before the border, so the border is drawn over the
                // filled shape with the same corner radius.
                Column(
                    modifier = modifier
                        .background(LocalAppColors.current.surface, RoundedCornerShape(8.dp))
                        .border(2.dp, LocalAppColors.current.outline, RoundedCornerShape(8.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    content()
                }
            }
            // A titled single-choice list. If selectedIndex is outside the labels' range, no row
            // shows as selected.
            7 -> {
                Text(
                    text = stringResource(2131888576),
                    color = LocalAppColors.current.text,
                    style = MaterialTheme.typography.title,
                )
                Spacer(modifier = Modifier.height(12.dp))
                val radioOptions = state as RadioOptions
                val labels = radioOptions.labels
                val selectedIndex = radioOptions.selectedIndex
                val onSelect = params as (Int) -> Unit
                labels.forEachIndexed { index, label ->
                    val onClick = remember(onSelect, index) { { onSelect(index) } }
                    // The whole row is the selectable target with the RadioButton role. Because
                    // the RadioButton below gets a null onClick, a tap has one handler and
                    // accessibility services see one merged control.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = selectedIndex == index,
                                role = Role.RadioButton,
                                onClick = onClick,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(
                            selected = selectedIndex == index,
                            onClick = null,
                            modifier = Modifier.size(20.dp),
                            enabled = true,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = LocalAppColors.current.primary,
                                unselectedColor = LocalAppColors.current.outline,
                            ),
                        )
                        Spacer(modifier = Modifier.width(24.dp))
                        Text(
                            text = label,
                            modifier = Modifier.weight(1f),
                            color = LocalAppColors.current.secondaryText,
                            style = MaterialTheme.typography.body,
                        )
                        Spacer(modifier = Modifier.width(24.dp))
                    }
                }
            }
            // Places one map marker per location, and every marker shares the same argument-free
            // callback.
            8 -> {
                val locations = (state as MapPins).locations
                val onMarkerClick = params as () -> Unit
                for (location in locations) {
                    val markerState = rememberMarkerState(position = location)
                    val icon = markerIcon(LocalContext.current, 2131231003, 75, null)
                    // Returning true from a marker click tells the maps library the event was
                    // consumed, so its default handling of the click does not run.
                    val onClick = remember(onMarkerClick) {
                        { _: com.google.android.gms.maps.model.Marker ->
                            onMarkerClick()
                            true
                        }
                    }
                    Marker(state = markerState, icon = icon, onClick = onClick)
                }
            }
            // Two rating summaries side by side. Here state holds the callback and params holds
            // the pair, the reverse of most branches.
            9 -> {
                val onRatingClick = state as (Int) -> Unit
                val ratings = params as RatingPair
                // IntrinsicSize.Min makes the row as tall as the taller summary, so the
                // VerticalDivider between them spans the full height.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The first summary reports index 0 and the second reports 1.
                    val onFirstClick = remember(onRatingClick) { { onRatingClick(0) } }
                    RatingSummary(
                        ratings.first,
                        Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(topStart = 12.dp))
                            .clickable(onClick = onFirstClick)
                            .padding(12.dp),
                    )
                    VerticalDivider()
                    val onSecondClick = remember(onRatingClick) { { onRatingClick(1) } }
                    RatingSummary(
                        ratings.second,
                        Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(topEnd = 12.dp))
                            .clickable(onClick = onSecondClick)
                            .padding(12.dp),
                    )
                }
            }
            10 -> {
                // The first SortType comes from state and the second from params, in that order.
                SortTypeHeader(state as SortType, params as SortType)
            }
            // An account summary card. Its dismiss action writes false into the MutableState held
            // in params, and any composition reading that state then recomposes.
            11 -> {
                val summary = (state as AccountState).summary
                val visible = params as MutableState<Boolean>
                val onDismiss = remember { { visible.value = false } }
                SummaryCard(summary, onDismiss)
            }
            // A text button for a dialog action. The label comes from the button's text resource,
            // and taps go to the params callback.
            12 -> {
                val onClick = params as () -> Unit
                val onButtonClick = remember(onClick) { { onClick() } }
                val button = state as DialogButton
                TextButton(onClick = onButtonClick) {
                    Text(text = stringResource(button.textRes))
                }
            }
            // Dialog content with a title, a message and three full-width buttons. Each button
            // calls onAction with the dialog and its position: 0 for primary, 1 for secondary, 2
            // for the last one.
            13 -> {
                val onAction = params as (DialogContent, Int) -> Unit
                val dialog = state as DialogContent
                Text(
                    text = stringResource(dialog.titleRes),
                    color = LocalAppColors.current.text,
                    style = MaterialTheme.typography.heading,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(dialog.messageRes),
                    color = LocalAppColors.current.text,
                    style = MaterialTheme.typography.body,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The first two buttons take their styles from the dialog, while the third is
                // always Tertiary. Keying on both onAction and dialog means showing a different
                // dialog builds fresh lambdas.
                AppButton(
                    ButtonConfig(dialog.primaryStyle, stringResource(dialog.primaryTextRes), leadingIcon = null),
                    remember(onAction, dialog) { { onAction(dialog, 0) } },
                    Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(8.dp))
                AppButton(
                    ButtonConfig(dialog.secondaryStyle, stringResource(dialog.secondaryTextRes)),
                    remember(onAction, dialog) { { onAction(dialog, 1) } },
                    Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(8.dp))
                AppButton(
                    ButtonConfig(ButtonStyle.Tertiary, stringResource(dialog.tertiaryTextRes)),
                    remember(onAction, dialog) { { onAction(dialog, 2) } },
                    Modifier.fillMaxWidth(),
                )
            }
            // A toolbar info button that gets a circular highlight only while its tooltip is
            // visible.
            14 -> {
                val viewModel = state as ScoringViewModel
                val tooltipState = params as TooltipState
                var modifier: Modifier = Modifier
                if (tooltipState.isVisible) {
                    modifier = modifier.background(LocalAppColors.current.outline, CircleShape)
                }
                // The padding is added after the optional background, so the circle covers the 8
                // dp padded area around the icon and not just the icon.
                val paddedModifier = modifier.padding(8.dp)
                val onInfoClick = remember(viewModel) { { viewModel.onInfoClick() } }
                // The view model's info action is passed through rememberClickHandler together
                // with the view model, and the result becomes the button's click.
                val onClick = rememberClickHandler(viewModel, onInfoClick)
                ToolbarIconButton(
                    onClick,
                    2131231180,
                    paddedModifier,
                    0,
                    LocalAppColors.current.primary,
                )
            }
            // A share sheet: a heading, the preview bitmap, then three full-width buttons that
            // call onAction with 0, 1 and 2 from top to bottom.
            15 -> {
                val onAction = params as (Int) -> Unit
                Text(
                    text = stringResource(2131886363),
                    modifier = Modifier.padding(top = 8.dp, bottom = 28.dp),
                    color = LocalAppColors.current.text,
                    style = MaterialTheme.typography.heading,
                )
                Image(bitmap = (state as SharePreview).bitmap.asImageBitmap(), contentDescription = null)
                Spacer(modifier = Modifier.height(28.dp))
                AppButton(
                    ButtonConfig(ButtonStyle.Primary, stringResource(2131886373)),
                    remember(onAction) { { onAction(0) } },
                    Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(20.dp))
                AppButton(
                    ButtonConfig(ButtonStyle.Primary, stringResource(2131886362)),
                    remember(onAction) { { onAction(1) } },
                    Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(20.dp))
                AppButton(
                    ButtonConfig(ButtonStyle.Secondary, stringResource(2131886206)),
                    remember(onAction) { { onAction(2) } },
                    Modifier.fillMaxWidth(),
                )
            }
            // A filter icon button, tinted accent when the filter is active and secondaryText
            // otherwise.
            16 -> {
                val onClick = params as () -> Unit
                val icon = ButtonIcon(2131231151)
                val tint = if ((state as FilterButtonState).isActive) {
                    LocalAppColors.current.accent
                } else {
                    LocalAppColors.current.secondaryText
                }
                val onIconClick = remember(onClick) { { onClick() } }
                AppIconButton(icon, onIconClick, size = 16.dp, tint = tint)
            }
            // Forwards every event from the details section, unchanged, to the params callback.
            17 -> {
                val onEvent = params as (Any?) -> Unit
                val details = (state as EventScreenState).details
                val onDetailsEvent = remember(onEvent) { { event: Any? -> onEvent(event) } }
                EventDetailsSection(details, onDetailsEvent)
            }
            // A stats row with three possible bodies: an error message, a pending message, or the
            // average with its distribution. An optional badge and an animated stats button follow
            // them.
            18 -> {
                // Reading the color through the delegate inside composition means the row
                // recomposes whenever the State's color changes.
                val backgroundColor by state as State<Color>
                val stats = params as StatsRowState
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .padding(start = 12.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(modifier = Modifier.weight(1f)) {
                        val breakdown = stats.breakdown
                        val globalAverage = stats.globalAverage
                        // Error is checked before pending, so when both flags are set the warning
                        // form is shown.
                        if (stats.hasError) {
                            Icon(
                                painter = painterResource(2131231130),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = LocalAppColors.current.warning,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(2131888433),
                                modifier = Modifier.weight(1f),
                                color = LocalAppColors.current.warning,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.caption,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        } else if (stats.isPending) {
                            Text(
                                text = stringResource(2131888433),
                                color = LocalAppColors.current.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.caption,
                            )
                        } else {
                            // The leading label appears only when at least one of the average or
                            // the breakdown is present. With neither, the row starts directly at
                            // the icon.
                            if (globalAverage != null || breakdown != null) {
                                Text(
                                    text = stringResource(2131888642),
                                    modifier = Modifier.alignByBaseline(),
                                    color = LocalAppColors.current.secondaryText,
                                    style = MaterialTheme.typography.body,
                                )
                                Spacer(modifier = Modifier.width(2.dp))
                            }
                            Icon(
                                painter = painterResource(2131231130),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = LocalAppColors.current.primary,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            if (globalAverage != null) {
                                // On its first composition the animation starts at the target, so
                                // nothing moves. Later target changes, say from 4.0 to 4.5,
                                // animate over 1000 ms. If the average goes null and comes back,
                                // this state has left composition and starts fresh, without
                                // animating.
                                val average by animateFloatAsState(
                                    targetValue = globalAverage.toFloat(),
                                    animationSpec = tween(1000),
                                    label = "global-avg-anim",
                                )
                                Text(
                                    text = formatDecimal(1, average),
                                    modifier = Modifier.alignByBaseline(),
                                    color = LocalAppColors.current.text,
                                    style = MaterialTheme.typography.heading,
                                )
                            } else {
                                // When there is no average, a fixed placeholder character stands
                                // in the same spot and style.
                                Text(
                                    text = "\u2014",
                                    modifier = Modifier.alignByBaseline(),
                                    color = LocalAppColors.current.text,
                                    style = MaterialTheme.typography.heading,
                                )
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            RatingDistribution(stats.summary, stats.playerStats, breakdown)
                        }
                    }
                    if (stats.showBadge) {
                        Image(
                            painter = painterResource(2131231233),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                    // The transition spec is remembered once so AnimatedContent gets a stable
                    // lambda. Flipping showStatsButton crossfades the old and new buttons.
                    val transitionSpec: AnimatedContentTransitionScope<Boolean?>.() -> ContentTransform =
                        remember { { fadeIn() togetherWith fadeOut() } }
                    AnimatedContent(
                        targetState = stats.showStatsButton,
                        transitionSpec = transitionSpec,
                        label = "stats-button",
                    ) { showButton ->
                        StatsButton(stats, showButton)
                    }
                }
            }
            // A photo counter, shown only once loading has produced a gallery. Any other load
            // state draws nothing; a Loaded state's data must be a PhotoGallery or null.
            19 -> {
                val loadState = (state as State<LoadState>).value
                val gallery = (loadState as? LoadState.Loaded)?.data as PhotoGallery?
                if (gallery != null) {
                    val pageIndex = params as MutableIntState
                    // The page index counts from zero but the label counts from one, so index 0
                    // with 12 photos reads "1 of 12".
                    Text(
                        text = "${pageIndex.intValue + 1} of ${gallery.photos.size}",
                        color = LocalAppColors.current.text,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            20 -> {
                // Every LocalAppColors.current read inside the content sees this palette in place
                // of the one from the enclosing scope.
                CompositionLocalProvider(
                    LocalAppColors provides (state as AppColors),
                    content = params as @Composable () -> Unit,
                )
            }
            // A bottom-anchored banner that slides in and out vertically, driven by a transition
            // state the caller owns.
            21 -> {
                val visibleState = params as MutableTransitionState<Boolean>
                val banner = state as BannerModel
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                    // Both offsets return the full height, so a banner 120 px tall starts 120 px
                    // below its resting place, slides up to 0 and leaves the same way.
                    val initialOffsetY = remember { { height: Int -> height } }
                    val targetOffsetY = remember { { height: Int -> height } }
                    AnimatedVisibility(
                        visibleState = visibleState,
                        enter = slideInVertically(initialOffsetY = initialOffsetY),
                        exit = slideOutVertically(targetOffsetY = targetOffsetY),
                    ) {
                        // Dismissing only sets targetState to false. AnimatedVisibility then plays
                        // the exit slide, and the caller can watch the same state to learn when it
                        // has finished.
                        Banner(banner, { visibleState.targetState = false })
                    }
                }
            }
            // Draws the home banner only when one is present, passing the params callback straight
            // through as its click.
            22 -> {
                val banner = (state as HomeState).banner
                if (banner != null) {
                    Banner(banner, params as () -> Unit)
                }
            }
            23 -> {
                (state as DialogNavigator.Destination).content(params as NavBackStackEntry)
            }
            24 -> {
                (state as SaveableStateHolder).SaveableStateProvider(params as @Composable () -> Unit)
            }
            25 -> {
                val entry = state as NavBackStackEntry
                // The entry's destination must be a ComposeNavigator.Destination; any other
                // destination type fails this cast.
                val destination = entry.destination as ComposeNavigator.Destination
                destination.content(params as AnimatedContentScope, entry)
            }
            26 -> {
                val activity = params as FullScreenImageViewerActivity
                val imageUrl = state as String
                // Closing the full-screen image finishes the activity held in params. The lambda
                // is rebuilt only if a different activity is passed.
                val onClose = remember(activity) { { activity.finish() } }
                FullScreenImage(imageUrl, onClose)
            }
            // A bare screen with a back button as its top bar and the title as its only content.
            27 -> {
                val onBack = params as () -> Unit
                val title = state as String
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                ) { padding ->
                    Text(text = title, modifier = Modifier.padding(padding))
                }
            }
            // A tappable venue location line with an icon and the location name inserted into a
            // formatted string.
            28 -> {
                val viewModel = state as VenueViewModel
                val onClick = remember(viewModel) { { viewModel.onLocationClick() } }
                val location = params as EventLocation
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(top = 16.dp)
                        .clickable(onClick = onClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(2131231259),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = LocalAppColors.current.secondaryText,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(2131886368, location.name),
                        color = LocalAppColors.current.text,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            else -> {
                // The fallback for every kind not listed above. It reads an event section and
                // routes its three-argument actions to the view model in params, rebuilding the
                // lambda only when the view model changes.
                val viewModel = params as EventViewModel
                val section = state as EventSection
                val onSectionAction = remember(viewModel) {
                    { first: Any?, second: Any?, third: Any? -> viewModel.onSectionAction(first, second, third) }
                }
                EventSectionContent(section, onSectionAction)
            }
        }
    }
}
