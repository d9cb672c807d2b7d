/*
 * Draws one entry of a scorecard list as a bordered card, with an optional celebration footer that
 * animates in and out below it. ScorecardItemCard lays out a fixed column: a header row
 * (ItemContent), an optional event status row, an optional tee-time line, then ScorecardBody.
 * ScorecardBody switches on the players-section type and picks one of three layouts: overlapping
 * photos with summary text, 48-size photo columns, or compact 24-size photo-and-name rows. The
 * only state kept across recompositions is a remembered Ref holding the last celebration footer
 * state. Colours come from LocalThemeColors, and text styles come from MaterialTheme.typography.
 */
package app.scorecard

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.leaderboard.EventBorderedRoundLabel
import app.leaderboard.EventBorderedRoundLabelState
import app.scorecard.details.ScorecardBasicDetailsRowState
import app.scorecard.details.ScorecardBasicDetailsState
import app.scorecard.labels.CelebrationFooter
import app.scorecard.labels.ScorecardCelebrationFooterState
import app.scorecard.labels.ScorecardPhotoCountLabelState
import app.scorecard.rating.RoundRatingPillbox
import app.scorecard.rating.roundRatingPillboxState
import app.theme2.LocalThemeColors
import app.theme2.labelMini
import app.theme2.labelRegular
import app.theme2.labelXsmall
import app.theme2.titleSmallStrong
import app.ui.course.IconBadge
import app.ui.icons.LiveDot
import app.ui.icons.LockIcon
import app.ui.players.MultiPlayerPhotoView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.helpers.ScorecardListItemHelper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import app.scorecard.ScorecardListItemState.BgType
import com.fenvilin.android.utils.date.DateTimeFormatting
import kotlinx.datetime.TimeZone
import java.time.format.TextStyle
import java.util.Locale


// --- COMPOSABLES ---
@Composable
fun ScorecardItemCard(
    state: ScorecardListItemState,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This value is read once and drives two things: the card's corner shape and whether the
    // footer is visible.
    val celebrationState = state.celebrationFooterState

    Column(
        modifier = modifier
    ) {
        // When a footer is present, only the top corners are rounded (12dp). The card's square
        // bottom edge then meets the footer flush. Without a footer, the default card shape is
        // used.
        val shape = if (celebrationState == null) {
            CardDefaults.shape
        } else {
            RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        }
        // The border colour is chosen by a when expression. Because it is used as a value, it must
        // cover every BgType, so adding a BgType value needs a new branch here.
        Card(
            modifier = Modifier,
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = LocalThemeColors.current.backgroundComponent
            ),
            border = BorderStroke(
                1.dp, when (state.bgType) {
                    // Live scorecards get the accent border. Finished and activity cards share the
                    // same neutral stroke.
                    BgType.LIVE ->
                        LocalThemeColors.current.accent_100

                    BgType.FINISHED, BgType.ACTIVITY ->
                        LocalThemeColors.current.strokeNom
                }
            )
        ) {
            // The click handler sits on the Column inside the card, so the celebration footer
            // below the card does not trigger onClick. The handler passes only the scorecardId.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(state.scorecardId) }
            ) {
                // Only the header gets its own 12dp padding. The status row and tee-time line that
                // follow are drawn at full card width with no padding added here.
                ItemContent(
                    state = state.scorecardListHeaderState,
                    modifier = Modifier.padding(12.dp)
                )
                // The status row and tee-time line appear only when their states are non-null.
                // Their order is fixed: header, status, tee-time, players.
                state.eventLabelState?.let {
                    StatusRow(
                        state = it,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                state.eventTeeTimeDetailsState?.let {
                    TitleText(
                        state = it,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
                // The 12dp spacing becomes scrollable content padding in the two LazyRow layouts,
                // and plain horizontal padding in ResultSummary.
                ScorecardBody(
                    state = state.playersSectionState,
                    horizontalSpacing = 12.dp
                )
            }
        }

        // Keeps the last celebration so the footer still has content while it animates out
        val lastCelebration = remember { Ref<ScorecardCelebrationFooterState>() }
        // Example: the state goes from footer A to null. The first composition stores A. The next
        // keeps A, because the null falls back to the old value, while visible turns false, so the
        // exit animation still fades out A's content.
        lastCelebration.value = celebrationState ?: lastCelebration.value

        AnimatedVisibility(
            visible = celebrationState != null,
            modifier = Modifier,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Renders nothing if no celebration has ever been stored. That case only arises while
            // visible is false.
            lastCelebration.value?.let { CelebrationFooter(it) }
        }
    }
}

/**
 * Shows a player as a 100dp-wide centred column: a 48-size photo, then the name, then one optional
 * line. The name has no line limit, so it can wrap. The score line is limited to one line with an
 * ellipsis.
 */
@Composable
fun PlayerHeader(state: PlayerState) {
    Column(
        modifier = Modifier.width(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MultiPlayerPhotoView(
            state = state.playerImageState,
            size = 48
        )
        Spacer(
            modifier = Modifier
                .height(4.dp)
        )
        Text(
            text = state.name,
            style = MaterialTheme.typography.labelRegular,
            color = LocalThemeColors.current.primary_500,
            textAlign = TextAlign.Center
        )
        // A score takes precedence over the handicap starting score. When both are null, only the
        // photo and name are drawn.
        if (state.score != null) {
            Text(
                text = state.score,
                style = MaterialTheme.typography.labelRegular,
                color = LocalThemeColors.current.primary_500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else if (state.handicapStartingScore != null) {
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
            // The handicap line pairs a 12-size handicap badge with the starting score in the
            // smaller labelMini style.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconBadge(
                    size = 12,
                    painter = painterResource(R.drawable.ic_handicap),
                    tint = LocalThemeColors.current.primary_400,
                    backgroundColor = LocalThemeColors.current.accent_300
                )

                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                )
                Text(
                    text = state.handicapStartingScore,
                    style = MaterialTheme.typography.labelMini,
                    color = LocalThemeColors.current.accent_300,
                )
            }
        }
    }
}

/**
 * Draws a rounded (8dp) grey pill holding an event icon, the event name and an optional round
 * label. The clip is applied before the background, so the fill follows the rounded shape.
 */
@Composable
fun StatusRow(
    state: ScorecardListEventLabelState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(LocalThemeColors.current.strokeWeak)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Handicap events get the bordered handicap badge. All other events get a plain event icon
        // tinted with the placeholder colour.
        if (state.isHandicapEvent) {
            IconBadge(
                size = 16,
                painter = painterResource(R.drawable.ic_handicap),
                tint = LocalThemeColors.current.primary_400,
                backgroundColor = LocalThemeColors.current.accent_300,
                borderColor = LocalThemeColors.current.accent_100,
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_event),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
                tint = LocalThemeColors.current.text_placeholder
            )
        }
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )
        // weight(1f) makes the name take all the width left over. This pushes the round label to
        // the right edge, and a long name is squeezed rather than the label.
        Text(
            state.eventName,
            color = LocalThemeColors.current.text_default,
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.typography.labelRegular
        )

        state.roundLabelState?.let {
            EventBorderedRoundLabel(
                state = it,
                textColor = LocalThemeColors.current.primary_500,
                borderColor = LocalThemeColors.current.strokeStrong
            )
        }
    }
}

