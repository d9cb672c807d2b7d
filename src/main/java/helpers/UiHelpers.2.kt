package helpers

import android.app.Activity
import android.graphics.Paint
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import avatars.ProfileAvatar
import bottomsheets.PostSettingsSheet
import bottomsheets.SettingsItem
import bottomsheets.UnfollowSheet
import buttons.AppButton
import buttons.AppIconButton
import ui.buttons.ButtonState
import buttons.ButtonStyle
import buttons.ResourceIcon
import chart.ChartScreenState
import chartheader.ChartHeader
import chartstates.ChartDataState
import chartstates.ChartErrorState
import chartstates.ChartHeaderState
import chartstates.ChartUpgradeState
import chartstates.Day
import chartstates.RunsBar
import chartsummary.ChartSummary
import chartviews.BlurredChartPreview
import chartviews.RunsBarChart
import checks.throwIllegalArgument
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState
import com.fenvilin.android.ui.menu.MenuDropdown
import com.fenvilin.android.utils.ObserveAsEvents
import components.DayList
import dateformat.DateFormatBuilder
import fields.EditableFieldState
import filterrow.FilterChipRow
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.datetime.format.Padding
import niceslist.nicedByItems
import nicesui.Connection
import nicesui.FollowState
import nicesui.NicedBy
import nicesui.NicesContent
import nicesui.NicesState
import nicesui.NicesTopBar
import nicesui.NicesViewModel
import nicesui.handleNicesEvent
import playersearch.PlayerSearchOptions
import profile.ProfileImageState
import reviews.ReviewFilter
import reviews.ReviewFilterState
import scorecard.ScorecardHeaderState
import sheets.BottomSheet
import statusfilter.MatchStatusWrapper
import statusfilter.StatusFilterState
import theme.AppTheme
import theme.bodyBold
import theme.bodyNormal
import theme.bodySemiBold
import theme.headlineBold
import theme.labelBold
import theme.titleSemiBold
import themeutils.currentColors
import java.lang.reflect.Field
import kotlin.math.roundToLong
import kotlin.math.sqrt

/**
 * A zero, negative or NaN width yields null instead of a paint, since NaN > 0 is false, so callers
 * draw no outline.
 */
internal fun createStrokePaint(strokeWidth: Float, color: Int): Paint? {
    if (strokeWidth > 0f) {
        val paint = Paint()
        paint.color = color
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        return paint
    }
    return null
}

internal fun Modifier.applyNavigationBarsPadding(): Modifier = this.navigationBarsPadding()

internal fun Modifier.applyStatusBarsPadding(): Modifier = this.statusBarsPadding()

/**
 * Least-squares fit of a polynomial of degree at most 2 through the first [n] points, solved with
 * a QR decomposition. The coefficients are written to [c], lowest power first.
 */
internal fun fitPolynomial(x: FloatArray, y: FloatArray, n: Int, c: FloatArray) {
    // Zero points is rejected before any array is sized.
    if (n == 0) {
        throwIllegalArgument("At least one point must be provided")
    }
    // The degree is capped at 2 and at n - 1, so there are never more unknowns than points: n = 1
    // fits a constant, n = 2 a line and n >= 3 a parabola. [c] needs at least degree + 1 slots,
    // and [x] and [y] need at least [n] entries.
    var degree = 2
    if (2 >= n) {
        degree = n - 1
    }
    val terms = degree + 1
    // powers[i][h] is x[h] raised to the power i, and row 0 is all ones for the constant term. For
    // x = 3 and degree 2 the column reads 1, 3, 9.
    val powers = Array(terms) { FloatArray(n) }
    for (h in 0 until n) {
        powers[0][h] = 1.0f
        for (i in 1 until terms) {
            powers[i][h] = powers[i - 1][h] * x[h]
        }
    }
    val q = Array(terms) { FloatArray(n) }
    val r = Array(terms) { FloatArray(terms) }
    // Gram-Schmidt: each power row has its projections onto the earlier, already normalised q rows
    // subtracted, which leaves the q rows orthonormal.
    for (j in 0 until terms) {
        val qRow = q[j]
        powers[j].copyInto(qRow, 0, 0, n)
        for (i in 0 until j) {
            val previous = q[i]
            val projection = dotProduct(qRow, previous)
            for (h in 0 until n) {
                qRow[h] -= previous[h] * projection
            }
        }
        // The clamp keeps 1 / norm finite when a row collapses to zero. This happens, for example,
        // when every x is equal and the degree is above 0.
        var norm = sqrt(dotProduct(qRow, qRow))
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverseNorm = 1.0f / norm
        for (h in 0 until n) {
            qRow[h] *= inverseNorm
        }
        // r[j][i] for i >= j is the component of powers[i] along q[j]. Entries with i < j are
        // zero, which keeps r upper triangular for the back substitution.
        val rRow = r[j]
        for (i in 0 until terms) {
            rRow[i] = if (i < j) 0.0f else dotProduct(qRow, powers[i])
        }
    }
    // Back substitution through the upper triangular matrix
    for (i in degree downTo 0) {
        // This is q[i]·y minus the higher coefficients already solved, each times its entry in row
        // i of r. Solving from the highest power down means every c[k] read here was written on an
        // earlier pass.
        var value = dotProduct(q[i], y)
        val rRow = r[i]
        val next = i + 1
        // For i == degree nothing lies right of the diagonal, so the subtraction loop is skipped.
        if (next <= degree) {
            var k = degree
            while (true) {
                value -= rRow[k] * c[k]
                if (k == next) {
                    break
                }
                k--
            }
        }
        c[i] = value / rRow[i]
    }
}

