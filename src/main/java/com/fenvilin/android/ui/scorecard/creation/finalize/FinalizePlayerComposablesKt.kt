/*
 * Renders the reorderable list of teams and players shown when finalizing a scorecard.
 * PlayerTeamList walks a mixed list: PlayerRowState items become a team section
 * (ScoringModeSection, optionally with ScoringModeSelector above its header), and
 * TeamPlayerWrapper items become draggable PlayerRow entries. Every PlayerRow shares one
 * DragDropState, and the resulting moves are applied to a local copy of the list while the caller
 * is told about each move. Once no item is being dragged, the local copy is reloaded from the
 * state passed in. UserRow draws the same row layout for a User, without drag handling.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import avatar.PlayerAvatar
import app.ui.state.PlayerIdentity
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User
import com.fenvilin.android.ui.utils.DragDropState
import com.fenvilin.android.ui.utils.rememberDragDropState
import icons.ActionIcon
import icons.DrawableIcon
import app.scorecard.ui3.PlayerRowState
import app.scorecard.ui3.PlayerTeamListState
import app.scorecard.ui3.ScoringModeToggleRowState
import app.scorecard.ui3.TeamPlayerWrapper
import scoringmode.ScoringModeToggleRow
import app.theme2.LocalThemeColors
import theme.style12Colored
import theme.style16Heavy
import theme.style16Regular

/**
 * One player entry inside a team card. Two gesture paths feed the same DragDropState: the whole
 * row starts dragging after a long press, while the trailing icon starts on an ordinary drag, so
 * the icon acts as an immediate handle. Both report the drag start with pair.key, and both end
 * through onDragInterrupted whether the drag finishes or is cancelled.
 */
@Composable
fun PlayerRow(
    dragDropState: DragDropState,
    pair: TeamPlayerWrapper,
    modifier: Modifier = Modifier,
) {
    // The key, not the displayed position, is what identifies this item to the drag state.
    val index = pair.key
    val hapticFeedback = LocalHapticFeedback.current
    val registrant = pair.player
    val screenBackgroundColor = LocalThemeColors.current.cardBackground
    val screenContentColor = LocalThemeColors.current.cardBorder
    // Horizontal padding comes before background, so the card and its border are inset 12dp from
    // the list edge; the gesture area is set before the inner 12dp padding, so that padding also
    // responds to touch.
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .background(screenBackgroundColor)
            .drawBehind {
                // Only the left and right edges are stroked, so consecutive rows join into one
                // bordered column with no lines between them.
                val strokeWidth = 1.dp.toPx()
                drawLine(screenContentColor, Offset(0f, 0f), Offset(0f, size.height), strokeWidth)
                drawLine(screenContentColor, Offset(size.width, 0f), Offset(size.width, size.height), strokeWidth)
            }
            .fillMaxWidth()
            .pointerInput(dragDropState) {
                // consume() in onDrag marks each pointer change as used, so other handlers ignore
                // it while the item moves.
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        dragDropState.onDragStart(index)
                    },
                    onDrag = { change, offset ->
                        change.consume()
                        dragDropState.onDrag(offset)
                    },
                    onDragEnd = { dragDropState.onDragInterrupted() },
                    onDragCancel = { dragDropState.onDragInterrupted() },
                )
            }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // position is zero-based, so the first player shows "1".
        Text(
            text = (pair.position + 1).toString(),
            modifier = Modifier.widthIn(min = 30.dp),
            color = LocalThemeColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.style16Heavy
        )
        Spacer(modifier = Modifier.width(8.dp))
        PlayerAvatar(
            PlayerIdentity(registrant.avatarUrl),
            40
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = registrant.name,
                color = LocalThemeColors.current.textPrimary,
                style = MaterialTheme.typography.style16Regular,
            )
            // When subtitle is null the second line is omitted entirely, leaving only the name.
            registrant.subtitle?.let {
                Text(
                    text = it,
                    color = LocalThemeColors.current.textSecondary,
                    style = MaterialTheme.typography.style12Colored
                )
            }
        }
        // The weighted spacer takes the leftover width, pushing the drag handle to the trailing
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // onClick does nothing; the icon reacts only through the drag detector attached to its
        // modifier.
        ActionIcon(
            DrawableIcon(2131231194),
            onClick = {},
            modifier = Modifier.pointerInput(dragDropState) {
                // Unlike the row's detector, this one starts without a long press, but it gives
                // the same haptic feedback.
                detectDragGestures(
                    onDragStart = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        dragDropState.onDragStart(index)
                    },
                    onDrag = { change, offset ->
                        change.consume()
                        dragDropState.onDrag(offset)
                    },
                    onDragEnd = { dragDropState.onDragInterrupted() },
                    onDragCancel = { dragDropState.onDragInterrupted() },
                )
            },
            tint = LocalThemeColors.current.textSecondary
        )
    }
}
/**
 * Header block of one team: an optional scoring mode selector, then, when the team header is
 * shown, a card top with the team name. The modifier parameter has no default here, so callers
 * must pass one.
 */
