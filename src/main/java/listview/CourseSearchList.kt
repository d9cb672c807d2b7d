/*
 * Renders the course search state either as a centred placeholder or as a lazy list of course
 * rows. When there are no courses, showLoader chooses between a spinner and the empty message with
 * its clear-filters button. Otherwise each course becomes a clickable row followed by a divider.
 * Taps are forwarded by course id or through the plain callbacks, and the composable keeps no
 * state of its own.
 */
package listview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.course.search.CourseListItemState
import app.course.search.CourseSearchListState
import app.theme2.LocalThemeColors
import com.regasoftware.fenvilin.R

/**
 * The course search results: one row per course (name, location and holes, rating and tags, and
 * the wishlist button where the course can be wishlisted). With no courses and no load running it
 * shows the empty state, whose button clears the filters.
 */
@Composable
fun SharedTransitionScope.CourseSearchList(
    state: CourseSearchListState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onCourseInfoClicked: (Int) -> Unit,
    onCourseWishlistClicked: (Int) -> Unit,
    onClearFiltersClicked: () -> Unit,
) {
    val colors = LocalThemeColors.current
    // Elements are not type-checked by this cast; each one is used as a CourseListItemState only
    // when its row is composed.
    @Suppress("UNCHECKED_CAST")
    val courses = state.courseList as List<CourseListItemState>
    // An empty list while showLoader is set means a load is still running, so the spinner replaces
    // the empty message; a non-empty list is shown even while loading.
    if (courses.isEmpty()) {
        Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (state.showLoader) {
                CircularProgressIndicator()
            } else {
                Text(stringResource(R.string.course_search_empty_title), color = colors.textPrimary)
                Text(stringResource(R.string.course_search_empty_body), Modifier.padding(vertical = 8.dp), color = colors.textSecondary)
                OutlinedButton(onClick = onClearFiltersClicked) { Text(stringResource(R.string.course_search_clear_filters)) }
            }
        }
        // Returning here keeps the list below from ever being composed alongside the placeholder.
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Keying by courseId keeps each row's state with its course when the results reorder;
        // LazyColumn requires these keys to be unique.
        items(courses, key = { it.courseId }) { course ->
            Row(
                Modifier.fillMaxWidth().clickable { onCourseInfoClicked(course.courseId) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) takes the width the wishlist button leaves, so long names wrap
                // instead of pushing the button out.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    val nameAndLocation = course.nameAndLocation
                    Text(nameAndLocation.name, color = colors.textPrimary)
                    val holes = "${nameAndLocation.holeCount} ${stringResource(R.string.all_holes)}"
                    // listOfNotNull drops a null location, leaving just the holes text; with a
                    // location, 18 holes gives the location, a dot, then "18" and the holes
                    // string.
                    Text(listOfNotNull(nameAndLocation.location, holes).joinToString(" · "), color = colors.textSecondary)
                    // The rating always comes first, then the duration when non-null, then every
                    // tag; a rating of 4.5, no duration and tags A and B gives "★ 4.5 · A · B".
                    Text((listOf("★ ${course.rating.roundedRating}") + listOfNotNull(course.durationText) + course.tags).joinToString(" · "), color = colors.textSecondary)
                }
                // The button is left out entirely when the course cannot be wishlisted;
                // isWishlisted only changes its tint.
                if (course.canWishlist) {
                    IconButton(onClick = { onCourseWishlistClicked(course.courseId) }) {
                        Icon(
                            painterResource(R.drawable.ic_wishlist),
                            stringResource(R.string.course_list_wishlist),
                            tint = if (course.isWishlisted) colors.accent else colors.iconSecondary,
                        )
                    }
                }
            }
            // The divider is emitted inside each item, so it scrolls with its row and also follows
            // the last one.
            HorizontalDivider(color = colors.divider)
        }
    }
}