/**
 * Lays out the header row: the scorecard name takes the remaining width on the left, and a
 * right-hand group holds status markers spaced 8dp apart. The row uses top alignment, so when the
 * name wraps, the markers stay level with its first line.
 */
@Composable
fun ItemContent(
    state: ScorecardListHeaderState,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth(1F),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.typography.titleSmallStrong,
            text = state.scorecardName,
            color = LocalThemeColors.current.text_default
        )
        Spacer(
            modifier = Modifier
                .width(12.dp)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each marker has its own independent flag or nullable state, so any combination can
            // appear. They always appear in this order: stats-excluded icon, lock, activity-mode
            // label, live dot, rating pill.
            if (state.showExcludedFromStats) {
                Icon(
                    painter = painterResource(R.drawable.ic_stats_disabled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                    tint = LocalThemeColors.current.strokeStrong
                )
            }
            if (state.showLocked) {
                LockIcon(null)
            }
            state.activityModeLabelState?.let { ActivityModeLabel(state = it) }
            if (state.showLiveLabel) {
                LiveDot()
            }
            state.roundRatingState?.let { RoundRatingPillbox(it, null) }
        }
    }
}

/**
 * Shows either a looping live animation followed by an uppercase live label, or a filled
 * check-circle image for a non-live activity.
 */
@Composable
fun ActivityModeLabel(
    state: ActivityModeLabelState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (state.isLive) {
            // The composition result's value is null until the raw resource is loaded, so the
            // animation appears only once loading finishes. The 24dp space is reserved from the
            // start.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.live_indicator))
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.size(24.dp),
                iterations = LottieConstants.IterateForever
            )
            Spacer(
                modifier = Modifier
                    .width(4.dp)
            )
            Text(
                text = stringResource(R.string.live).uppercase(),
                style = MaterialTheme.typography.labelMini,
                color = LocalThemeColors.current.accent_300
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_checked_circle_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
            )
        }
    }
}

/**
 * Picks a players layout from the section's type state. ActivityModeState uses the
 * overlapping-photo summary, EventState uses 48-size photo columns, and ScoringModeState uses
 * compact name rows. All three receive the same spacing and modifier.
 */