@Composable
fun ScoringModeSection(
    state: PlayerRowState,
    isZeroBased: Boolean,
    format: Scorecard.PlayFormat,
    onScoringModeChanged: (Int, ScoringMode) -> Unit,
    modifier: Modifier,
) {
    val scoringMode = state.scoringMode
    // showTeamHeader decides whether the header row is drawn at all.
    val isEvent = state.showTeamHeader
    val cornerRadius = 12.dp
    val screenBackgroundColor = LocalThemeColors.current.cardBackground
    val screenContentColor = LocalThemeColors.current.cardBorder
    Column(modifier = modifier) {
        // The selector appears only when a scoring mode is set; a null mode leaves just the
        // header, or nothing when the header is hidden too.
        if(scoringMode != null){
          ScoringModeSelector(
              value = scoringMode,
              index = state.teamIndex,
              elevation = cornerRadius,
              isZeroBased = isZeroBased,
              onScoringModeChanged = onScoringModeChanged
          )
      }

        // The gap is added only when both parts are drawn, so a lone selector or a lone header
        // gets no extra space.
        if(scoringMode != null && isEvent) {
            Spacer(modifier = Modifier.height(cornerRadius))
        }
        if(isEvent) {
            // The background rounds only the top corners, so the player rows below continue the
            // card; the stroked outline is drawn with all four corners at the same 12dp radius.
            Row(
                modifier = Modifier
                    .background(screenBackgroundColor, RoundedCornerShape(cornerRadius, cornerRadius, 0.dp, 0.dp))
                    .drawBehind {
                        drawRoundRect(
                            color = screenContentColor,
                            cornerRadius = CornerRadius(cornerRadius.toPx()),
                            style = Stroke(width = 1.dp.toPx()),
                        )
                    }
                    .padding(start = cornerRadius, top = cornerRadius, bottom = cornerRadius),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Singles format always shows the fixed "individual" string instead of the team
                // name.
                Text(
                    text = if (format == Scorecard.PlayFormat.SINGLES) stringResource(R.string.individual) else state.teamName,
                    modifier = Modifier.weight(1f),
                    color = LocalThemeColors.current.textPrimary,
                    style = MaterialTheme.typography.style16Heavy
                )
                // The trailing icon and its 8dp gap are drawn together or not at all.
                if(state.showTrailingIcon) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(2131231171),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = LocalThemeColors.current.textSecondary
                    )
                }
            }
        }
    }
}
/**
 * Read-only counterpart of PlayerRow for a User: the same border, number, avatar and name layout,
 * with the username as a second line and no drag handling or trailing icon.
 */
@Composable
fun UserRow(user: User, index: Int, modifier: Modifier = Modifier) {
    val screenContentColor = LocalThemeColors.current.cardBorder
    val screenBackgroundColor = LocalThemeColors.current.cardBackground
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .background(screenBackgroundColor)
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                drawLine(screenContentColor, Offset(0f, 0f), Offset(0f, size.height), strokeWidth)
                drawLine(screenContentColor, Offset(size.width, 0f), Offset(size.width, size.height), strokeWidth)
            }
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // index is zero-based; index 2 shows "3".
        Text(
            text = (index + 1).toString(),
            modifier = Modifier.widthIn(min = 30.dp),
            color = LocalThemeColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.style16Heavy
        )
        Spacer(modifier = Modifier.width(8.dp))
        PlayerAvatar(
            PlayerIdentity(user.avatarUrl),
            40
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = user.name,
                color = LocalThemeColors.current.textPrimary,
                style = MaterialTheme.typography.style16Regular,
            )
            // The username line is always drawn, with an "@" prefix.
            Text(
                text = "@" + user.username,
                color = LocalThemeColors.current.textSecondary,
                style = MaterialTheme.typography.style12Colored
            )
        }
    }

}


