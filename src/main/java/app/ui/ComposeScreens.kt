/*
 * Compose UI for several app screens, plus a few helpers for Bundle, theme attributes, rounding
 * and text matching. Route composables get a Hilt view model and read its LiveData state with
 * observeAsState, starting at Loading where one is given. They pass one-shot events from the
 * model's channel to handler functions through ObserveAsEvents, and put a top bar and content in a
 * scaffold. The other composables take no view model: state objects come in as parameters and user
 * actions go back out through callback lambdas. The sheet wrappers remember a fully expanded modal
 * sheet state and a coroutine scope, and pass both to their content.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)

package app.ui

import addplayers.AccountNotification
import addplayers.AddPlayersState
import addplayers.PlayerListItem
import addplayers.PlayerSortOption
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import avatars.AvatarRow
import buttons.AppButton
import buttons.AppIconButton
import ui.buttons.ButtonState
import buttons.ButtonStyle
import buttons.ClickableIcon
import buttons.IconSource
import colors.appColors
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.fenvilin.android.screens.account.login.LoginViewModel
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseScreenState.Type
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseViewModel
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import com.fenvilin.android.surveys.SurveyPrompt
import com.fenvilin.android.ui.dialogs.players.FindFriendDialog
import com.fenvilin.android.ui.dialogs.players.add.AddPlayerDialog
import com.fenvilin.android.ui.menu.AppDropdownMenu
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheet
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.Args
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioPlayer
import com.fenvilin.android.ui.sheets.players.SelectPlayerSheetViewModel
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.ObserveLifecycle
import components.ProgressRing
import components.ScreenHeader
import courselist.CourseListConfig
import courselist.CourseListItem
import dialogs.AppDialog
import distance.DistanceMenuState
import findfriend.FindFriendDialogState
import findfriend.FoundPlayer
import finishround.FinishRoundState
import indicator.IconTextState
import itemmenu.ItemMenuState
import itemmenu.MenuItem
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import maps.RequestLocationPermission
import maps.mapStyleOptions
import maptype.MapTypeToggle
import playercount.PlayerCountState
import playersheet.PlayerSelection
import playersheet.PlayerSheetState
import progress.PercentProgress
import reentry.ReentryState
import scaffold.AppScaffold
import scoresummary.ScoreSummaryState
import screenstate.Loading
import segmented.SegmentedSelector
import selectcourse.SelectCourseUiState
import selection.SelectionDialogState
import selection.SelectionOption
import selector.SelectorOption
import selector.SelectorState
import sheets.AppBottomSheet
import sheets.SheetHeader
import singleselection.SingleSelectionOption
import singleselection.SingleSelectionState
import survey.SurveyType
import app.theme2.LocalThemeColors
import theme.bodyBold
import theme.bodyLargeBold
import theme.headlineBold
import theme.labelBold
import theme.titleBold
import throwmap.ThrowMapState
import toggle.CheckboxRowState
import app.theme2.text
import app.theme2.secondaryText
import app.theme2.primary500
import app.theme2.background

const val NoFlagsA = 0
const val NoFlagsB = 0
const val NoFlagsC = 0
const val NoFlagsD = 0

/**
 * Any dialog or sheet above the list stays on screen while its flag (or ixveLioArgs) in state is
 * set. The caller's dismiss callbacks must produce a new state that clears the flag, or the dialog
 * comes back on the next recomposition. The list gets every input except the dialog callbacks.
 */
