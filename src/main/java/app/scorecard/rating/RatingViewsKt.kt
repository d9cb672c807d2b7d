/*
 * Draws round-rating pills in Jetpack Compose in a standard, a small and a large size, and builds
 * their state from scorecard or feed data. The two builder functions at the end turn a round's
 * rating status and the account's access into a value object. Each pill composable switches on
 * that value to pick its content: a number, a pending icon, a locked icon or label, a dash, or a
 * looping animation. When the value is highlighted, the pill paints an accent background and
 * border, and the inner content switches its tint to onAccent so it stays readable. Colours are
 * read from LocalThemeColors on every call.
 */
package app.scorecard.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import crashlytics.FirebaseCrashlytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import com.fenvilin.android.ui.scorecard.rating.RoundRatingSegment
import app.community.FeedEntry
import feed.FeedRoundEntry
import feed.FeedUserPlayer
import kotlin.math.roundToInt
import app.theme2.LocalThemeColors
import theme.pillboxValue
import theme.pillboxValueSmall
import theme.ratingButtonValue

/** Pillbox state showing a rating of 200. */
val defaultState: RoundRatingPillboxState = RoundRatingPillboxState(FreeRatingAvailable(200, false))

/** Small rating icon followed by the rating value. */
@Composable
fun showRatingValueSmall(state: SmallRating, modifier: Modifier) {
    // The highlight flag picks onAccent over accent for both the icon and the text, so they
    // contrast with the accent fill that showRatingLabel paints behind a highlighted SmallRating.
    val isHighlighted = state.isHighlighted
    val colors = LocalThemeColors.current
    // The caller passes the modifier; showRatingLabel gives 2.dp padding so the content clears the
    // pill's rounded border.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(2131231251),
            contentDescription = null,
            modifier = Modifier.size(8.dp),
            tint = if (isHighlighted) colors.onAccent else colors.accent
        )
        Spacer(Modifier.width(2.dp))
        Text(
            text = state.rating.toString(),
            color = if (isHighlighted) colors.onAccent else colors.accent,
            style = MaterialTheme.typography.pillboxValueSmall
        )
    }
}

/** Pending rating icon. */
@Composable
fun showStarIcon() {
    // Shares its drawable with showSmallStarIcon and the large pill's pending branch; only the
    // size differs (16.dp here, 8.dp there).
    Icon(
        painter = painterResource(2131231102),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = LocalThemeColors.current.textSecondary
    )
}

/** Small pending rating icon. */
@Composable
fun showSmallStarIcon() {
    Icon(
        painter = painterResource(2131231102),
        contentDescription = null,
        modifier = Modifier.size(8.dp),
        tint = LocalThemeColors.current.textSecondary
    )
}

/** Large rating button; the whole pill is clickable. */
@Composable
fun showRatingBadge(
    state: LargeRoundRatingPillboxState,
    onClick: (LargeRoundRatingPillboxState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is read once and captured by the click lambda below, so onClick gets the whole
    // state object, not just the value.
    val value = state.value
    val colors = LocalThemeColors.current
    // The outer Box wraps the pill and lets the corner badges align TopEnd over it; they sit
    // outside the pill's clip, so they are not cut by its rounded shape.
    Box(modifier) {
        val isHighlighted = value is LargeRating && value.isHighlighted
        // The same 20.dp shape is used for background, border and clip. clip comes before
        // clickable, so the click ripple stays inside the rounded pill.
        Box(
            modifier = Modifier
                .widthIn(min = 78.dp)
                .heightIn(min = 40.dp)
                .background(if (isHighlighted) colors.accent else colors.surface, RoundedCornerShape(20.dp))
                .border(1.dp, if (isHighlighted) colors.accent else colors.border, RoundedCornerShape(20.dp))
                .clip(RoundedCornerShape(20.dp))
                .clickable { onClick(state) },
            contentAlignment = Alignment.Center
        ) {
            // Each value type fills the same minimum 78x40.dp pill, and contentAlignment centres
            // whichever content is chosen.
            when (value) {
                is LargeRating -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // For a highlighted rating the content is only the number in onAccent, and
                        // the star-like badge added below marks it instead.
                        val highlighted = value.isHighlighted
                        // The rating icon is only shown while not highlighted
                        if (!highlighted) {
                            Icon(
                                painter = painterResource(2131231251),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = if (highlighted) colors.onAccent else colors.accent
                            )
                            Spacer(Modifier.width(2.dp))
                        }
                        Text(
                            text = value.rating.toString(),
                            color = if (highlighted) colors.onAccent else colors.accent,
                            style = MaterialTheme.typography.ratingButtonValue
                        )
                    }
                }

                // A pending status maps here only when buildRatingModel is called with postRating
                // true.
                LargeRatingPending -> {
                    Icon(
                        painter = painterResource(2131231102),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colors.textSecondary
                    )
                }

                // Locked values show this fixed text label instead of a number, plus a lock badge
                // added below.
                LargeRatingLocked -> {
                    Text(
                        text = "1-300",
                        color = colors.textSecondary,
                        style = MaterialTheme.typography.ratingButtonValue
                    )
                }

                // The dash layout matches showDashRating, but with the larger ratingButtonValue
                // style.
                LargeRatingUnavailable -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(2131231251),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = colors.textSecondary
                        )
                        Spacer(Modifier.width(2.dp))
                        Text(
                            text = "\u2014",
                            color = colors.textSecondary,
                            style = MaterialTheme.typography.ratingButtonValue
                        )
                    }
                }

                // Used when the status is pending and postRating is false.
                LargeRatingCalculating -> {
                    // The composition loads from the raw resource and is remembered across
                    // recompositions. It is null until it loads, and until then LottieAnimation
                    // draws nothing.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131820548))
                    // IterateForever keeps the animation looping for as long as the state stays
                    // LargeRatingCalculating.
                    LottieAnimation(
                        composition,
                        Modifier.width(63.dp).height(35.dp),
                        iterations = LottieConstants.IterateForever
                    )
                }
            }
        }
        // Corner badges
        if (value is LargeRating && value.isHighlighted) {
            // The badge is drawn on a circular accent background and tinted with the outline
            // colour, so it reads against the accent pill beneath it.
            Icon(
                painter = painterResource(2131231124),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.TopEnd)
                    .background(colors.accent, CircleShape),
                tint = colors.outline
            )
        }
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        if (value is LargeRatingLocked) {
            Icon(
                painter = painterResource(2131231233),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.TopEnd),
                tint = Color.Unspecified
            )
        }
    }
}