/**
 * Only 'A'..'Z' are converted, and other characters, including non-ASCII letters, pass through.
 * When nothing changes, the same instance is returned and nothing is allocated.
 */
internal fun toLowerCaseAscii(s: String): String {
    val length = s.length
    var i = 0
    while (i < length) {
        val ch = s[i]
        if (ch >= 'A' && ch <= 'Z') {
            // The copy starts at the first uppercase letter, since everything before it was
            // already checked. XOR 0x20 turns 'A' (0x41) into 'a' (0x61).
            val chars = s.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'A' && c <= 'Z') {
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return s
}

/**
 * Same scheme as toLowerCaseAscii, mirrored: only 'a'..'z' change, and an unchanged input comes
 * back as the same instance.
 */
internal fun toUpperCaseAscii(s: String): String {
    val length = s.length
    var i = 0
    while (i < length) {
        val ch = s[i]
        if (ch >= 'a' && ch <= 'z') {
            val chars = s.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'a' && c <= 'z') {
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return s
}

internal fun appendWithoutPadding(builder: DateFormatBuilder) {
    val padding = Padding.NONE
    builder.appendUnpadded()
}

@Composable
internal fun PlayerSearchSheet(
    onDismiss: () -> Unit,
    onFindByUsernameClicked: () -> Unit,
    onPlayedWithClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheet(onDismiss, modifier) {
        PlayerSearchOptions(onFindByUsernameClicked, onPlayedWithClicked, onDismiss)
    }
}

@Composable
internal fun ReviewFilterRow(
    state: ReviewFilterState,
    onFilterSelected: (ReviewFilter) -> Unit
) {
    FilterChipRow(state.filters, onFilterSelected)
}

@Composable
internal fun SortTypeMenu(
    selectedSortType: CourseReviewsScreenState.SortType,
    expanded: Boolean,
    onDismissed: () -> Unit,
    onSortTypeClicked: (CourseReviewsScreenState.SortType) -> Unit
) {
    // The lambda is remembered without keys, so it keeps calling the onDismissed passed on the
    // first composition.
    val onDismissRequest = remember<() -> Unit> { { onDismissed() } }
    MenuDropdown(expanded, onDismissRequest) {
        // There is one item per SortType entry, in declaration order, and SortTypeOption marks the
        // selected one.
        CourseReviewsScreenState.SortType.entries.forEach { sortType ->
            DropdownMenuItem(
                text = { SortTypeOption(selectedSortType, sortType) },
                onClick = { onSortTypeClicked(sortType) }
            )
        }
    }
}

@Composable
internal fun ChartScreenContent(
    state: ChartScreenState,
    onDayClicked: (Day) -> Unit,
    onBarClicked: (RunsBar) -> Unit,
    onNetworkErrorTryAgainClicked: () -> Unit,
    onUpgradeToProClicked: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    when (state) {
        is ChartDataState -> DayBarContent(state, onDayClicked, onBarClicked, modifier, contentPadding)
        is ChartUpgradeState -> UpgradeToProPrompt(state, onUpgradeToProClicked, modifier, contentPadding)
        is ChartErrorState -> NetworkErrorContent(onNetworkErrorTryAgainClicked, modifier, contentPadding)
    }
}

@Composable
internal fun DayBarContent(
    state: ChartDataState,
    onDayClicked: (Day) -> Unit,
    onBarClicked: (RunsBar) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    // Highlighted data swaps the whole column background, including the area under contentPadding.
    val backgroundColor = if (state.isHighlighted) {
        AppTheme.colors.highlightBackground
    } else {
        AppTheme.colors.background
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(contentPadding)
    ) {
        ChartHeader(state.header)
        Spacer(Modifier.height(16.dp))
        DayList(state.days) { day -> onDayClicked(day) }
        Spacer(Modifier.height(16.dp))
        RunsBarChart(state.bars, onBarClicked)
        Spacer(Modifier.height(8.dp))
        ChartSummary(state.summary)
    }
}

@Composable
internal fun StatusDropdown(
    state: StatusFilterState,
    onStatusSelected: (MatchStatusWrapper) -> Unit,
    modifier: Modifier = Modifier
) {
    FilterChipRow(state.statuses, onStatusSelected, modifier)
}

@Composable
internal fun ScorecardSettingsSheet(
    state: ScorecardHeaderState,
    onAvatarClicked: ((ScorecardHeaderState) -> Unit)?,
    onPostSettingsClicked: (ScorecardHeaderState) -> Unit,
    onSettingsItemClicked: (SettingsItem) -> Unit,
    onScorecardSettingsSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        ScorecardHeader(state, onAvatarClicked)
        Spacer(Modifier.width(4.dp))
        Column(Modifier.weight(1f)) {
            Text(
                text = state.title,
                color = currentColors().textPrimary,
                style = MaterialTheme.typography.bodyBold
            )
            val subtitle = state.subtitle
            // When null, the subtitle line is left out entirely rather than shown blank.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = currentColors().textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        Spacer(Modifier.width(4.dp))
        Text(
            text = state.timestamp,
            color = currentColors().textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.width(4.dp))
        Box {
            AppIconButton(
                icon = ResourceIcon(2131231192),
                onClick = { onPostSettingsClicked(state) },
                size = 16.dp,
                tint = currentColors().textSecondary
            )
            PostSettingsSheet(state.settingsSheet, onScorecardSettingsSheetDismissed, onSettingsItemClicked)
        }
    }
}

internal fun <T : HttpClientEngineConfig> createHttpClient(
    engineFactory: HttpClientEngineFactory<T>,
    block: HttpClientConfig<T>.() -> Unit
): HttpClient = HttpClient(engineFactory, block)

@Composable
internal fun UpgradeToProPrompt(
    state: ChartUpgradeState,
    onUpgradeToProClicked: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding)
    ) {
        ChartHeader(state.header)
        Spacer(Modifier.height(16.dp))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            BlurredChartPreview()
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(2131886903),
                    modifier = Modifier.padding(horizontal = 36.dp),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineBold
                )
                Spacer(Modifier.height(8.dp))
                // IntrinsicSize.Max sizes this column to its widest child, so the button's
                // fillMaxWidth fills that width rather than the whole box.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .padding(horizontal = 16.dp)
                ) {
                    // alternateButtonText only chooses between two labels; the click action is the
                    // same for both.
                    val buttonText = stringResource(if (state.alternateButtonText) 2131888849 else 2131888848)
                    AppButton(
                        ButtonState(ButtonStyle.Primary, buttonText),
                        { onUpgradeToProClicked() },
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                    )
                }
            }
        }
    }
}

