/*
 * Builds an About screen in Jetpack Compose, along with a bottom-sheet item picker, a node that
 * carries listener callbacks, and two log helpers. AnimatedHomeScreen gets its state and one-off
 * navigation events from AboutViewModel. It passes that state down to AboutScreenContent, and taps
 * on links or the pro text go back up to the view model as callbacks. The view model's state flow
 * is collected while the screen is composed, so each new state recomposes the list. The top bar
 * and the scaffold share one scroll behavior, so scrolling the list collapses the bar.
 */
package app.players.screen

import android.app.Activity
import android.util.Log
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import bottomsheet.BasicBottomSheet
import app.sheet.BottomSheetHeaderState
import com.fenvilin.android.R
import com.fenvilin.android.screens.about.AboutScreenState
import com.fenvilin.android.screens.about.AboutScreenState.Links
import com.fenvilin.android.screens.about.AboutTopBar
import app.about.AboutViewModel
import com.fenvilin.android.surveys.TalsanoScreenTracking
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.theme.bodyRegular
import com.fenvilin.android.ui.theme.style12Regular
import com.fenvilin.android.utils.ComposeUtils.SingleEventEffect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logs
import nodes.ListenerNode
import nodes.NodeApplier
import org.joda.time.DateTime
import picker.ItemPickerContent
import picker.ItemPickerState
import picker.PickerItem
import rows.ListItem
import rowstate.ListItemState
import tracking.SurveyScreen

const val NO_FLAGS = 0

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.AnimatedHomeScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: AboutViewModel = hiltViewModel<AboutViewModel>()
) {
    // Each event from the view model's channel turns into one navigate call to its route.
    // receiveAsFlow hands each event to a single collector, so a navigation is not replayed when
    // the screen recomposes.
    SingleEventEffect(
        flow = viewModel.eventDispatcher.channel.receiveAsFlow(),
        onEvent = { event -> navController.navigate(event.route) }
    )

    // The top bar and the scaffold's nestedScroll both use this one object. That link is what lets
    // the list's scroll collapse the bar, and without it the bar would stay expanded.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AboutTopBar(
                activity = activity,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior
            )
        }
    ) { contentPadding ->
        val state by viewModel.state.collectAsState()
        // The scaffold's content padding keeps the list below the top bar instead of underneath
        // it.
        Box(modifier = Modifier.padding(contentPadding)) {
            AboutScreenContent(
                state = state,
                onLinkClick = viewModel::onLinkClick,
                onProClick = viewModel::onProClick
            )
        }
    }
}

@Composable
fun AboutScreenContent(
    state: AboutScreenState,
    onLinkClick: (Links) -> Unit,
    onProClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The five items always appear in this fixed order: image, links, pro text, title row, version
    // line.
    LazyColumn(
        modifier = modifier
            .background(LocalThemeColors.current.background)
            .fillMaxSize()
    ) {
        item {
            PlaceholderImage()
        }
        item {
            // All links go inside one lazy item, so they are composed together and not one at a
            // time as they scroll into view.
            AboutLinkItems(onLinkClick = onLinkClick)
        }
        item {
            ProBadgeText(onClick = onProClick)
        }
        item {
            TitleSubtitleRow(state = state)
        }
        item {
            Copyright()
        }
    }
}

@Composable
fun Copyright() {
    // The about_version resource is used as a format pattern, and the current year from Joda
    // DateTime fills its placeholder. The year is read again on every recomposition.
    Text(
        text = String.format(stringResource(R.string.about_version), DateTime().year),
        modifier = Modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth(),
        color = LocalThemeColors.current.textSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.style12Regular()
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemPickerSheet(
    state: ItemPickerState,
    onDismiss: () -> Unit,
    onItemClicked: (PickerItem) -> Unit
) {
    // Skipping the partial state means the sheet opens fully expanded and hides in one step.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    BasicBottomSheet(
        headerState = BottomSheetHeaderState(title = stringResource(id = 2131886170)),
        onDismiss = onDismiss,
        sheetState = bottomSheetState
    ) {
        ItemPickerContent(
            state = state,
            onItemClick = { item ->
                scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    // onDismiss runs before onItemClicked, so the caller has already closed the
                    // sheet when it handles the choice.
                    onDismiss()
                    onItemClicked(item)
                }
            }
        )
    }
}

