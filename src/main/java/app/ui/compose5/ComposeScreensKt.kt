/*
 * Holds general helpers and the Compose UI pieces of several screens. The helpers resolve styled
 * colors and drawables through AppCompat, measure rectangles for directional focus search, merge
 * two HTTP header sets, find a ComposeTag up a view hierarchy and size a Bitmap. The focus helpers
 * work together: isBestCandidate uses isOverlappingInDirection and getGapInDirection to decide
 * which of two rectangles is the better target from a source rectangle in one direction. The
 * composables take ready-made state objects, pass each user action to a callback, and keep no
 * state beyond sheet, scroll and coroutine handles. The two bottom-sheet actions hide the sheet
 * first and only then call their callbacks.
 */
@file:OptIn(
    ExperimentalSharedTransitionApi::class,
    ExperimentalMaterial3Api::class,
    ExperimentalLayoutApi::class
)

package app.ui.compose5

import Fk.c_2
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ALPHA_8
import android.graphics.Bitmap.Config.ARGB_4444
import android.graphics.Bitmap.Config.RGBA_F16
import android.graphics.Bitmap.Config.RGB_565
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import buttons.AppButton
import ui.buttons.ButtonState
import buttons.ButtonStyle
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.R
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel
import com.fenvilin.android.surveys.SurveyEffect
import app.course.search.LegacyCourseTagState
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import com.fenvilin.android.utils.ObserveAsEvents
import common.DiscImage
import common.NamesAndPhoto
import composetag.ComposeTag
import app.discs.selectors.DiscColorImageEditorState
import app.map.overlay.DistanceIndicatorState
import eventadmin.AdminActionsState
import app.events.models.EventManagement
import eventscores.EventPlayerRoundScore
import eventscores.PlayerNameState
import eventscores.PlayerScoreRowState
import app.scorecard.details.PlayerScoresSectionState
import app.checkin.EventSearchDateFilterState
import eventsearch.FilterContent
import footnote.ScoresFootnote
import helpers.bottomSheetPadding
import holenoterow.HoleNoteRow
import vellatec.AllVellaTecViewState
import vellatec.HoleNoteRowState
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import login.LoginFormContent
import app.ui.screens.LoginViewState
import mapview.MapContent
import okhttp3.Headers
import app.scorecard.details.PlayerScoresSectionRowState
import playerscores.RoundScores
import results.ResultEffect
import rounding.roundToTenths
import rowname.RowName
import scaffold.AppScaffold
import scorebadges.RoundRating
import scorebadges.ScoreBadges
import scorecard.ScorecardHoleScore
import scorecarditem.ScorecardItemRow
import app.map.compose.CommunityScorecardMapScreenState
import scorecardmap.ScorecardMapContent
import scorecardmap.ScorecardMapTopBar
import app.map.compose.ScorecardMapViewModel
import app.scorecard.details.ScorecardRowState
import scorecardstate.ScorecardScreenState
import scoresummary.RowScoreSummary
import selectplayers.EventDivision
import selectplayers.PlayerRelation
import selectplayers.SelectPlayersEventContent
import app.selectplayers.SelectPlayersPullToRefresh
import selectplayers.SelectPlayersRowState
import app.selectplayers.SelectPlayersScreenState
import selectplayers.SelectPlayersTopBar
import selectplayers.handleSelectPlayersEvent
import shareimage.ShareImageDialogContent
import app.screens.actions.ShareImageDialogState
import sheets.AppModalBottomSheet
import sheets.BottomSheetContent
import app.sheet.BottomSheetHeaderState
import sheets.EventAdminActionItem
import surveyscreens.SurveyTrigger
import app.theme2.LocalThemeColors
import theme.body
import theme.caption
import theme.heading
import themeutil.appColors
import widgets.CircleIcon
import widgets.FilterPanel
import app.theme2.text
import app.theme2.secondaryText
import app.theme2.mutedText
import app.theme2.divider
import app.theme2.background

/**
 * Returns the color state list for attribute index i. When the attribute holds a non-zero resource
 * id, AppCompatResources loads it, which also works for color resources older platforms cannot
 * inflate themselves. Otherwise, or if that lookup gives null, it falls back to
 * typedArray.getColorStateList, which also handles a literal color value.
 */