@Composable
fun AddPlayersContent(
    state: AddPlayersState,
    onSearchTextChanged: (String) -> Unit,
    onSortSelected: (PlayerSortOption) -> Unit,
    onPlayerClicked: (PlayerListItem) -> Unit,
    onShowAllClicked: () -> Unit,
    onSearchForPlayersClicked: () -> Unit,
    onFindFriendDialogDismissed: () -> Unit,
    onConfirmPlayerClicked: (FoundPlayer) -> Unit,
    toFindNearbyPlayer: () -> Unit,
    toFindByPlayerUsername: () -> Unit,
    toCreatePlayer: () -> Unit,
    showAccountNotificationSheet: (AccountNotification) -> Unit,
    onDismissAddPlayerDialog: () -> Unit,
    onIxveLioBottomSheetDismissed: () -> Unit,
    onAddPlayerFromIxveLio: (IxveLioPlayer) -> Unit,
) {
    if (state.showFindFriendDialog) {
        FindFriendDialog(FindFriendDialogState(), onFindFriendDialogDismissed, onConfirmPlayerClicked)
    }
    if (state.showAddPlayerDialog) {
        AddPlayerDialog(
            toFindNearbyPlayer,
            toFindByPlayerUsername,
            toCreatePlayer,
            showAccountNotificationSheet,
            onDismissAddPlayerDialog,
        )
    }
    // The value is copied into a local so the null check smart-casts it to Args. A property read
    // of another object cannot be smart-cast.
    val ixveLioArgs: Args? = state.ixveLioArgs
    if (ixveLioArgs != null) {
        IxveLioBottomSheet(ixveLioArgs, onIxveLioBottomSheetDismissed, onAddPlayerFromIxveLio)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list all the height left in the Column, so it scrolls inside the
        // screen and does not measure unbounded.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(LocalThemeColors.current.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            addPlayersItems(
                state,
                onPlayerClicked,
                onShowAllClicked,
                onSearchTextChanged,
                onSortSelected,
                onSearchForPlayersClicked,
            )
        }
    }
}

/**
 * receiveAsFlow lets each event on the channel reach only one collector, so each event is handled
 * once, by handleUpdateScorecardEvent. The same scrollBehavior goes to the top bar and to the
 * scaffold's nestedScroll, which links the content's scrolling to the bar's collapse.
 */
@Composable
fun SharedTransitionScope.UpdateScorecardRoute(
    activity: Activity,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: UpdateScorecardViewModel = hiltViewModel(),
) {
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow()) { event ->
        handleUpdateScorecardEvent(event, navController, activity)
    }
    // With enterAlways the bar hides as content scrolls up and comes back on any scroll down. This
    // works only because nestedScroll below feeds it scroll deltas; without that modifier the bar
    // never moves.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpdateScorecardTopBar(activity, navController, animatedVisibilityScope, scrollBehavior, viewModel)
        },
        content = {
            UpdateScorecardContent(viewModel, navController)
        },
    )
}

@Composable
fun AccountMenuSheet(onDismiss: () -> Unit, onLogOutClicked: () -> Unit, onSupportClicked: () -> Unit) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    AppBottomSheet(
        header = SheetHeader(),
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        // The same sheetState and coroutineScope that control this sheet are passed to the
        // content, so the content can work on this sheet's state.
        AccountMenuSheetContent(coroutineScope, sheetState, onDismiss, onLogOutClicked, onSupportClicked)
    }
}

@Composable
fun SelectionDialog(
    state: SelectionDialogState,
    onSelection: (SelectionDialogState, SelectionOption) -> Unit,
    onDismiss: (SelectionDialogState) -> Unit,
) {
    // The lambda captures state, so the dismiss callback learns which selection dialog closed. The
    // same happens for onSelection, which gets state as its first argument.
    AppDialog(onDismissRequest = { onDismiss(state) }) {
        SelectionDialogContent(state, onSelection)
    }
}

// Edge-inclusive hit test.
fun Rect.containsPoint(x: Float, y: Float): Boolean {
    // Both edges count on each axis. For a rect spanning 0 to 10, the point (10, 10) returns true,
    // while Compose's own Rect.contains leaves out the right and bottom edges. A NaN coordinate
    // fails every comparison and returns false.
    if (x <= right && left <= x) {
        if (y <= bottom && top <= y) {
            return true
        }
    }
    return false
}