@Composable
internal fun NetworkErrorContent(
    onTryAgainClicked: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding)
    ) {
        ChartHeader(ChartHeaderState("", false))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The blurred preview is drawn only on API 31 and above. Older devices show the error
            // over a plain background.
            if (Build.VERSION.SDK_INT >= 31) {
                BlurredChartPreview()
            }
            Column(
                modifier = Modifier.padding(horizontal = 80.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(2131231204),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = AppTheme.colors.textPrimary
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(2131886901),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyNormal
                )
                Spacer(Modifier.height(8.dp))
                AppButton(
                    ButtonState(ButtonStyle.Primary, stringResource(2131888794)),
                    onTryAgainClicked,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                )
            }
        }
    }
}

@Composable
internal fun SectionHeader(
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(2131888837),
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(48.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = AppTheme.colors.textOnAccent,
        style = MaterialTheme.typography.labelBold
    )
}

@Composable
internal fun FollowButtons(
    state: NicesState,
    pagedNicedBy: LazyPagingItems<NicedBy>,
    onConnectionClicked: (Connection) -> Unit,
    onFollowButtonClicked: (FollowState) -> Unit,
    onUnfollowSheetDimissed: () -> Unit,
    onUnfollowClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    onCancelFollowRequestClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val unfollowSheet = state.unfollowSheet
    // The sheet is composed only while the state holds one. The final no-op callback is
    // remembered, so the same instance is passed on every recomposition.
    if (unfollowSheet != null) {
        UnfollowSheet(
            unfollowSheet,
            onUnfollowSheetDimissed,
            onUnfollowClicked,
            onCancelFollowRequestClicked,
            onBlockClicked,
            remember<() -> Unit> { {} }
        )
    }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.listBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        nicedByItems(pagedNicedBy, state, onConnectionClicked, onFollowButtonClicked)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun SharedTransitionScope.addNicesDestination(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: NicesViewModel = hiltViewModel()
) {
    // receiveAsFlow consumes from the channel, so each event reaches a single collector and is not
    // replayed.
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow()) { event ->
        handleNicesEvent(event, navController)
    }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { NicesTopBar(activity, navController, animatedVisibilityScope, scrollBehavior) },
        content = { paddingValues -> NicesContent(viewModel, paddingValues) }
    )
}