fun resolveColorStateList(context: Context, typedArray: TypedArray, i: Int): ColorStateList? {
    if (typedArray.hasValue(i)) {
        val resourceId = typedArray.getResourceId(i, 0)
        if (resourceId != 0) {
            val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return typedArray.getColorStateList(i)
}

/**
 * Same lookup order as resolveColorStateList, but it reads from a TintTypedArray. A non-zero
 * resource id goes through AppCompatResources first, and the array's own getColorStateList is the
 * fallback.
 */
fun resolveTintColorStateList(context: Context, tintTypedArray: TintTypedArray, i: Int): ColorStateList? {
    if (tintTypedArray.hasValue(i)) {
        val resourceId = tintTypedArray.getResourceId(i, 0)
        if (resourceId != 0) {
            val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    return tintTypedArray.getColorStateList(i)
}

/**
 * Drawable version of the same lookup. A non-zero resource id is loaded through
 * AppCompatResources.getDrawable; an attribute with no id, or a null result, falls back to
 * typedArray.getDrawable.
 */
fun resolveDrawable(context: Context, typedArray: TypedArray, i: Int): Drawable? {
    if (typedArray.hasValue(i)) {
        val resourceId = typedArray.getResourceId(i, 0)
        if (resourceId != 0) {
            val drawable = AppCompatResources.getDrawable(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return typedArray.getDrawable(i)
}

// Directions 17, 33, 66 and 130 are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN.
fun isInDirection(i: Int, rect: Rect, rect2: Rect): Boolean {
    // Tells whether rect2 lies in direction i from rect. For LEFT, rect2 must start further left
    // (rect.left > rect2.left), and rect must either reach past rect2's right edge or start at or
    // after it. For example, rect (100,0,200,50) and rect2 (0,0,50,50) going left gives true. The
    // other three directions mirror this on their own edges.
    if (i == 17) {
        if ((rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left) {
            return true
        }
    } else if (i == 33) {
        if ((rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top) {
            return true
        }
    } else if (i == 66) {
        if ((rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right) {
            return true
        }
    } else if (i == 130) {
        if ((rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom) {
            return true
        }
    } else {
        // Any other direction value, including a combined or forward/backward focus constant, is
        // rejected here rather than answered with false.
        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                "FOCUS_RIGHT}.")
    }
    return false
}

/**
 * Returns false for the HTTP hop-by-hop header names, which apply to one connection only, and true
 * for every other name. The match ignores case, so "keep-alive" and "KEEP-ALIVE" both count as
 * hop-by-hop. mergeHeaders uses it to decide which headers the second set may replace.
 */
fun isEndToEndHeader(str: String): Boolean {
    // If any of these equalsIgnoreCase, return false
    return !"Connection".equals(str, ignoreCase = true) &&
            !"Keep-Alive".equals(str, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(str, ignoreCase = true) &&
            !"Proxy-Authorization".equals(str, ignoreCase = true) &&
            !"TE".equals(str, ignoreCase = true) &&
            !"Trailers".equals(str, ignoreCase = true) &&
            !"Transfer-Encoding".equals(str, ignoreCase = true) &&
            !"Upgrade".equals(str, ignoreCase = true)
}

/**
 * The threshold is inclusive: a user font scale of 1.3 gives true and 1.15 gives false.
 */
fun isLargeFontScale(context: Context): Boolean {
    return (context.getResources().getConfiguration().fontScale >= 1.3f)
}

/**
 * Returns the gap along direction i between rect's leading edge and rect2's facing edge, clamped
 * at 0. For LEFT it is rect.left - rect2.right; for UP, rect.top - rect2.bottom; for RIGHT,
 * rect2.left - rect.right; for DOWN, rect2.top - rect.bottom. Example: LEFT with rect.left 100 and
 * rect2.right 40 gives 60, and overlapping rectangles give 0.
 */
fun getGapInDirection(i: Int, rect: Rect, rect2: Rect): Int {
    val left: Int
    val right: Int
    if (i != 17) {
        if (i == 33) {
            left = rect.top
        } else if (i != 66) {
            if (i == 130) {
                left = rect2.top
                right = rect.bottom
                return Math.max(0, left - right)
            } else {
                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                        "FOCUS_RIGHT}.")
            }
        } else {
            return Math.max(0, rect2.left - rect.right)
        }
        // Only UP reaches this assignment, pairing rect.top with rect2.bottom; RIGHT and DOWN have
        // already returned.
        right = rect2.bottom
    } else {
        left = rect.left
        right = rect2.right
    }
    return Math.max(0, left - right)
}

// Distance between the centers on the axis across the given direction.
fun getCrossAxisCenterDistance(i: Int, rect: Rect, rect2: Rect): Int {
    if (i == 33 || i == 130) {
        // Centers use integer halving, so an odd width rounds the center down; a 5-pixel-wide rect
        // at left 0 has its center at 2.
        return Math.abs(rect.left + rect.width() / 2 - (rect2.left + rect2.width() / 2))
    }
    if (i != 17 && i != 66) {
        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                "FOCUS_RIGHT}.")
    }
    return Math.abs(rect.top + rect.height() / 2 - (rect2.top + rect2.height() / 2))
}

/**
 * Stores the tag under the same view tag id that the composeView getter reads, so a tag set here
 * is found by that getter on this view or any descendant.
 */
fun View.setViewTag(viewTag: ComposeTag?) {
    setTag(R.id.compose_view_saveable_id_tag, viewTag)
}

/**
 * Shows the title block with the general layout notes, then one HoleNoteRow per entry with a
 * divider between rows. Comparing each index with lastIndex leaves out a trailing divider, so
 * three rows get two dividers and a single row gets none.
 */
@Composable
fun VellaTecList(state: AllVellaTecViewState, onHoleNoteClicked: (HoleNoteRowState) -> Unit) {
    val vellaTec = state.vellaTec

    Column {
        TitleWithSubtitle(
            subtitle = state.generalLayoutNotes,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
        )

        vellaTec.forEachIndexed { index, noteRow ->
            HoleNoteRow(
                holeNote = noteRow,
                onHoleNoteClicked = onHoleNoteClicked,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
            )
            if (index != vellaTec.lastIndex) {
                HorizontalDivider(color = LocalThemeColors.current.divider)
            }
        }
    }
}



/**
 * Shows the disc image at size 150 with two secondary buttons beneath it, one for color and one
 * for image, each full width and spaced 8 dp apart. A third, destructive button appears only when
 * the state asks for it, and its spacer appears with it so the gap does not stay behind when it is
 * hidden.
 */
@Composable
fun ColorImageSection(
    state: DiscColorImageEditorState,
    onUpdateColorClicked: () -> Unit,
    onUpdateImageClicked: () -> Unit,
    onClearImageClicked: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        DiscImage(disc = state.disc, size = 150)
        Spacer(Modifier.height(16.dp))
        AppButton(
            state = ButtonState(
                style = ButtonStyle.Secondary,
                text = stringResource(2131888802),
                iconRes = 2131231067
            ),
            onClick = onUpdateColorClicked,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(8.dp))
        AppButton(
            state = ButtonState(
                style = ButtonStyle.Secondary,
                text = stringResource(2131886176),
                iconRes = 2131231222
            ),
            onClick = onUpdateImageClicked,
            modifier = Modifier.fillMaxWidth()
        )
        if (state.showClearImageButton) {
            Spacer(Modifier.height(8.dp))
            AppButton(
                state = ButtonState(
                    style = ButtonStyle.Destructive,
                    text = stringResource(2131886951),
                    iconRes = 2131231312
                ),
                onClick = { onClearImageClicked() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Shows the date filter in a modal sheet that skips the half-expanded state. The header action
 * resets the filter, and the other selection callbacks go straight through to FilterContent.
 */
@Composable
fun FilterBottomSheet(
    state: EventSearchDateFilterState,
    onDismiss: () -> Unit,
    onResetClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onPrimaryFilterOptionSelected: (Int) -> Unit,
    onSecondaryFilterOptionSelected: (Int) -> Unit,
    onCustomDateChanged: (Boolean, Long) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    AppModalBottomSheet(
        headerState = BottomSheetHeaderState(
            title = stringResource(2131886371),
            actionTextRes = 2131886351
        ),
        onDismiss = onDismiss,
        sheetState = sheetState,
        onHeaderActionClicked = onResetClicked,
    ) {
        FilterContent(
            state = state,
            onPrimaryFilterOptionSelected = onPrimaryFilterOptionSelected,
            onSecondaryFilterOptionSelected = onSecondaryFilterOptionSelected,
            onCustomDateChanged = onCustomDateChanged,
            onSearchClicked = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // Runs after the hide coroutine completes, whether the animation finishes or
                    // is cancelled. The sheet is dismissed before the search starts, so onDismiss
                    // always runs before onSearchClicked.
                    onDismiss()
                    onSearchClicked()
                }
            }
        )
    }
}


/**
 * Shows DismissibleDialog with an empty body and a dismiss callback that does nothing, so a
 * dismiss request changes no state here.
 */
@Composable
fun DefaultDialog() {
    DismissibleDialog(onDismiss = {}) {

    }
}

/**
 * The heading always comes from a fixed string resource. A null subtitle falls back to a second
 * resource string, so the body text is never empty because of a missing value.
 */
@Composable
fun TitleWithSubtitle(
    subtitle: String?,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(2131887276),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.heading
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle ?: stringResource(2131887275),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.body
        )
    }
}


@Composable
fun CourseTagChip(state: LegacyCourseTagState, modifier: Modifier = Modifier) {
    // Picks colors by the ordinal of the style, so 0, 1 and 2 map to the default, highlight and
    // muted tag colors. Reordering the style's enum constants would swap chip colors, and any
    // ordinal above 2 throws.
    val backgroundColor = when (state.style.ordinal) {
        0 -> LocalThemeColors.current.tagBackground
        1 -> LocalThemeColors.current.tagHighlightBackground
        2 -> LocalThemeColors.current.tagMutedBackground
        else -> throw NoWhenBranchMatchedException()
    }
    val textColor = when (state.style.ordinal) {
        0 -> LocalThemeColors.current.tagText
        1 -> LocalThemeColors.current.tagHighlightText
        2 -> LocalThemeColors.current.text
        else -> throw NoWhenBranchMatchedException()
    }
    // Padding is applied after the rounded background, so the 8 by 2.5 dp inset lies inside the
    // colored pill.
    Text(
        text = stringResource(state.titleRes),
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 2.5.dp),
        color = textColor,
        style = MaterialTheme.typography.caption
    )
}

/**
 * Shows the login form as the only item of a full-screen LazyColumn, so the whole form scrolls as
 * one block.
 */
@Composable
fun LoginForm(
    state: LoginViewState,
    onLoginClicked: () -> Unit,
    onLoginHelpClicked: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
            .pointerInput(Unit) {
                // Tapping anywhere not consumed by a child clears focus from the fields. The Unit
                // key means the gesture detector starts once and is not restarted on
                // recomposition.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        item {
            LoginFormContent(
                state = state,
                onEmailChanged = onEmailChanged,
                focusManager = focusManager,
                onLoginClicked = onLoginClicked,
                onPasswordChanged = onPasswordChanged,
                onLoginHelpClicked = onLoginHelpClicked
            )
        }
    }
}


@Composable
fun ClickableRow(
    state: PlayerScoresSectionRowState,
    onClick: (PlayerScoresSectionRowState) -> Unit,
    modifier: Modifier = Modifier
) {
    // A dimmed row is drawn at 30% opacity but stays clickable, and a click passes this row's
    // state back to the caller.
    Row(
        modifier = modifier
            .alpha(if (state.isDimmed) 0.3f else 1f)
            .clickable(onClick = { onClick(state) })
    ) {
        // Weight 1 lets the name column take all the width left after the 6 dp spacer and the
        // badges, which keep their natural size.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = state.name,
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.body
            )
            NamesAndPhoto(state.namesAndPhotoState)
        }
        Spacer(Modifier.width(6.dp))
        // Clicks on individual badges are ignored here; only the whole-row click reaches the
        // caller.
        ScoreBadges(state.scoreBadgesState, onBadgeClicked = {})
    }
}


/**
 * Shows a score table: a header row, one row per player or team, then team summary rows and an
 * optional footnote. Columns are sized by weights (name 0.6, handicap 0.1, scores 0.2, round
 * rating 0.15). Because weights are relative, left-out columns widen the rest; with only name and
 * scores, those two split the width 3 to 1.
 */
@Composable
fun TeamPlayerList(
    state: PlayerScoresSectionState,
    onPlayerClicked: (PlayerScoreRowState) -> Unit,
    onTeamClicked: (PlayerScoreRowState) -> Unit,
    onRoundRatingClicked: (EventPlayerRoundScore) -> Unit,
    onHandicapScoreClicked: (PlayerScoreRowState) -> Unit,
    modifier: Modifier = Modifier
) {
    val rows = state.rows
    val showRoundRating = state.showRoundRating
    Column(modifier) {
        Row {
            Text(
                text = stringResource(2131886339),
                modifier = Modifier.weight(0.6f),
                color = appColors().text,
                style = MaterialTheme.typography.caption
            )
            // With no rows, the header shows only its title, without the handicap, score or rating
            // labels.
            if (rows.isNotEmpty()) {
                if (state.showHandicap) {
                    Row(modifier = Modifier.weight(0.1f), horizontalArrangement = Arrangement.Center) {
                        CircleIcon(
                            size = 16.dp,
                            painter = painterResource(2131231254),
                            backgroundColor = appColors().badgeBackground,
                            tint = appColors().badgeContent
                        )
                    }
                }
                // When the rating column is hidden, scores align to the end so they sit at the
                // row's right edge; with ratings shown they are centered in their column.
                Row(
                    modifier = Modifier.weight(0.2f),
                    horizontalArrangement = if (showRoundRating) Arrangement.Center else Arrangement.End
                ) {
                    Text(
                        text = stringResource(2131886354),
                        color = appColors().text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                }
                if (showRoundRating) {
                    Row(modifier = Modifier.weight(0.15f), horizontalArrangement = Arrangement.End) {
                        Text(
                            text = stringResource(2131888230),
                            color = appColors().text,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
        }
        rows.forEach { row ->
            Row(
                modifier = Modifier.padding(bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val name = row.name
                if (name != null) {
                    // Only a PlayerNameState can be disabled; any other name type, such as a team
                    // name, counts as enabled.
                    val isDisabled = (row.name as? PlayerNameState)?.isDisabled == true
                    // A click goes to onPlayerClicked for a player name and to onTeamClicked for
                    // anything else. A disabled player name cannot be clicked and is drawn in the
                    // muted text color.
                    RowName(
                        name,
                        Modifier
                            .weight(0.6f)
                            .clickable(
                                enabled = !isDisabled,
                                onClick = {
                                    if (row.name is PlayerNameState) onPlayerClicked(row) else onTeamClicked(row)
                                }
                            ),
                        if (!isDisabled) LocalThemeColors.current.text else LocalThemeColors.current.mutedText
                    )
                }
                // In data rows the handicap column appears whenever that row has a handicap score,
                // whether or not state.showHandicap is set for the header.
                val handicapScore = row.handicapScore
                if (handicapScore != null) {
                    Row(modifier = Modifier.weight(0.1f), horizontalArrangement = Arrangement.Center) {
                        // Clip comes before clickable, so the press ripple stays inside the
                        // rounded badge, and padding comes last, so it insets the text within the
                        // colored background.
                        Text(
                            text = handicapScore,
                            modifier = Modifier
                                .clip(RoundedCornerShape(45.dp))
                                .clickable(onClick = { onHandicapScoreClicked(row) })
                                .background(LocalThemeColors.current.badgeBackground, RoundedCornerShape(45.dp))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            color = LocalThemeColors.current.badgeContent,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
                // FlowRow lets a row's round scores wrap onto more lines when they do not fit the
                // 0.2 weight width.
                FlowRow(
                    modifier = Modifier.weight(0.2f),
                    horizontalArrangement = if (showRoundRating) Arrangement.Center else Arrangement.End
                ) {
                    RoundScores(row)
                }
                // The rating cell uses the same 0.15 weight and end alignment as the header label,
                // so values line up under it.
                if (showRoundRating) {
                    Row(modifier = Modifier.weight(0.15f), horizontalArrangement = Arrangement.End) {
                        RoundRating(row.roundRating, onRoundRatingClicked)
                    }
                }
            }
        }
        // Team summary rows come after all data rows. The whole row is the click target, the name
        // takes all remaining width and the score summary keeps its natural size.
        state.teamRows.forEach { row ->
            val name = row.name
            if (name != null) {
                // The same enabled rule as the data rows: only a disabled player name blocks the
                // click and mutes the text.
                val isEnabled = !(name is PlayerNameState && name.isDisabled)
                Row(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .clickable(
                            enabled = isEnabled,
                            onClick = {
                                if (row.name is PlayerNameState) onPlayerClicked(row) else onTeamClicked(row)
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RowName(
                        name,
                        Modifier.weight(1f),
                        if (isEnabled) LocalThemeColors.current.text else LocalThemeColors.current.mutedText
                    )
                    RowScoreSummary(row.scoreSummary)
                }
            }
        }
        // The footnote is shown only when the state has one, below all rows.
        val footnote = state.footnote
        if (footnote != null) {
            ScoresFootnote(footnote)
        }
    }
}


/**
 * Shows a fixed heading, a subtitle built from a format string with the row's name, and one
 * ScorecardItemRow per item in list order; an empty item list leaves only the two texts.
 */
@Composable
fun ItemsWithMessage(state: ScorecardRowState, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth().background(LocalThemeColors.current.background)) {
        Text(
            text = stringResource(2131888697),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.heading
        )
        // The resource string takes state.name as its single format argument.
        Text(
            text = stringResource(2131888647, state.name),
            color = LocalThemeColors.current.secondaryText,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(12.dp))
        state.items.forEach { item ->
            ScorecardItemRow(item)
        }
    }
}

/**
 * Shows a BottomSheetContent with an empty header and 12 dp spacing inside a padded column; its
 * action hides the sheet state, then dismisses, then retries.
 */
@Composable
fun RetryDialog(onDismiss: () -> Unit, onRetryClicked: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.background(LocalThemeColors.current.background).bottomSheetPadding()) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        // The sheet state and coroutine scope are remembered inside the Column, so they live as
        // long as this composable stays in the composition.
        BottomSheetContent(
            headerState = BottomSheetHeaderState(),
            onDismiss = onDismiss,
            spacing = 12.dp,
            onAction = { _, _ ->
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // Runs when the hide job ends, cancelled or not, so onDismiss always comes
                    // before onRetryClicked. Both onAction arguments are ignored.
                    onDismiss()
                    onRetryClicked()
                }
            }
        )
    }
}


/**
 * Shows the player search list inside pull-to-refresh, with a filter panel drawn over it while the
 * state holds filter sheet data.
 */
@Composable
fun SharedTransitionScope.PlayerSearchScreen(
    state: SelectPlayersScreenState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onRefresh: () -> Unit,
    onRetryClicked: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onFilterButtonClicked: () -> Unit,
    onClearFiltersClicked: () -> Unit,
    onPlayerClicked: (SelectPlayersRowState) -> Unit,
    onCheckInOtherPlayersClicked: () -> Unit,
    onConfirmPlayersClicked: () -> Unit,
    onRelationSelected: (PlayerRelation) -> Unit,
    onDivisionFilterClicked: (EventDivision) -> Unit,
    onResetFiltersClicked: () -> Unit,
    onFilterSheetSearchClicked: () -> Unit,
    onDismissFilterSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    val filterSheetState = state.filterSheetState
    // The caller opens and closes the filter panel by setting or clearing filterSheetState; this
    // function keeps no visibility flag of its own.
    if (filterSheetState != null) {
        FilterPanel(
            state = filterSheetState,
            onRelationSelected = onRelationSelected,
            onResetFilters = onResetFiltersClicked,
            onDivisionFilterClicked = onDivisionFilterClicked,
            onSearchClicked = onFilterSheetSearchClicked,
            onDismiss = onDismissFilterSheet
        )
    }
    // The indicator follows state.isRefreshing, so the caller must reset that flag after onRefresh
    // or the spinner stays up.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = rememberPullToRefreshState()
    ) {
        SelectPlayersPullToRefresh(
            animatedVisibilityScope = animatedVisibilityScope,
            state = state,
            onRetryClicked = onRetryClicked,
            onSearchTextChanged = onSearchTextChanged,
            onPlayerClicked = onPlayerClicked,
            onFilterButtonClicked = onFilterButtonClicked,
            onClearFiltersClicked = onClearFiltersClicked,
            onCheckInOtherPlayersClicked = onCheckInOtherPlayersClicked,
            onConfirmPlayersClicked = onConfirmPlayersClicked,
        )
    }
}

/**
 * Connects the select-players view model to navigation: it sends one-shot view model events to the
 * NavController, takes results from the back stack and from ResultEffect, and draws a scaffold
 * with a pinned top bar.
 */
@Composable
fun SharedTransitionScope.PlayerSelectionScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectPlayersEventViewModel = hiltViewModel()
) {
    // Passes the SelectPlayers trigger to SurveyEffect.
    SurveyEffect(SurveyTrigger.SelectPlayers)
    // receiveAsFlow hands each event from the channel to a single collector, so every navigation
    // event is handled once.
    ObserveAsEvents(
        flow = viewModel.eventSender.channel.receiveAsFlow(),
        onEvent = { event -> navController.handleSelectPlayersEvent(event) }
    )
    // The LiveData comes from b() on the current back stack entry's saved state handle; without a
    // current entry or handle, nothing is observed.
    val resultLiveData = navController.currentBackStackEntry?.savedStateHandle?.b()
    if (resultLiveData != null) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // observe runs on every recomposition. LiveData ignores a repeat call with the same
        // observer and owner, so remembering the Observer per viewModel keeps it from being added
        // twice; the same observer must not be paired with a different lifecycle owner.
        val observer = remember(viewModel) { Observer(viewModel::onPlayersResult) }
        resultLiveData.observe(lifecycleOwner, observer)
    }
    ResultEffect(key = null, onResult = viewModel::onExternalResult)
    // The pinned behavior is connected through the scaffold's nestedScroll, so content scrolling
    // can change the top bar's scrolled look without collapsing it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            SelectPlayersTopBar(
                activity = activity,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior
            )
        },
        content = {
            SelectPlayersEventContent(
                viewModel = viewModel,
                animatedVisibilityScope = animatedVisibilityScope
            )
        }
    )
}


/**
 * Builds an ExtractedText for an input method from the whole current text, with startOffset 0 and
 * the full length as the partial end offset.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val res = ExtractedText()
    res.text = text
    res.startOffset = 0
    res.partialEndOffset = text.length
    res.partialStartOffset = -1 // -1 means no partial offset
    res.selectionStart = selection.start
    res.selectionEnd = selection.end
    // Text without a newline is flagged as single-line, so "abc" sets FLAG_SINGLE_LINE and
    // "ab\ncd" sets no flags.
    res.flags = if (text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
    return res
}

/**
 * Returns true when rect2 is a better focus target than rect3 going in direction i from rect. A
 * candidate inside the source's beam (overlapping on the cross axis) wins over one outside it, and
 * left/right beam candidates always win at this point.
 */
fun isBestCandidate(i: Int, rect: Rect, rect2: Rect, rect3: Rect): Boolean {
    val overlapsFirst = isOverlappingInDirection(i, rect, rect2)
    // If rect3 is also in the beam, or rect2 is not, rect2 has no beam advantage and the answer is
    // false.
    if (isOverlappingInDirection(i, rect, rect3) || !overlapsFirst) {
        return false
    }
    // If rect3 does not lie beyond the source in direction i at all, for example for LEFT when
    // rect.left < rect3.right, rect2 wins at once.
    when (i) {
        17 -> if (rect.left < rect3.right) return true
        33 -> if (rect.top < rect3.bottom) return true
        66 -> if (rect.right > rect3.left) return true
        130 -> if (rect.bottom > rect3.top) return true
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}."
        )
    }
    // For left and right, being in the beam is enough to win, so no distances are compared.
    if (i == 17 || i == 66) {
        return true
    }
    // For up and down, rect2 wins only if its gap is smaller than the distance to rect3's far
    // edge. Example UP: source top 200, rect2 bottom 50 gives gap 150; rect3 top 120 gives 80, so
    // 150 < 80 fails and rect3 is preferred.
    val gap = getGapInDirection(i, rect, rect2)
    val farEdgeDistance = when (i) {
        17 -> rect.left - rect3.left
        33 -> rect.top - rect3.top
        66 -> rect3.right - rect.right
        130 -> rect3.bottom - rect.bottom
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                    "FOCUS_RIGHT}."
        )
    }
    // The far-edge distance is raised to at least 1, so a rect3 whose far edge is level with the
    // source still lets a zero-gap rect2 win.
    return gap < Math.max(1, farEdgeDistance)
}

/**
 * Tells whether rect2 overlaps rect on the axis across direction i: vertical ranges for
 * left/right, horizontal ranges for up/down. The bounds are inclusive, so rectangles that only
 * touch at an edge count as overlapping.
 */
fun isOverlappingInDirection(i: Int, rect: Rect, rect2: Rect): Boolean {
    if (i == 17 || i == 66) {
        return rect2.bottom >= rect.top && rect2.top <= rect.bottom
    }
    if (i == 33 || i == 130) {
        return rect2.right >= rect.left && rect2.left <= rect.right
    }
    throw IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, " +
                "FOCUS_RIGHT}."
    )
}

/**
 * Combines two header sets in which `to`'s end-to-end headers replace `from`'s. Both loops hand
 * the name/value pairs they keep to builder.h, and the builder's j() gives the result.
 */
fun mergeHeaders(from: Headers, to: Headers): Headers {
    val builder = c_2(2)
    var index = 0
    while (index < from.size) {
        val name = from.name(index)
        val value = from.value(index)
        // A header from `from` is kept unless it is a Warning whose value starts with "1". It must
        // also be a content header, a hop-by-hop header, or a name missing from `to`. Example:
        // "Cache-Control" in both sets keeps only `to`'s value, while a "Warning: 110 ..." from
        // `from` is always dropped.
        if ((!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1")) && (
                    "Content-Length".equals(name, ignoreCase = true) ||
                            "Content-Encoding".equals(name, ignoreCase = true) ||
                            "Content-Type".equals(name, ignoreCase = true) ||
                            !isEndToEndHeader(name) || to[name] == null)
        ) {
            builder.h(name, value)
        }
        ++index
    }
    index = 0
    while (index < to.size) {
        val otherName = to.name(index)
        // From `to`, every end-to-end header is added except Content-Length, Content-Encoding and
        // Content-Type, which come only from `from`; hop-by-hop headers in `to` are left out.
        if (!"Content-Length".equals(otherName, ignoreCase = true) &&
            !"Content-Encoding".equals(otherName, ignoreCase = true) &&
            !"Content-Type".equals(otherName, ignoreCase = true) &&
            isEndToEndHeader(otherName)
        ) {
            builder.h(otherName, to.value(index))
        }
        ++index
    }
    return builder.j()
}


/**
 * Maps each available admin action to a menu item, keeping the input order; an empty list gives an
 * empty state.
 */
fun toAdminActions(context: Context, eventManagement: EventManagement): AdminActionsState {
    val actions = eventManagement.availableActions.map { action ->
        val textRes = action.typeStringRes
        // A non-null string resource takes precedence; only when the action has none does its raw
        // title become the label.
        val text = textRes?.let { context.getString(it) } ?: action.title
        // Only actions that open their URL externally get the trailing icon; every other open type
        // gets none.
        val trailingIcon =
            if (action.urlOpenType == EventAdminAction.UrlOpenType.EXTERNAL) 2131231107 else null
        EventAdminActionItem(
            icon = action.iconRes,
            text = text,
            action = action.type,
            trailingIcon = trailingIcon
        )
    }
    return AdminActionsState(actions)
}

/**
 * Turns a hole score into the display text and relative score type. The third state value is
 * always false here.
 */
fun ScorecardHoleScore.toRelativeScore(): ScorecardScreenState {
    val throwsAmount = strokes
    // Zero strokes show as "-". Other counts are formatted with the default locale, so a locale
    // with its own digit set shows those digits.
    val throwsText =
        if (throwsAmount == 0) "-" else String.format(Locale.getDefault(), "%d", throwsAmount)


    // A hole with no strokes and no recorded throws counts as PAR with text "-". Zero strokes with
    // throws present continue on and are compared with par.
    if (throwsAmount == 0 && holeThrows.isNullOrEmpty()) {
        return ScorecardScreenState(
            throwsText,
            RelativeScoreType.PAR,
            false
        )
    }

    // A hole-in-one is checked before the par difference, so it shows as ACE even when the
    // difference would map to another type.
    if (isHoleInOne()) {
        return ScorecardScreenState(
            throwsText,
            RelativeScoreType.ACE,
            false
        )
    }

    // Difference from par, so for example par 3 with 5 strokes gives +2.
    val throwDiff = throwsAmount - par

    // Any difference of -4 or less is CONDOR and +3 or more is TRIPLE_PLUS_BOGEY; with par 3, 5
    // strokes is DOUBLE_BOGEY and 7 strokes is TRIPLE_PLUS_BOGEY.
    val relativeScore: RelativeScoreType = if (throwDiff <= -4) {
        RelativeScoreType.CONDOR
    } else if (throwDiff == -3) {
        RelativeScoreType.ALBATROSS
    } else if (throwDiff == -2) {
        RelativeScoreType.EAGLE
    } else if (throwDiff == -1) {
        RelativeScoreType.BIRDIE
    } else if (throwDiff == 0) {
        RelativeScoreType.PAR
    } else if (throwDiff == 1) {
        RelativeScoreType.BOGEY
    } else if (throwDiff == 2) {
        RelativeScoreType.DOUBLE_BOGEY
    } else {
        RelativeScoreType.TRIPLE_PLUS_BOGEY
    }

    return ScorecardScreenState(
        throwsText,
        relativeScore,
        false
    )
}


/**
 * Walks up from this view and returns the first ComposeTag stored under the saveable id tag, or
 * null. A tag of any other type under that id is skipped and the walk goes on.
 */
val View.composeView: ComposeTag?
    get() {
        var currentView: View? = this
        while (currentView != null) {
            val composeTag = currentView.getTag(R.id.compose_view_saveable_id_tag) as? ComposeTag
            if (composeTag != null) {
                return composeTag
            }
            // Following disjoint parents as well lets the search cross into view trees attached
            // through a disjoint parent link. The walk ends when the parent is not a View, such as
            // the root's ViewParent.
            val parent = currentView.getParentOrViewTreeDisjointParent()
            currentView = if (parent is View) parent else null
        }
        return null
    }

/**
 * Returns the bitmap's byte size, preferring allocationByteCount.
 */
val Bitmap.byteCountCompat: Int
    get() =
        if (isRecycled) {
            // A recycled bitmap throws IllegalStateException with its size and config, instead of
            // returning a number.
            error("Cannot obtain size for recycled bitmap: $this [$width x $height] + $config")
        } else {
            try {
                allocationByteCount
            } catch (e: Exception) {
                // If allocationByteCount throws, the size is estimated as width × height × bytes
                // per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16, and 4 for
                // every other config. A 100 × 50 RGB_565 bitmap gives 10000.
                width
                    .times(height)
                    .times(
                        when (config) {
                            ALPHA_8 -> 1
                            RGB_565 -> 2
                            ARGB_4444 -> 2
                            RGBA_F16 -> 8
                            else -> 4
                        },
                    )
            }
        }