// True when [current] equals [line], or is [line] wrapped in a single outer pair of parentheses.
fun matchesWrappedText(current: String, line: String?): Boolean {
    if (current == line) return true
    // Once the equality check above has failed, an empty string cannot match. This check also
    // keeps substring(1, -1) at the end from throwing for "".
    if (current.isEmpty()) return false
    // parenDepth counts the parentheses still open at each character. Both kinds of bracket are
    // counted, including those inside the text.
    var parenDepth = 0
    for ((index, char) in current.withIndex()) {
        if (index == 0) {
            // A string not starting with '(' cannot be a wrapped form, so it is rejected on its
            // first character.
            if (char != '(') return false
        }
        if (char == '(') {
            parenDepth += 1
        } else if (char == ')') {
            parenDepth -= 1
            // If the depth falls back to zero before the last character, the first '(' closes
            // early and no single pair wraps the whole string. For example, "(a)(b)" reaches zero
            // at index 2 and returns false. Because of this early return the depth can never go
            // negative.
            if (parenDepth == 0 && index != current.length - 1) return false
        }
    }
    // The depth must end at zero, so "(a" fails. Only one outer layer is stripped and trimmed
    // before the compare. So "( foo )" matches "foo", and "((foo))" matches "(foo)" but not "foo".
    return parenDepth == 0 && current.substring(
        startIndex = 1,
        endIndex = current.length - 1
    ).trim() == line
}

/**
 * prependIndent works line by line, and a blank line becomes the indent itself. So the list ["a",
 * "b"] first becomes "\na,\nb\n", then "    \n    a,\n    b\n    ", and after "}," is added it
 * ends in "    },". An empty collection gives just " }". Either way the result holds only a
 * closing brace.
 */
fun indentedListString(collection: Collection<*>): String {
    if (collection.isNotEmpty()) {
        return collection.joinToString(separator = ",\n", prefix = "\n", postfix = "\n").prependIndent() + "},"
    }
    return " }"
}

/**
 * The search covers the whole text, from 0 to its length, so a link annotation anywhere in the
 * string makes this true.
 */
fun AnnotatedString.hasLinkSpan(): Boolean =
    getLinkAnnotations(0, text.length).isNotEmpty()

fun Bundle.putNullString(key: String) {
    putString(key, null)
}

fun Intent.putDeepLinkIntent(bundle: Bundle) {
    // Note the direction: the receiver Intent is the value, and it is written into the bundle
    // passed in. The key string is fixed, and anything that reads it must use the exact same text.
    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", this)
}

fun Bundle.putBundleValue(key: String, value: Bundle) {
    putBundle(key, value)
}

fun Bundle.putStringValue(key: String, value: String) {
    putString(key, value)
}

fun Bundle.putStringArrayValue(key: String, value: Array<String>) {
    putStringArray(key, value)
}

fun Bundle.putStringListValue(key: String?, value: List<String>) {
    // putStringArrayList takes only an ArrayList. An ArrayList passed in is stored as it is, and
    // any other List is copied into a new ArrayList first.
    putStringArrayList(key, value as? ArrayList<String> ?: ArrayList(value))
}

/**
 * With resolveRefs = true, a reference to another resource is followed to its final value. The
 * method returns null when the theme does not define the attribute, so callers can choose between
 * a fallback and an error.
 */
fun Context.themeAttribute(attr: Int): TypedValue? {
    val value = TypedValue()
    if (theme.resolveAttribute(attr, value, true)) {
        return value
    }
    return null
}

/**
 * This builds on themeAttribute, but a missing attribute throws here instead of returning null.
 * The message names the component and the attribute's resource name. On success it returns the raw
 * data field of the TypedValue, which holds the value directly for color, integer and boolean
 * attributes.
 */
fun Context.getRequiredThemeInt(componentName: String, attr: Int): Int {
    val value = themeAttribute(attr)
        ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                componentName,
                resources.getResourceName(attr),
            )
        )
    return value.data
}

