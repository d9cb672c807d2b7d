/*
 * Draws the round rating pill from RoundRatingPillboxState, whose type buildRatingState or
 * roundRatingPillboxState picks. RatingPillHidden draws nothing, FreeRatingAvailable draws
 * showRatingValue inside the pill, and any other type draws a lock in it.
 */
package app.scorecard.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.labelStrong
import com.regasoftware.fenvilin.R
import ratings.RatingPillHidden

/**
 * The round rating pill of a scorecard list item: the rating (accent-filled during free-ratings
 * April), a lock when the rating needs Pro, nothing when hidden. Clickable only with [onClick].
 */
@Composable
fun RoundRatingPillbox(
    state: RoundRatingPillboxState,
    onClick: ((RoundRatingPillboxState) -> Unit)?,
    modifier: Modifier = Modifier
) {
    val value = state.type
    // Returns before any layout, so a hidden rating takes no space at all.
    if (value is RatingPillHidden) return
    val colors = LocalThemeColors.current
    // Only a FreeRatingAvailable with freeRatingsApril is highlighted; a locked pill always gets
    // the surface fill and the border colour.
    val highlighted = value is FreeRatingAvailable && value.freeRatingsApril
    val shape = RoundedCornerShape(20.dp)
    // The pill grows beyond 53 by 26dp with its content. The clip comes after background and
    // border and before clickable, so the click ripple stays inside the rounded shape; with a null
    // onClick the pill takes no clicks.
    Box(
        modifier = modifier
            .widthIn(min = 53.dp)
            .heightIn(min = 26.dp)
            .background(if (highlighted) colors.accent else colors.surface, shape)
            .border(1.dp, if (highlighted) colors.accent else colors.border, shape)
            .clip(shape)
            .then(if (onClick != null) Modifier.clickable { onClick(state) } else Modifier)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Anything that is neither hidden nor FreeRatingAvailable, such as ProRequired.INSTANCE,
        // reaches the lock branch.
        if (value is FreeRatingAvailable) {
            showRatingValue(value)
        } else {
            Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(12.dp), tint = colors.textSecondary)
        }
    }
}

/** Rating icon followed by the rating value. */
@Composable
fun showRatingValue(state: FreeRatingAvailable) {
    // freeRatingsApril matches the pill's accent fill. Icon and text switch to onAccent so they
    // stay readable on it.
    val isHighlighted = state.freeRatingsApril
    val colors = LocalThemeColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(2131231251),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = if (isHighlighted) colors.onAccent else colors.accent
        )
        Spacer(Modifier.width(2.dp))
        // The rating is already an Int, so a rating of 212 shows as 212 with no decimals.
        Text(
            text = state.rating.toString(),
            color = if (isHighlighted) colors.onAccent else colors.accent,
            style = MaterialTheme.typography.labelStrong
        )
    }
}