/**
 * Builds the scrollable list of team sections and player rows. Drag moves come back through
 * onPlayerDragged(from, to), the end of a drag through onDragEnd, and scoring mode choices through
 * onScoringModeChanged.
 */
@Composable
fun PlayerTeamList(
    state: PlayerTeamListState,
    onPlayerDragged: (Int, Int) -> Unit,
    onDragEnd: () -> Unit,
    onScoringModeChanged: (Int, ScoringMode) -> Unit,
) {
    val orderedTeamsAndPlayers = state.orderedTeamsAndPlayers
    // The same LazyListState drives the LazyColumn and is handed to rememberDragDropState.
    val lazyListState = rememberLazyListState()
    // Local copy that is reordered while an item is dragged
    val listState = remember {
        // The list is seeded only on first composition; later changes to orderedTeamsAndPlayers
        // reach it through the LaunchedEffect below.
        orderedTeamsAndPlayers.toMutableStateList()
    }
    // Each move updates the local copy first, so the rows recompose in their new order at once,
    // and then forwards the same indices. Example: from 3 to 1 removes the item at 3 and inserts
    // it at 1, shifting the old items 1 and 2 down by one.
    val dragDropState = rememberDragDropState(lazyListState, onDragEnd) { from, to ->
        listState.add(to, listState.removeAt(from))
        onPlayerDragged(from, to)
    }
    // Keyed on both the source list and the dragging index, this effect runs when the state
    // delivers a new ordering and when a drag starts or stops.
    LaunchedEffect(orderedTeamsAndPlayers, dragDropState.draggingItemIndex) {
        // While a drag is in progress the local order is left alone, so an incoming state update
        // cannot undo the user's moves mid-drag; when the drag ends, the list is replaced
        // wholesale by the state's ordering.
        if (dragDropState.draggingItemIndex == null) {
            listState.clear()
            listState.addAll(state.orderedTeamsAndPlayers)
        }
    }
    // A LazyColumn cannot be measured with unbounded height, so the cap lets it sit inside a
    // vertically scrolling parent.
    LazyColumn(
        modifier = Modifier.heightIn(max = 1000.dp),
        state = lazyListState,
    ) {
        // Items of any other type emit nothing, since the when has no else branch.
        items(listState) { item ->
            when (item) {
                is TeamPlayerWrapper -> PlayerRow(dragDropState, item)
                is PlayerRowState -> ScoringModeSection(
                    item,
                    state.isZeroBased,
                    state.playFormat,
                    onScoringModeChanged,
                    Modifier,
                )
            }
        }
    }
}

/**
 * Scoring mode picker for one team, drawn as a card whose background rounds only the bottom
 * corners; elevation is used here as that corner radius, not as a shadow.
 */
@Composable
fun ScoringModeSelector(
    value: ScoringMode,
    index: Int,
    elevation: Dp,
    isZeroBased: Boolean,
    onScoringModeChanged: (Int, ScoringMode) -> Unit,
) {
    val bgColor = LocalThemeColors.current.cardBackground
    val contentColor = LocalThemeColors.current.cardBorder
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor, RoundedCornerShape(0.dp, 0.dp, elevation, elevation))
            .drawBehind {
                drawRoundRect(
                    color = contentColor,
                    cornerRadius = CornerRadius(elevation.toPx()),
                    style = Stroke(width = 1.dp.toPx()),
                )
            }
            .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
    ) {
        // The divider is the first child, so it sits at the top of the card, inside the start and
        // top padding.
        HorizontalDivider(color = LocalThemeColors.current.divider)

        // The team index is shifted by one unless isZeroBased is set: with index 0, isZeroBased
        // false sends 1 and true sends 0.
        ScoringModeToggleRow(
            ScoringModeToggleRowState(scoringMode = value),
            { selected ->
                onScoringModeChanged(if (isZeroBased) index else index + 1, selected)
            },
            Modifier.padding(vertical = 8.dp),
        )
    }

}