fun roundFloatToInt(value: Float): Int {
    // Math.round turns NaN into 0 with no sign of trouble, so NaN is rejected here instead. Other
    // values round half up: 2.5 gives 3 and -2.5 gives -2. Infinities clamp to Int.MAX_VALUE or
    // Int.MIN_VALUE.
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

fun roundDoubleToLong(value: Double): Long {
    // Same rule as the Float version, with Long as the result. 2.5 gives 3, -2.5 gives -2, and NaN
    // throws instead of becoming 0.
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

fun Drawable.applyTint(tint: Int) {
    setTint(tint)
}

@Composable
fun SingleSelectionDialog(
    state: SingleSelectionState,
    onSelection: (SingleSelectionOption) -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismiss is wrapped in a lambda that takes no arguments and forwards the dismiss request.
    AppDialog(onDismissRequest = { onDismiss() }) {
        SingleSelectionDialogContent(state, onSelection)
    }
}

@Composable
fun ScoreSummaryDetails(state: ScoreSummaryState) {
    // These fields go into locals so that secondaryTitle smart-casts after its null check. The
    // whole block is drawn only when secondaryTitle is set, and the percent and subtitle are used
    // as they are.
    val secondaryPercent = state.secondaryPercent
    val secondaryTitle = state.secondaryTitle
    val secondarySubtitle = state.secondarySubtitle
    if (secondaryTitle != null) {
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProgressRing(PercentProgress(secondaryPercent), 28.dp, 4.dp)
            Spacer(Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(2131888644).uppercase(Locale.ROOT),
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.labelBold,
                )
                Text(
                    text = "$secondaryPercent%",
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.labelBold,
                )
            }
            Spacer(Modifier.width(8.dp))
            VerticalDivider(modifier = Modifier.padding(vertical = 4.dp))
            Spacer(Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.Center) {
                Text(
                    text = secondaryTitle,
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.labelBold,
                )
                Text(
                    text = secondarySubtitle,
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.labelBold,
                )
            }
        }
    }
}

@Composable
fun ThrowMapContent(state: ThrowMapState, modifier: Modifier) {
    val context = LocalContext.current
    val cameraPositionState = rememberCameraPositionState()
    // MapProperties is held in remembered mutable state. The style options are built from the
    // context once, when the composable first enters composition, and satellite is the starting
    // map type.
    var mapProperties by remember {
        mutableStateOf(
            MapProperties(
                mapStyleOptions = mapStyleOptions(context),
                mapType = MapType.SATELLITE,
            )
        )
    }
    Box(modifier = modifier) {
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                zoomControlsEnabled = false,
            ),
        ) {
            ThrowMapMarkers(state, cameraPositionState)
        }
        MapTypeToggle(
            { mapType -> mapProperties = mapProperties.copy(mapType = mapType) },
            Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            2,
        )
    }
}

@Composable
fun SharedTransitionScope.CourseList(
    courses: ImmutableList<CourseListItem>,
    animatedVisibilityScope: AnimatedVisibilityScope,
    config: CourseListConfig,
    onCourseClicked: (CourseListItem) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Inside LazyColumn, this means the LazyListScope, so this@CourseList passes the outer
        // SharedTransitionScope receiver explicitly for the shared-element work in courseItems.
        courseItems(courses, this@CourseList, animatedVisibilityScope, config, onCourseClicked)
    }
}

@Composable
fun InfoBanner(onButtonClicked: () -> Unit) {
    Column {
        Text(
            text = stringResource(2131888455),
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.background)
                .padding(12.dp),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(24.dp))
        // The button fills the width like the text above. Its background comes before the padding,
        // so the 12dp inset is filled with the theme background.
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(2131886684)),
            onButtonClicked,
            Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.background)
                .padding(12.dp),
        )
    }
}

@Composable
fun TitledText(title: String, subtitle: String?) {
    // The two texts are emitted straight into the caller's layout, with no container of their own.
    // In a Column they stack, but in a Row they would sit side by side.
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 12.dp),
        color = LocalThemeColors.current.text,
        style = MaterialTheme.typography.titleBold,
    )
    if (subtitle != null) {
        Spacer(Modifier.height(12.dp))
        Text(
            text = subtitle,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun DistanceMenu(
    state: DistanceMenuState,
    expanded: Boolean,
    onDismissed: () -> Unit,
    onDistanceClicked: (String) -> Unit,
) {
    // The caller owns whether the menu is open. This composable only forwards a dismiss request,
    // so the caller has to set expanded to false for the menu to close.
    AppDropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissed() },
    ) {
        DistanceMenuItems(onDistanceClicked, state)
    }
}

