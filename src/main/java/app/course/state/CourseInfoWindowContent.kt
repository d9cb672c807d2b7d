/*
 * Draws a bordered, rounded course card from a CourseInfoWindowState. The card stacks, in order,
 * the name with its rating, an optional location, tag chips, an optional description, a wishlist
 * or play-count line, and a conditions row with an optional difficulty. Each optional section adds
 * its own top spacer only when it is shown, so hidden sections leave no gap. The function only
 * reads the state it is given and keeps no state of its own.
 */
package app.course.state

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.course.state2.CourseComposablesKt
import app.theme.appColors
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.tz.ScreenHelpers
import app.ui.compose5.CourseTagChip
import app.util3.UiHelpers
import com.fenvilin.android.R

@Composable
fun renderCourseInfoWindow(courseInfoWindowState: CourseInfoWindowState) {
    val conditionsStatus = courseInfoWindowState.courseConditionsStatus
    val numPlays = courseInfoWindowState.numPlays
    val tags = courseInfoWindowState.tagLabelStateList
    val typography = AppTypography
    // Modifier order matters here. The 36dp horizontal padding comes before the border, so it sits
    // outside the card as a margin. The final 12dp/20dp padding comes after the background, so it
    // insets the content. IntrinsicSize.Max sizes the card to its widest child's preferred width,
    // but never narrower than 250dp.
    Column(
        modifier = Modifier
            .padding(horizontal = 36.dp)
            .defaultMinSize(minWidth = 250.dp)
            .width(IntrinsicSize.Max)
            .border(2.dp, appColors().cardBorder, RoundedCornerShape(8.dp))
            .background(appColors().cardBackground, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 20.dp)
    ) {
        // Because intrinsics set the card width, weight(1f) gives the name whatever width is left
        // after the 4dp spacer and the rating, which keeps the rating at the right edge.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = courseInfoWindowState.name,
                modifier = Modifier.weight(1f),
                color = appColors().textPrimary,
                style = typography.style16Regular(MaterialTheme.typography)
            )
            Spacer(Modifier.width(4.dp))
            CourseComposablesKt.showRating(courseInfoWindowState.ratingLabelState)
        }
        val location = courseInfoWindowState.location
        // Only null hides the location row; an empty string still draws the pin icon with blank
        // text.
        if (location != null) {
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.icon_location),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = appColors().textSecondary
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = location,
                    color = appColors().textSecondary,
                    style = typography.style14Regular(MaterialTheme.typography)
                )
            }
        }
        // For an empty list the spacer is skipped, but the chip Row below is still emitted with no
        // content.
        if (!tags.isEmpty()) {
            Spacer(Modifier.height(12.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            tags.forEachIndexed { i, tag ->
                CourseTagChip(tag)
                // Spacing only between chips, not after the last one
                if (i != tags.lastIndex) {
                    Spacer(Modifier.width(4.dp))
                }
            }
        }
        val description = courseInfoWindowState.description
        // The !! below relies on this check having excluded null; if a null got through, the call
        // would throw.
        if (ScreenHelpers.isNotNullOrEmpty(description)) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = description!!,
                color = LocalThemeColors.current.textPrimary,
                style = typography.style14Regular(MaterialTheme.typography)
            )
        }
        // Wishlist status takes priority, so a wishlisted course never shows its play count. For
        // example, isWishlisted false with numPlays 3 shows the chart line, while numPlays 0 or
        // below shows neither line and no spacer.
        if (courseInfoWindowState.isWishlisted) {
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.icon_star_outline_small),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalThemeColors.current.iconAccent
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.mobile_bm_screen_added_wishlist),
                    color = LocalThemeColors.current.textSecondary,
                    style = typography.style14Regular(MaterialTheme.typography)
                )
            }
        } else if (numPlays > 0) {
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.icon_chart),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalThemeColors.current.iconAccent
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = pluralStringResource(R.plurals.mobile_bm_screen_play_inline, numPlays, numPlays),
                    color = LocalThemeColors.current.textSecondary,
                    style = typography.style14Regular(MaterialTheme.typography)
                )
            }
        }
        // The conditions row is always drawn, so this 12dp spacer is unconditional.
        Spacer(Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Both the label text and its colour come from the status value, so each status
            // carries its own string resource and colour, which UiHelpers resolves against the
            // theme.
            Text(
                text = stringResource(conditionsStatus.textRes),
                color = UiHelpers.resolveThemeColor(conditionsStatus.color),
                style = typography.style14Loose(MaterialTheme.typography)
            )
            Spacer(Modifier.width(4.dp))
            // weight(1f) together with Arrangement.End pushes the difficulty indicator and
            // trailing icon to the card's right edge, whatever the length of the label.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null indicator state omits the score range; the trailing icon below is drawn
                // either way.
                courseInfoWindowState.courseDifficultyIndicatorState?.let { indicatorState ->
                    CourseComposablesKt.showScoreRange(indicatorState)
                }
                Icon(
                    painter = painterResource(2131231048),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = LocalThemeColors.current.textSecondary
                )
            }
        }
    }
}
