/*
 * Draws a course layout's details as children of a flow row. It shows either a difficulty label
 * or, for classic layouts, a fixed string, then play time, the length with a tilted arrow icon,
 * and an elevation header. Each part appears only when its field is present. Every part except the
 * last is followed by a 12dp spacer, so wrapped items keep even gaps.
 */
package course.layout.state

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * Implementing the composable receiver-lambda type lets an instance be passed directly as a flow
 * row content block.
 */
class CourseLayoutDetailsContent(
    val item: LayoutDetailsRowState,
    val showSmartLayouts: Boolean,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Classic layouts never show the difficulty label, even when an indicator is set.
        if (item.isClassicLayout) {
            Text(
                text = stringResource(2131887814),
                color = AppTheme.colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.width(12.dp))
        } else {
            item.difficultyIndicatorState?.let {
                DifficultyLabel(it)
                Spacer(Modifier.width(12.dp))
            }
        }

        // A null field drops its text and its spacer together, leaving no empty gap.
        item.timeToPlay?.let {
            Text(
                text = it,
                color = AppTheme.colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.width(12.dp))
        }
        item.lengthText?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Arrow icon turned by -45 degrees in front of the text
                Icon(
                    painter = painterResource(2131231280),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp).rotate(-45.0f),
                    tint = AppTheme.colors.textSecondary,
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    text = it,
                    color = AppTheme.colors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // This spacer sits inside the Row, so the arrow, the text and the gap wrap as one
                // unit.
                Spacer(Modifier.width(12.dp))
            }
        }
        // This part is drawn last with no trailing spacer, and its third argument is passed as
        // null.
        item.convertedDistance?.let { ElevationHeader(it, showSmartLayouts, null) }
    }
}