@Composable
fun IconTextRow(state: IconTextState, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // rotate takes degrees, so state.iconRotation turns the 8dp icon around its centre, for
        // example 180 to flip it. The icon and the text share the primary500 color.
        Icon(
            painter = painterResource(2131230991),
            contentDescription = null,
            modifier = Modifier
                .size(8.dp)
                .rotate(state.iconRotation),
            tint = LocalThemeColors.current.primary500,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = state.text,
            color = LocalThemeColors.current.primary500,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun ItemMenuSheet(
    state: ItemMenuState,
    onDismiss: () -> Unit,
    onItemClicked: (MenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet opens fully expanded. Its state and scope go to the content together with both
    // callbacks, so the content can work on this same sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    AppBottomSheet(
        header = SheetHeader(title = stringResource(2131887170)),
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        ItemMenuSheetContent(state, coroutineScope, sheetState, onDismiss, onItemClicked)
    }
}

@Composable
fun ReentryDialog(
    state: ReentryState,
    onConfirmReentry: (Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This renders a modal bottom sheet, the same way ItemMenuSheet does. onConfirmReentry takes
    // an Int, and it is passed to the content with the sheet state and scope.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    AppBottomSheet(
        header = SheetHeader(title = stringResource(2131887097)),
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        ReentrySheetContent(state, coroutineScope, sheetState, onDismiss, onConfirmReentry)
    }
}

@Composable
fun FinishRoundDialog(
    state: FinishRoundState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onFinishRoundClicked: () -> Unit,
) {
    // onDismiss is used twice: once for a request to close from outside the dialog, and once
    // inside the content.
    AppDialog(onDismissRequest = onDismiss, modifier = modifier) {
        FinishRoundDialogContent(state, onFinishRoundClicked, onDismiss)
    }
}

@Composable
fun SharedTransitionScope.LoginRoute(
    navigateToLoginHelp: () -> Unit,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    activity: Activity,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // Until the LiveData sends its first value, state is Loading, so LoginContent always has a
    // value to draw.
    val state by viewModel.state.observeAsState(Loading)
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow()) { event ->
        handleLoginEvent(event, activity, navController)
    }
    // This route uses a plain Material Scaffold and passes its paddingValues to the content.
    // Content that ignores them would draw under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            LoginTopBar(animatedVisibilityScope, navController, activity)
        },
        containerColor = LocalThemeColors.current.background,
    ) { paddingValues ->
        LoginContent(state, viewModel, navigateToLoginHelp, paddingValues)
    }
}

@Composable
fun ScoreNavigationRow(
    onAllClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onForwardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp)
            .background(appColors().background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppButton(ButtonState(ButtonStyle.Text, stringResource(2131886184)), onAllClicked)
        // The weighted spacer takes the free width, pushing the back button, the label and the
        // forward button to the end of the row. A fixed 24dp gap follows them.
        Spacer(Modifier.weight(1f))
        AppIconButton(IconSource(2131230990), onBackClicked, tint = appColors().accent)
        Text(
            text = stringResource(2131886269),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            color = appColors().textPrimary,
            style = MaterialTheme.typography.titleBold,
        )
        AppIconButton(IconSource(2131230992), onForwardClicked, tint = appColors().accent)
        Spacer(Modifier.width(24.dp))
    }
}

@Composable
fun EmptyState(onButtonClicked: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(24.dp))
        HorizontalDivider(color = appColors().divider)
        Spacer(Modifier.height(70.dp))
        Icon(
            painter = painterResource(2131231076),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = appColors().textSecondary,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131887243),
            color = appColors().textPrimary,
            style = MaterialTheme.typography.headlineBold,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(2131887244),
            color = appColors().textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth(0.5f) makes the button half the width of the padded column, and the
        // column's horizontal alignment centres it.
        AppButton(
            ButtonState(ButtonStyle.Secondary, stringResource(2131886408)),
            onButtonClicked,
            Modifier.fillMaxWidth(0.5f),
        )
    }
}

@Composable
fun CheckboxRowLabel(
    state: CheckboxRowState,
    textStyle: TextStyle,
    onInfoClicked: (() -> Unit)?,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(state.labelRes),
                color = appColors().textPrimary,
                style = textStyle,
            )
            val descriptionRes = state.descriptionRes
            if (descriptionRes != null) {
                Text(
                    text = stringResource(descriptionRes),
                    color = appColors().textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The info icon and its 8dp gap appear only when a callback is given, so a null
        // onInfoClicked leaves a row with just the label.
        if (onInfoClicked != null) {
            Spacer(Modifier.width(8.dp))
            ClickableIcon(
                IconSource(2131231151),
                onInfoClicked,
                onInfoClicked,
                onInfoClicked,
                iconSize = 20,
                tint = appColors().accent,
            )
        }
    }
}

