/*
 * Adds the ratings screen's rows to a lazy list in three parts. First comes one histogram row per
 * rating bucket, then one header item with the count and sort chips (or a no-ratings message),
 * then one row per course rating. Clicks are reported upward as ordinals and ids. Selection, sort
 * order and ratings all come from RatingsScreenState and are never changed here.
 */
package ratings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reviews2.RatingHistogramState.RatingBucket
import chipmodel.ChipItem
import com.fenvilin.android.R
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState
import com.fenvilin.android.ui.chips.FenviLinChip

/**
 * The player's ratings as list items: the histogram of the rating buckets (a tap filters by one),
 * the count with the sort choice, then one row per rating.
 */
fun LazyListScope.ratingsItems(
    state: RatingsScreenState,
    onBucketClicked: (Int) -> Unit,
    onSortTypeClicked: (Int) -> Unit,
    onEditClicked: (Int, Int) -> Unit,
    onCourseClicked: (Int) -> Unit,
) {
    // Counts how often each bucket appears in frequencyList; one bucket listed twice and another
    // once gives counts of 2 and 1.
    val counts = state.histogramState.frequencyList.groupingBy { it }.eachCount()
    // The largest count scales every bar, and is 0 when the list is empty.
    val most = counts.values.maxOrNull() ?: 0
    // Highest bucket first, as a histogram of stars reads.
    items(RatingBucket.entries.reversed()) { bucket ->
        val count = counts[bucket] ?: 0
        val selected = bucket == state.histogramState.selectedBucket
        Row(
            Modifier.fillMaxWidth().clickable { onBucketClicked(bucket.ordinal) }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is the bucket's ordinal plus one, so the first entry is labelled 1.
            Text("${bucket.ordinal + 1}", Modifier.width(16.dp))
            // With no bucket selected every star is coloured; once a bucket is selected, only its
            // star keeps the primary colour.
            Icon(Icons.Filled.Star, null, Modifier.size(16.dp), tint = starTint(selected || state.histogramState.selectedBucket == null))
            // Each bar is its count over the largest: counts 2 and 1 give a full and a half bar,
            // and with no counts every bar stays empty rather than dividing by zero.
            LinearProgressIndicator(
                progress = { if (most == 0) 0f else count.toFloat() / most },
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            )
            Text("$count")
        }
    }
    item {
        if (state.totalRatings == 0) {
            Text(stringResource(R.string.no_ratings), Modifier.padding(vertical = 16.dp))
        } else {
            Column(Modifier.padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("${stringResource(R.string.course_ratings_title)}: ${state.ratingStates.size}")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per sort type, with the current type marked selected; a click
                    // reports the type's ordinal.
                    RatingsScreenState.SortType.entries.forEach { type ->
                        FenviLinChip(ChipItem(sortLabel(type), type, type == state.sortType)) { onSortTypeClicked(type.ordinal) }
                    }
                }
            }
        }
    }
    // Each element must be a CourseRating or the cast throws; keys are course ids, so each course
    // may appear once.
    items(state.ratingStates.map { it as CourseRating }, key = { it.courseId }) { rating ->
        Column(Modifier.fillMaxWidth().clickable { onCourseClicked(rating.courseId) }.padding(vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                for (star in 1..5) {
                    // A star lights when its number is at most the rating plus 0.25: 3.8 lights
                    // four stars (4 <= 4.05), while 3.7 lights three (4 > 3.95).
                    Icon(Icons.Filled.Star, null, Modifier.size(16.dp), tint = starTint(star <= rating.overallRating + 0.25))
                }
                Text("%.1f".format(rating.overallRating), Modifier.weight(1f).padding(start = 8.dp))
                // A rating without a layout is edited with layout id 0.
                TextButton({ onEditClicked(rating.courseId, rating.layoutId ?: 0) }) { Text(stringResource(R.string.edit)) }
            }
            // A null or blank review adds no text line.
            rating.review?.takeIf { it.isNotBlank() }?.let { Text(it) }
        }
        HorizontalDivider()
    }
}

@Composable
private fun starTint(on: Boolean) =
    if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant

/**
 * The when lists both sort types without an else, so a new type won't compile until it gets a
 * label.
 */
@Composable
private fun sortLabel(type: RatingsScreenState.SortType): String = stringResource(
    when (type) {
        RatingsScreenState.SortType.RECENT -> R.string.course_rating_sort_most_recent
        RatingsScreenState.SortType.HELPFUL -> R.string.course_rating_sort_most_helpful
    }
)