internal fun createAnnotatedText(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int
): Paragraph = Paragraph(
    text = text,
    style = style,
    constraints = constraints,
    density = density,
    fontFamilyResolver = fontFamilyResolver,
    spanStyles = spanStyles,
    placeholders = emptyList(),
    maxLines = maxLines
)

@Composable
internal fun ScorecardHeader(
    state: ScorecardHeaderState,
    onAvatarClicked: ((ScorecardHeaderState) -> Unit)?
) {
    Row(horizontalArrangement = Arrangement.spacedBy((-20).dp)) {
        Box {
            // The avatar is clipped and made clickable only when a handler exists. With a null
            // handler it takes no clicks.
            val avatarModifier = if (onAvatarClicked != null) {
                Modifier
                    .clip(CircleShape)
                    .clickable { onAvatarClicked(state) }
            } else {
                Modifier
            }
            ProfileAvatar(state.avatar, 40.dp, avatarModifier)
            if (state.showBadge) {
                val primaryColor = AppTheme.colors.accentPrimary
                val secondaryColor = AppTheme.colors.accentSecondary
                // Built once; later color changes are not picked up
                val ringColors = remember {
                    // The first color repeats at the end so the sweep closes without a seam at its
                    // start angle. The -18 degree rotation moves where that start sits on the
                    // ring.
                    listOf(primaryColor, secondaryColor, primaryColor, secondaryColor, primaryColor)
                }
                Canvas(
                    modifier = Modifier
                        .size(39.dp)
                        .rotate(-18.0f)
                        .align(Alignment.Center)
                ) {
                    drawCircle(brush = Brush.sweepGradient(ringColors), style = Stroke(width = 2.dp.toPx()))
                }
                Image(
                    painter = painterResource(2131231233),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.TopStart)
                )
            }
        }
    }
}

@Composable
internal fun EditableField(
    state: EditableFieldState,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = state.title,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.titleSemiBold
            )
            if (state.isEditable) {
                AppIconButton(
                    icon = ResourceIcon(2131231219),
                    onClick = onEditClicked,
                    modifier = Modifier.padding(start = 4.dp),
                    size = 20.dp
                )
            }
        }
        val description = state.description
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier.padding(top = 12.dp),
                color = AppTheme.colors.textSecondary,
                style = MaterialTheme.typography.bodySemiBold
            )
        }
    }
}

@Composable
internal fun SortTypeOption(
    selectedSortType: CourseReviewsScreenState.SortType,
    sortType: CourseReviewsScreenState.SortType
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val iconColor = if (selectedSortType == sortType) {
            AppTheme.colors.selected
        } else {
            AppTheme.colors.iconUnselected
        }
        Icon(
            painter = painterResource(sortType.iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconColor
        )
        Spacer(Modifier.width(8.dp))
        val title = stringResource(sortType.titleRes)
        val textColor = if (selectedSortType == sortType) {
            AppTheme.colors.selected
        } else {
            AppTheme.colors.textUnselected
        }
        Text(
            text = title,
            color = textColor,
            style = MaterialTheme.typography.bodySemiBold
        )
        // The trailing check icon and its spacing appear only on the selected option.
        if (selectedSortType == sortType) {
            Spacer(Modifier.width(12.dp))
            Icon(
                painter = painterResource(2131231044),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.selectionCheck
            )
        }
    }
}