@Composable
fun SharedTransitionScope.NearbyCoursesSection(
    animatedVisibilityScope: AnimatedVisibilityScope,
    courses: ImmutableList<CourseListItem>,
    showError: Boolean,
    isLoading: Boolean,
    showPermissionPrompt: Boolean,
    config: CourseListConfig,
    onCourseClicked: (CourseListItem) -> Unit,
    onUpdatePermissionSettingsClicked: () -> Unit,
) {
    // The branches are checked in order, and the first true one wins. A non-empty course list is
    // shown even when an error or loading is flagged. With no courses and both showError and
    // isLoading true, the error text appears.
    if (courses.isNotEmpty()) {
        CourseList(courses, animatedVisibilityScope, config, onCourseClicked)
    } else if (showPermissionPrompt) {
        EmptyState(onUpdatePermissionSettingsClicked)
    } else if (showError) {
        Spacer(Modifier.height(12.dp))
        TitledText(stringResource(2131886704), stringResource(2131888517))
    } else if (isLoading) {
        Spacer(Modifier.height(12.dp))
        TitledText(stringResource(2131886288), null)
    } else {
        Spacer(Modifier.height(12.dp))
        TitledText(stringResource(2131886796), stringResource(2131886797))
    }
}

@Composable
fun ScoreSummaryRow(state: ScoreSummaryState, modifier: Modifier = Modifier) {
    val percent = state.percent
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp)
            .background(appColors().background),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) lets the text column take width up to the space left beside the
        // fixed 64dp ring, shrinking long titles instead of pushing the ring out, but it does not
        // stretch short content.
        Column(modifier = Modifier.weight(1f, fill = false)) {
            Text(
                text = state.title,
                color = appColors().textPrimary,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(8.dp))
            Row {
                Text(
                    text = state.subtitle,
                    color = appColors().textSecondary,
                    style = MaterialTheme.typography.labelBold,
                )
            }
            ScoreSummaryDetails(state)
        }
        Column(modifier = Modifier.size(64.dp)) {
            Box(modifier = Modifier.size(64.dp), contentAlignment = Alignment.Center) {
                // The percent label sits in a Box centred over the ring, so the text is drawn
                // inside the circle.
                ProgressRing(PercentProgress(percent), 64.dp, 10.dp)
                Text(
                    text = "$percent%",
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.titleBold,
                )
            }
        }
    }
}

@Composable
fun SharedTransitionScope.CourseListSection(
    animatedVisibilityScope: AnimatedVisibilityScope,
    courses: ImmutableList<CourseListItem>,
    isLoading: Boolean,
    config: CourseListConfig,
    onCourseClicked: (CourseListItem) -> Unit,
) {
    // Loading is checked first here, so a list already in hand is hidden while loading.
    // NearbyCoursesSection does the opposite and lets a non-empty list win.
    if (isLoading) {
        Spacer(Modifier.height(12.dp))
        TitledText(stringResource(2131886288), null)
    } else if (courses.isEmpty()) {
        Spacer(Modifier.height(12.dp))
        TitledText(stringResource(2131886798), stringResource(2131888499))
    } else {
        CourseList(courses, animatedVisibilityScope, config, onCourseClicked)
    }
}

@Composable
fun SharedTransitionScope.SelectCourseScreen(
    state: SelectCourseUiState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    config: CourseListConfig,
    onSelectorOptionClicked: (SelectorOption) -> Unit,
    onCreateCustomScorecardClicked: () -> Unit,
    onCourseClicked: (CourseListItem) -> Unit,
    onUpdatePermissionSettingsClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
    ) {
        ScreenHeader(animatedVisibilityScope, 2131231076, stringResource(2131888410), true)
        SelectorOptions(state, onSelectorOptionClicked)
        // When state.selectedType changes, the content cross-fades, with the new tab fading in as
        // the old one fades out.
        AnimatedContent(
            targetState = state.selectedType,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "tab",
        ) {
            SelectCourseTabContent(
                state,
                animatedVisibilityScope,
                config,
                onCourseClicked,
                onUpdatePermissionSettingsClicked,
                onCreateCustomScorecardClicked,
            )
        }
    }
}