@Composable
fun ListenerUpdater(
    onClick: (Any) -> Unit,
    onLongClick: (Any) -> Unit,
    onSelect: (Any) -> Unit,
    onDeselect: (Any) -> Unit,
    onShow: (Any) -> Unit,
    onHide: (Any) -> Unit
) {
    // The factory builds the ListenerNode only once, with the first set of callbacks. After that,
    // each set in update writes a field on the first composition and then only when the passed
    // value differs from the previous one.
    ComposeNode<ListenerNode, NodeApplier>(
        factory = { ListenerNode(onClick, onLongClick, onSelect, onDeselect, onShow, onHide) },
        update = {
            // Listeners this composable does not expose are always cleared
            set(null) { this.onFocus = it }
            set(null) { this.onBlur = it }
            set(null) { this.onStart = it }
            set(null) { this.onEnd = it }
            set(onClick) { this.onClick = it }
            set(onLongClick) { this.onLongClick = it }
            set(null) { this.onDoubleClick = it }
            set(onSelect) { this.onSelect = it }
            set(onDeselect) { this.onDeselect = it }
            set(onShow) { this.onShow = it }
            set(onHide) { this.onHide = it }
        }
    )
}

@Composable
fun AboutLinkItems(
    onLinkClick: (Links) -> Unit
) {
    // One row and one divider come out for every Links entry, in the enum's declared order. The
    // divider follows each row, including the last.
    AboutScreenState.Links.entries.forEach { link ->
        ListItem(
            state = ListItemState(title = link.title),
            onClick = { onLinkClick(link) }
        )
        HorizontalDivider()
    }
}

@Composable
fun PlaceholderImage() {
    Image(
        painter = painterResource(id = R.drawable.placeholder),
        contentDescription = null,
        modifier = Modifier.size(100.dp)
    )
}

@Composable
fun ProBadgeText(
    onClick: () -> Unit
) {
    // The part of the text between '[' and ']' becomes the tappable "pro" link
    val learnMoreString = stringResource(id = R.string.about_learn_more_heading)
    // The text must contain one '[' and, after it, one ']'. Worked example: "Go [Pro] now" gives
    // start 3. After removing '[' the text is "Go Pro] now", where ']' is at 6. After removing ']'
    // the text is "Go Pro now", and the range 3 to 6 covers "Pro".
    val learnMoreIndexStart = learnMoreString.indexOf('[')
    val firstStart = learnMoreString.replace("[", "")
    // ']' is searched for only after '[' has been removed, so this index already points into the
    // text without brackets. That makes it line up with the final string.
    val learnMoreIndexEnd = firstStart.indexOf(']')
    val firstEnd = firstStart.replace("]", "")

    val text = buildAnnotatedString {
        append(firstEnd)
        addStyle(
            SpanStyle(color = MaterialTheme.colorScheme.onBackground),
            0,
            firstEnd.length
        )
        // This style is added after the base color, so within the range it takes precedence and
        // draws the link in the secondary color with an underline.
        addStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.secondary,
                textDecoration = TextDecoration.Underline
            ),
            learnMoreIndexStart,
            learnMoreIndexEnd
        )
        // The "pro" annotation covers the same range as the link style. That range marks the only
        // place where a tap reaches onClick.
        addStringAnnotation(
            tag = "pro",
            annotation = "pro",
            start = learnMoreIndexStart,
            end = learnMoreIndexEnd
        )
    }

    // A tap reports a character offset. Only offsets that fall inside the "pro" annotation call
    // onClick, and taps on the plain text do nothing.
    ClickableText(
        text = text,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        style = MaterialTheme.typography.bodyMedium.copy(color = LocalThemeColors.current.textPrimary),
        onClick = { offset ->
            text.getStringAnnotations("pro", offset, offset).firstOrNull()?.let { onClick() }
        }
    )
}

@Composable
fun TitleSubtitleRow(state: AboutScreenState) {
    Row(
        modifier = Modifier
            .background(LocalThemeColors.current.background)
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        // A weight of 1 lets the title take all the free width, which pushes the subtitle to the
        // end of the row.
        Text(
            text = state.title,
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.textSecondary,
            style = MaterialTheme.typography.bodyRegular()
        )
        Text(
            text = state.subtitle,
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.bodyRegular()
        )
    }
    // The divider sits outside the Row, so it spans the full width below it instead of sharing the
    // row's padding.
    HorizontalDivider()
}

fun logDebug(tag: String, format: String, arg: Any?) {
    // Every tag gets the "TRuntime." prefix, so the per-tag log level is set under the prefixed
    // name.
    val fullTag = "TRuntime.$tag"
    // The message is formatted only when DEBUG is enabled for this tag, so disabled debug logging
    // costs nothing but the check.
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
        Log.d(fullTag, String.format(format, arg))
    }
}

fun logError(tag: String, message: String, e: Exception) {
    val fullTag = "TRuntime.$tag"
    // The error goes through Logs.error, not Log.e, and only when the prefixed tag is loggable at
    // ERROR level.
    if (Log.isLoggable(fullTag, Log.ERROR)) {
        Logs.error(fullTag, message, e)
    }
}
