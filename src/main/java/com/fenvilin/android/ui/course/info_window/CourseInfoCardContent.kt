/*
 * Lays out a course info card from top to bottom: a header, a horizontal row of search chips, an
 * optional title, optional ribbon badges, either a wishlist line or a played-count line, and a
 * bottom row. The bottom row holds the condition status on the left and the action buttons plus a
 * chevron on the right. Each optional block brings its own leading spacer, so a missing block
 * leaves no gap behind it.
 */
package com.fenvilin.android.ui.course.info_window

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import apptheme.bodyStyle
import apptheme.headerStyle
import apptheme.statusStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.course.CourseActionButtons
import com.fenvilin.android.ui.course.CourseHeader
import com.fenvilin.android.ui.course.badges.RibbonBadges
import com.fenvilin.android.ui.course.search.SearchChip
import com.fenvilin.android.utils.ext.isNotNullOrBlank
import mapinfo.CourseInfoState

/**
 * Body of the course info card, shown for each [CourseInfoState] inside the card's AnimatedContent.
 */
@Composable
internal fun AnimatedContentScope.CourseInfoCardContent(
    state: CourseInfoState,
) {
    Column {
        CourseHeader(state.header, MaterialTheme.typography.headerStyle)
        // An empty items list is the only case that drops this gap; the LazyRow below is still
        // emitted, just with no items.
        if (state.items.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
        }
        LazyRow(verticalAlignment = Alignment.CenterVertically) {
            state.items.forEachIndexed { index, content ->
                item {
                    SearchChip(item = content)
                    // Each gap sits inside an item after its chip and is left off the last item,
                    // so three chips get two 4dp gaps.
                    if (index != state.items.lastIndex) {
                        Spacer(Modifier.width(4.dp))
                    }
                }
            }
        }
        if (state.title.isNotNullOrBlank()) {
            Spacer(Modifier.height(12.dp))
            Text(
                state.title,
                color = LocalAppColors.current.secondaryText,
                style = MaterialTheme.typography.bodyStyle,
            )
        }
        if (state.badges != null) {
            Spacer(Modifier.height(12.dp))
            RibbonBadges(badges = state.badges)
        }
        // Wishlist status takes priority: a wishlisted course never shows its played count. The
        // played line appears only when the course is not wishlisted and playedCount is above
        // zero, so zero plays shows neither line.
        if (state.isWishlisted) {
            Spacer(Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_wishlist),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalAppColors.current.accent,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    stringResource(R.string.wishlisted),
                    color = LocalAppColors.current.mutedText,
                    style = MaterialTheme.typography.bodyStyle,
                )
            }
        } else if (state.playedCount > 0) {
            // This block uses an 8dp gap instead of the 12dp gap used before the other blocks.
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_check),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalAppColors.current.accent,
                )
                Spacer(Modifier.width(4.dp))
                // The count is passed twice, once to choose the plural form and once as the format
                // argument, so 3 plays selects the plural form and fills it with 3.
                Text(
                    pluralStringResource(R.plurals.played_d_times, state.playedCount, state.playedCount),
                    color = LocalAppColors.current.mutedText,
                    style = MaterialTheme.typography.bodyStyle,
                )
            }
        }
        // The bottom row is always shown, whichever optional blocks came before it.
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both the label text and its colour come from resource IDs held by conditions.
            val status = state.conditions
            Text(
                stringResource(status.labelRes),
                color = colorResource(status.colorRes),
                style = MaterialTheme.typography.statusStyle,
            )
            Spacer(Modifier.width(4.dp))
            // weight(1f) gives this row all the width left after the status label, and End
            // arrangement pushes the action buttons and chevron to the right edge.
            Row(
                modifier = Modifier.weight(1f, fill = true),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (state.actions != null) {
                    CourseActionButtons(state.actions)
                }
                // The chevron is drawn even when actions is null, so the row always ends with it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = LocalAppColors.current.mutedText,
                )
            }
        }
    }
}