@Composable
fun SharedTransitionScope.SelectCourseRoute(
    activity: Activity,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectCourseViewModel = hiltViewModel(),
) {
    // Each call here runs as part of composition, so the survey prompt, the event collector and
    // the permission request are all set up when the route first enters composition.
    SurveyPrompt(SurveyType.SelectCourse)
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow()) { event ->
        handleSelectCourseEvent(event, navController)
    }
    val state by viewModel.state.observeAsState(Loading)
    ObserveLifecycle(onResume = {}, onPause = {})
    // The permission result goes straight to the view model, so the state read above is where the
    // result shows up.
    RequestLocationPermission(onResult = { viewModel.onLocationPermissionResult(it) })
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            SelectCourseTopBar(activity, navController, animatedVisibilityScope, scrollBehavior)
        },
        content = {
            SelectCourseContent(state, animatedVisibilityScope, activity, viewModel, navController)
        },
    )
}

@Composable
fun PlayerSelectionSheet(
    coroutineScope: CoroutineScope,
    onPlayerSelected: (PlayerSelection) -> Unit,
    onFindPlayerClicked: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SelectPlayerSheetViewModel = hiltViewModel(),
) {
    // Without an initial value, observeAsState gives null until the LiveData sends a value, and
    // nothing is drawn until then.
    val state by viewModel.state.observeAsState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow()) { event ->
        handlePlayerSheetEvent(event, coroutineScope, sheetState, onDismiss, onPlayerSelected)
    }
    // The delegated state is copied into a local so the null check smart-casts it for
    // PlayerSelectionContent.
    val currentState = state
    if (currentState != null) {
        PlayerSelectionContent(
            state = currentState,
            sheetState = sheetState,
            onPlayerClicked = { viewModel.onPlayerClicked(it) },
            onSearchTextChanged = { viewModel.onSearchTextChanged(it) },
            onFindPlayerClicked = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    onDismiss()
                    onFindPlayerClicked()
                }
            },
            onDismiss = onDismiss,
            modifier = modifier,
        )
    }
}

@Composable
fun PlayerSelectionContent(
    state: PlayerSheetState,
    sheetState: SheetState,
    onPlayerClicked: (PlayerSelection) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onFindPlayerClicked: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    AppBottomSheet(
        header = SheetHeader(title = stringResource(2131886340)),
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        isFullHeight = true,
    ) {
        PlayerSheetContent(state, onPlayerClicked, onSearchTextChanged, onFindPlayerClicked)
    }
}

@Composable
fun SeeAllRow(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(2131886459),
            color = LocalThemeColors.current.primary500,
            style = MaterialTheme.typography.bodyBold,
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(2131231046),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalThemeColors.current.primary500,
        )
    }
}

@Composable
fun LabelledCountRow(state: PlayerCountState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.background)
            .padding(8.dp)
    ) {
        Text(
            text = state.title,
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyLargeBold,
        )
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            AvatarRow(state.avatars)
            Spacer(Modifier.width(8.dp))
            Text(
                text = pluralStringResource(2131755039, state.count, state.count),
                color = LocalThemeColors.current.secondaryText,
                style = MaterialTheme.typography.labelBold,
            )
        }
    }
}

@Composable
fun CheckboxRow(
    state: CheckboxRowState,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyBold,
    onInfoClicked: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (state.isEnabled) 1f else 0.5f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconRes = state.iconRes
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalThemeColors.current.secondaryText,
            )
            Spacer(Modifier.width(8.dp))
        }
        CheckboxRowLabel(state, textStyle, onInfoClicked, Modifier.weight(1f))
        Spacer(Modifier.width(8.dp))
        // Turning minimum interactive enforcement off here stops Material from padding the
        // Checkbox to its 48dp minimum touch size. The row's height then follows its label, not
        // that minimum.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Checkbox(checked = state.isChecked, onCheckedChange = onCheckedChanged)
        }
    }
}

@Composable
fun SelectorOptions(state: SelectCourseUiState, onOptionClicked: (SelectorOption) -> Unit) {
    // The code builds one option per Type entry, in declaration order. The entry equal to
    // state.selectedType is marked selected, so exactly one segment is active.
    val options = Type.entries.map { type ->
        SelectorOption(stringResource(type.titleRes), type, state.selectedType == type)
    }
    SegmentedSelector(
        SelectorState(options),
        onOptionClicked,
        Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp),
    )
}