/** Title with two rating segments side by side in a bordered row. */
@Composable
fun showRatingSummary(state: RatingSummaryState, modifier: Modifier) {
    val colors = LocalThemeColors.current
    // The title and the bordered segment row are centred over each other.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(2131888192),
            color = colors.textPrimary,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(4.dp))
        // height(IntrinsicSize.Min) sizes the row to its tallest segment, so the VerticalDivider
        // spans exactly that height instead of growing to fill the parent.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .border(1.dp, colors.outline, RoundedCornerShape(50.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on both segments splits the row into equal halves. Each clip rounds only
            // the outer side, matching the row's 50.dp border.
            RoundRatingSegment(
                state.first,
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(topStart = 50.dp, bottomStart = 50.dp))
                    .clickable(enabled = false) {}
                    .padding(horizontal = 8.dp, vertical = 8.dp)
            )
            VerticalDivider()
            RoundRatingSegment(
                state.second,
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(topEnd = 50.dp, bottomEnd = 50.dp))
                    .clickable(enabled = false) {}
                    .padding(horizontal = 8.dp, vertical = 8.dp)
            )
        }
    }
}

/** Locked rating icon. */
@Composable
fun showCheckIconMedium() {
    Icon(
        painter = painterResource(2131231233),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = Color.Unspecified
    )
}

/** Small locked rating icon. */
@Composable
fun showCheckIconSmall() {
    Icon(
        painter = painterResource(2131231233),
        contentDescription = null,
        modifier = Modifier.size(8.dp),
        tint = Color.Unspecified
    )
}

/** Rating pillbox; clickable only when [onClick] is set. */
@Composable
fun showRatingState(
    state: RoundRatingPillboxState,
    onClick: ((RoundRatingPillboxState) -> Unit)?,
    modifier: Modifier = Modifier
) {
    val value = state.value
    val colors = LocalThemeColors.current
    // Only a FreeRatingAvailable with freeRatingsApril true is highlighted. defaultState and
    // buildRatingStateFromApi both pass false, so pills built by them use the surface fill.
    val isHighlighted = value is FreeRatingAvailable && value.freeRatingsApril
    // When onClick is null, the empty Modifier is chained, so the pill gets no click handling or
    // ripple.
    Box(
        modifier = modifier
            .widthIn(min = 53.dp)
            .heightIn(min = 26.dp)
            .background(if (isHighlighted) colors.accent else colors.surface, RoundedCornerShape(20.dp))
            .border(1.dp, if (isHighlighted) colors.accent else colors.border, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .then(if (onClick != null) Modifier.clickable { onClick(state) } else Modifier),
        contentAlignment = Alignment.Center
    ) {
        // Each branch delegates to a small composable, so the standard pill reuses the same icons
        // that can be shown on their own.
        when (value) {
            is FreeRatingAvailable -> showRatingValue(value)
            RatingPending -> showStarIcon()
            RatingLocked -> showCheckIconMedium()
            RatingUnavailable -> showDashRating()
        }
    }
}

/** Small rating pillbox. */
@Composable
fun showRatingLabel(state: SmallRoundRatingPillboxState, modifier: Modifier = Modifier) {
    // This pill has no click handler, and its minimum size of 38x18.dp is smaller than the
    // 53x26.dp standard pill.
    val value = state.value
    val colors = LocalThemeColors.current
    val isHighlighted = value is SmallRating && value.isHighlighted
    Box(
        modifier = modifier
            .widthIn(min = 38.dp)
            .heightIn(min = 18.dp)
            .background(if (isHighlighted) colors.accent else colors.surface, RoundedCornerShape(20.dp))
            .border(1.dp, if (isHighlighted) colors.accent else colors.border, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp)),
        contentAlignment = Alignment.Center
    ) {
        when (value) {
            is SmallRating -> showRatingValueSmall(value, Modifier.padding(2.dp))
            SmallRatingPending -> showSmallStarIcon()
            SmallRatingLocked -> showCheckIconSmall()
            SmallRatingUnavailable -> showDashRatingCompact()
        }
    }
}