@Composable
internal fun AvatarImage(state: ProfileImageState) {
    val imageUrl = state.imageUrl
    // Without a URL, a 55dp placeholder with an icon takes the image's place.
    imageUrl?.let { url ->
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .scale(Scale.FILL)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(55.dp),
            contentScale = ContentScale.Crop
        )
    } ?: Box(
        modifier = Modifier
            .background(AppTheme.colors.placeholderBackground)
            .size(55.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(2131231000),
            contentDescription = null,
            modifier = Modifier.width(32.dp),
            tint = AppTheme.colors.placeholderIcon
        )
    }
}

fun updateVelocityTracker(velocityTracker: VelocityTracker, event: PointerInputChange) {
    velocityTracker.addPointerInputChange(event)
}

/**
 * The range is half-open: endIndex is exclusive and may equal size, and startIndex == endIndex is
 * an empty range that passes. Bounds are checked before order, so (-1, -2) reports out of bounds.
 * With size 5, (2, 5) passes and (3, 2) throws IllegalArgumentException.
 */
internal fun checkBoundsIndexes(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Zero passes; only negative values throw.
 */
internal fun checkNonNegative(value: Long, name: String) {
    if (value < 0L) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

/**
 * Same rules as checkBoundsIndexes, reported under the fromIndex and toIndex names.
 */
internal fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

internal fun <PluginConfig : Any> newConfigurationHolder(
    name: String,
    createConfiguration: () -> PluginConfig,
    block: ClientPluginBuilder<PluginConfig>.() -> Unit
): ClientPlugin<PluginConfig> = createClientPlugin(name, createConfiguration, block)

internal fun PagerState.pageOffset(): Long {
    val pageSizeWithSpacing = layoutInfo.pageSize + layoutInfo.pageSpacing
    // Long keeps currentPage times the page stride from overflowing Int. With pageSize 1000,
    // pageSpacing 20, currentPage 3 and fraction 0.25, the result is 3 * 1020 + 255 = 3315. A
    // negative fraction moves the offset back.
    val currentPageOffset = currentPage.toLong() * pageSizeWithSpacing
    return (currentPageOffsetFraction * pageSizeWithSpacing).roundToLong() + currentPageOffset
}

internal fun dotProduct(a: FloatArray, b: FloatArray): Float {
    // The length comes from [a], so [b] must be at least as long, and any extra elements of [b]
    // are ignored.
    val length = a.size
    var sum = 0.0f
    for (i in 0 until length) {
        sum += a[i] * b[i]
    }
    return sum
}

/**
 * Compares two strings, ignoring the case of ASCII letters only.
 */
internal fun equalsIgnoreCaseAscii(a: String, b: String): Boolean {
    val length = a.length
    // The same instance is equal without a scan, and different lengths are unequal before any
    // character is read.
    if (a !== b) {
        if (length == b.length) {
            for (i in 0 until length) {
                val first = a[i]
                val second = b[i]
                if (first != second) {
                    val letterIndex = ((first.code or 0x20) - 97).toChar()
                    // Two different characters still match only when both are the same letter, so
                    // 'q' equals 'Q' but '[' never equals '{', although they also differ only in
                    // bit 0x20. Non-ASCII pairs such as 'É' and 'é' compare unequal.
                    if (letterIndex >= '\u001a' || letterIndex != ((second.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }
    return true
}

abstract class TransitionViewHelper {

    /**
     * tryHiddenTransitionAlpha lives in the companion, so one NoSuchMethodError switches every
     * instance to plain alpha for the rest of the process.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (tryHiddenTransitionAlpha) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Uses the same shared flag as getTransitionAlpha, so a failure in either method disables the
     * hidden property for both.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (tryHiddenTransitionAlpha) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Writes the visibility bits of the hidden mViewFlags field directly, without the side
     * effects of View.setVisibility.
     */
    open fun setTransitionVisibility(visibility: Int, view: View) {
        // The lookup runs once per process. The fetched flag is set even when the field is
        // missing, and after that the method does nothing.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val viewFlags = field.getInt(view)
                // 0xc covers View.INVISIBLE (4) and View.GONE (8). Those bits are cleared and
                // [visibility] is OR-ed in, so every other flag keeps its value. A value other
                // than VISIBLE, INVISIBLE or GONE would set unrelated bits.
                field.setInt(view, visibility or (viewFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // The flags are left unchanged
            }
        }
    }

    companion object {
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        @JvmField
        var tryHiddenTransitionAlpha: Boolean = true
    }
}