@Composable
fun ScorecardBody(
    state: ScorecardListPlayersSectionState,
    horizontalSpacing: Dp,
    modifier: Modifier = Modifier,
) {
    when (val playersSectionTypeState = state.typeState) {
        is ActivityModeState ->
            ResultSummary(
                state = playersSectionTypeState,
                horizontalSpacing = horizontalSpacing,
                modifier = modifier
            )

        is EventState -> ListContent(
            state = playersSectionTypeState,
            horizontalSpacing = horizontalSpacing,
            modifier = modifier
        )

        is ScoringModeState ->
            ListBody(
                state = playersSectionTypeState,
                horizontalSpacing = horizontalSpacing,
                modifier = modifier
            )
    }
}

@Composable
internal fun ListBody(
    state: ScoringModeState,
    horizontalSpacing: Dp,
    modifier: Modifier = Modifier,
) {
    // The spacing is content padding, so it scrolls with the items and leaves a gap before the
    // first and after the last player.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = horizontalSpacing
        ),
    ) {
        items(state.players) {
            PlayerBlock(
                state = it,
            )
        }
    }
}

/**
 * Shows a player as a fixed 100dp row: a 24-size photo beside a column containing the name and one
 * status line. The name is limited to one line with an ellipsis, so long names do not change the
 * row width.
 */
@Composable
fun PlayerBlock(
    state: PlayerState
) {
    Row(
        modifier = Modifier
            .width(100.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MultiPlayerPhotoView(
            state = state.playerImageState,
            size = 24
        )
        Spacer(
            modifier = Modifier
                .width(4.dp)
        )
        Column {
            Text(
                text = state.name,
                style = MaterialTheme.typography.labelRegular,
                color = LocalThemeColors.current.text_default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // In activity mode, a "completed" check line replaces the score, even when a score is
            // set. Outside activity mode, a null score leaves only the name.
            if (state.isActivityMode) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_checked_circle_filled),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(2.dp)
                    )
                    Text(
                        text = stringResource(R.string.completed_caps),
                        style = MaterialTheme.typography.labelXsmall,
                        color = LocalThemeColors.current.accent_300
                    )
                }
            } else if (state.score != null) {
                Text(
                    text = state.score,
                    style = MaterialTheme.typography.labelXsmall,
                    color = LocalThemeColors.current.primary_500
                )
            }
        }
    }
}

@Composable
internal fun ListContent(
    state: EventState,
    horizontalSpacing: Dp,
    modifier: Modifier = Modifier,
) {
    // Same scrolling pattern as ListBody, but each item is the taller PlayerHeader column instead
    // of the compact PlayerBlock row.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = horizontalSpacing
        ),
    ) {
        items(state.players) {
            PlayerHeader(
                state = it
            )
        }
    }
}

/**
 * Stacks every player's photo in one Box, each shifted right by 14dp per index. Beside the stack
 * it shows an optional teams line above the players text. This layout is not lazy, so every player
 * is composed.
 */
@Composable
fun ResultSummary(
    state: ActivityModeState,
    horizontalSpacing: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
        ) {
            // Example: each photo is 24 in size and offset by 14dp steps, so neighbours overlap by
            // 10dp. Three players start at 0, 14 and 28dp, and later photos are drawn on top.
            // Padding comes before clip and background, so the circular fill covers only the photo
            // area, not the offset gap.
            state.players.forEachIndexed { index, playerState ->
                MultiPlayerPhotoView(
                    state = playerState.playerImageState,
                    size = 24,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = (14 * index).dp)
                        .clip(CircleShape)
                        .background(state.bgType.backgroundColor())
                )
            }
        }
        // The 8dp gap is measured from the Box's right edge, which is set by the last,
        // most-shifted photo.
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )
        Column(
            modifier = Modifier
        ) {
            // The teams line is shown only when teamsText is non-null. The players text is always
            // shown.
            state.teamsText?.let {
                Text(
                    text = it,
                    color = LocalThemeColors.current.primary_500,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Text(
                text = state.playersText,
                color = LocalThemeColors.current.primary_500,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Draws the tee-time and hole text as a single centred line, in bodyLarge and the default text
 * colour.
 */
@Composable
fun TitleText(
    state: ScorecardListEventTeeTimeDetailsState,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            state.teeTimeAndHole, style = MaterialTheme.typography.bodyLarge,
            color = LocalThemeColors.current.text_default
        )
    }
}

/**
 * Top-level instances are created once and can be shared by every item, instead of building a new
 * label state for each one.
 */
val ENABLED_STATE = ActivityModeLabelState(
    true
)
val DISABLED_STATE = ActivityModeLabelState(
    false
)

/** The fill behind each overlapping activity-mode photo: the card's own colour, for every type. */
@Composable
private fun ScorecardListItemState.BgType.backgroundColor(): androidx.compose.ui.graphics.Color =
    LocalThemeColors.current.backgroundComponent