/** Rating icon followed by a dash, for when no rating is available. */
@Composable
fun showDashRating() {
    // Same layout as showDashRatingCompact at 12.dp with the pillboxValue style, for the standard
    // pill's unavailable case.
    val colors = LocalThemeColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(2131231251),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colors.textSecondary
        )
        Spacer(Modifier.width(2.dp))
        Text(
            text = "\u2014",
            color = colors.textSecondary,
            style = MaterialTheme.typography.pillboxValue
        )
    }
}

/** Small rating icon followed by a dash, for when no rating is available. */
@Composable
fun showDashRatingCompact() {
    // Same layout as showDashRating at 8.dp with the pillboxValueSmall style, for the small pill.
    val colors = LocalThemeColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(2131231251),
            contentDescription = null,
            modifier = Modifier.size(8.dp),
            tint = colors.textSecondary
        )
        Spacer(Modifier.width(2.dp))
        Text(
            text = "\u2014",
            color = colors.textSecondary,
            style = MaterialTheme.typography.pillboxValueSmall
        )
    }
}

/**
 * Maps a scorecard entry to the large pill's state. It checks the status first, then the account's
 * access. postRating only changes the pending case: true gives the pending icon, false the
 * calculating animation.
 */
fun buildRatingModel(
    accountHandler: AccountHandler,
    scorecardEntry: ScorecardEntry,
    postRating: Boolean
): LargeRoundRatingPillboxState {
    val value: LargeRoundRatingValue = when (scorecardEntry.roundRatingStatus) {
        // A scorecard entry with no status shows the dash.
        null -> LargeRatingUnavailable

        RoundRatingStatus.PENDING ->
            if (accountHandler.hasRatingAccess() || accountHandler.isPro()) {
                if (postRating) LargeRatingPending else LargeRatingCalculating
            } else {
                LargeRatingUnavailable
            }

        RoundRatingStatus.AVAILABLE ->
            if (!accountHandler.hasRatingAccess() && !accountHandler.isPro()) {
                LargeRatingLocked
            } else {
                // With access, an available status requires a non-null roundRating. A null value
                // throws IllegalStateException, which the caller must expect.
                val rating = scorecardEntry.roundRating
                    ?: throw IllegalStateException("impossible, rating is null")
                // roundToInt rounds to nearest, with halves going up: 187.5 becomes 188 and 187.4
                // becomes 187. The highlight flag is isPro, so an account with rating access but
                // not pro sees an unhighlighted number.
                LargeRating(rating.roundToInt(), accountHandler.isPro())
            }

        // Both statuses give the same dash, and with the null case the when covers every possible
        // status.
        RoundRatingStatus.UNAVAILABLE, RoundRatingStatus.INELIGIBLE -> LargeRatingUnavailable
    }
    return LargeRoundRatingPillboxState(value)
}

/**
 * Builds the standard pill's state from a feed entry. Unlike buildRatingModel, a present rating is
 * shown with no access check, and it is never highlighted.
 */
fun buildRatingStateFromApi(entry: FeedEntry?, accountHandler: AccountHandler): RoundRatingPillboxState {
    val roundEntry = entry as? FeedRoundEntry
    var value: RoundRatingValue = RatingUnavailable
    // A null entry, or any entry that is not a FeedRoundEntry, gives the dash.
    if (roundEntry == null) {
        return RoundRatingPillboxState(value)
    }
    val rating = roundEntry.roundRating
    // A non-null rating wins over any status, so 142.6 shows 143 even if the status is LOCKED.
    if (rating != null) {
        value = FreeRatingAvailable(rating.roundToInt(), false)
    } else if (roundEntry.roundRatingStatus == ApiRoundRatingStatus.LOCKED) {
        // Locked ratings are only shown for the current user's own rounds
        val player = roundEntry.player
        // The player must be a FeedUserPlayer whose userId equals currentUserId(). Otherwise the
        // value stays RatingUnavailable, as it does for any other status with a null rating.
        if (player is FeedUserPlayer && player.userId == accountHandler.currentUserId()) {
            value = RatingLocked
        }
    }
    return RoundRatingPillboxState(value)
}
