/*
 * Renders a course's accessibility section in Compose: a fixed title, then content chosen by the
 * Course.Accessibility value in AccessibilitySectionState. Wheelchair and limited courses show the
 * optional description, then one or two icon rows from AccessibilityRow. Each row takes its icon
 * and label resources from the iconRes and labelRes extensions. Courses that are not accessible
 * show one secondary-colored sentence instead.
 */
package app.course.accessibility

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.style14Regular
import app.theme2.style20Tight
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import com.fenvilin.android.data.course.Course

@Composable
fun AccessibilitySection(state: AccessibilitySectionState, modifier: Modifier = Modifier) {
    val accessibility = state.accessbility
    val description = state.description
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.title_accessibility),
            modifier = Modifier,
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.style20Tight
        )
        Spacer(modifier = Modifier.height(12.dp))
        // A WHEELCHAIR course lists both the wheelchair and the limited row, while a LIMITED
        // course lists only the limited row.
        when (accessibility) {
            // Not-accessible courses show only this sentence, and any description in the state is
            // not displayed.
            Course.Accessibility.NOT_ACCESSIBLE -> {
                Text(
                    text = stringResource(id = R.string.text_not_accessible),
                    color = LocalThemeColors.current.textSecondary,
                    style = MaterialTheme.typography.style14Regular
                )
            }
            Course.Accessibility.WHEELCHAIR -> {
                // The description and its 12dp gap appear only when description is non-null;
                // otherwise the rows start right after the title spacer.
                description?.let {
                    Text(
                        text = it,
                        color = LocalThemeColors.current.textPrimary,
                        style = MaterialTheme.typography.style14Regular
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Both rows are drawn in this order with 8dp between them, so a wheelchair course
                // is also shown as having limited access.
                AccessibilityRow(accessibility = Course.Accessibility.WHEELCHAIR)
                Spacer(modifier = Modifier.height(8.dp))
                AccessibilityRow(accessibility = Course.Accessibility.LIMITED)
            }
            Course.Accessibility.LIMITED -> {
                description?.let {
                    Text(
                        text = it,
                        color = LocalThemeColors.current.textPrimary,
                        style = MaterialTheme.typography.style14Regular
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // In this branch accessibility is LIMITED, so this draws the same row as passing
                // Course.Accessibility.LIMITED.
                AccessibilityRow(accessibility = accessibility)
            }
        }
    }
}

@Composable
fun AccessibilityRow(accessibility: Course.Accessibility) {
    // Each row is indented 16dp, then has a 20dp icon and a 12dp gap, so the labels of stacked
    // rows line up.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(16.dp))
        // The icon has a null content description, so screen readers take the row's meaning from
        // the label text alone.
        Icon(
            painter = painterResource(id = accessibility.iconRes()),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalThemeColors.current.textSecondary
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(id = accessibility.labelRes()),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.style14Regular
        )
    }
}

/** The icon of an accessibility row: the wheelchair for WHEELCHAIR, the terrain for the others. */
fun Course.Accessibility.iconRes(): Int =
    if (this == Course.Accessibility.WHEELCHAIR) R.drawable.ic_wheelchair_accessible else R.drawable.ic_terrain

/** The label of an accessibility row. */
fun Course.Accessibility.labelRes(): Int = when (this) {
    Course.Accessibility.WHEELCHAIR -> R.string.course_accessibility_wheelchair
    Course.Accessibility.LIMITED -> R.string.course_accessibility_limited
    // In this file, rows are only built for WHEELCHAIR and LIMITED. This branch maps to the same
    // string that AccessibilitySection shows for not-accessible courses.
    Course.Accessibility.NOT_ACCESSIBLE -> R.string.text_not_accessible
}
