/*
 * Shows a persistent Material 3 rich tooltip over the given content to introduce the course search
 * filters and the newly added ones. Visibility lives in a tooltip state that is created from
 * showTooltip and then owned by the tooltip. The caller learns of dismissal through onDismiss,
 * which is reached either when that state reports it is hidden or when the close icon is tapped.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.ClickableIcon
import icons.DrawableIcon
import theme.appColors
import typography.emphasis

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseSearchFilterTooltip(
    showTooltip: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Being persistent, the tooltip does not hide itself after a timeout and stays until it is
    // dismissed; showTooltip only seeds visibility when this state is created.
    val tooltipState = rememberTooltipState(initialIsVisible = showTooltip, isPersistent = true)

    // Reports the dismissal once the tooltip is no longer visible.
    LaunchedEffect(tooltipState.isVisible) {
        // The effect also runs on first composition, so passing showTooltip as false calls
        // onDismiss right away.
        if (!tooltipState.isVisible) {
            onDismiss()
        }
    }

    // The rich tooltip position provider places the popup relative to the wrapped content, which
    // acts as the anchor.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
        tooltip = {
            RichTooltip {
                Column(
                    modifier = Modifier.padding(vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(verticalAlignment = Alignment.Bottom) {
                        // With weight 1f the title fills the width the row has left, which pushes
                        // the close icon to the end.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.course_search_filter_tooltip_title),
                            style = MaterialTheme.typography.emphasis,
                            color = appColors().titleText,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The click handler is remembered with onDismiss and tooltipState as keys,
                        // so the same lambda is reused until one of them changes.
                        ClickableIcon(
                            icon = DrawableIcon(R.drawable.ic_xmark),
                            tint = appColors().iconTint,
                            size = 16.dp,
                            onClick = remember(onDismiss, tooltipState) {
                                {
                                    // The caller is told first, and then the tooltip state is
                                    // hidden.
                                    onDismiss()
                                    tooltipState.dismiss()
                                }
                            },
                        )
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = stringResource(R.string.course_search_filter_tooltip_description),
                        style = MaterialTheme.typography.bodyMedium,
                        color = appColors().bodyText,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // A colon is added after the localized text to head the list of filters below
                    // it.
                    Text(
                        text = stringResource(R.string.all_new_on_fenvilin) + ":",
                        style = MaterialTheme.typography.emphasis,
                        color = appColors().bodyText,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // Each row is given its own icon and label resource, with spacing between the
                    // rows.
                    NewFilterRow(
                        icon = R.drawable.ic_stroller_friendly,
                        labelResId = R.string.course_services_stroller_friendly
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    NewFilterRow(
                        icon = R.drawable.ic_wheelchair_accessible,
                        labelResId = R.string.course_accessibility_wheelchair
                    )
                }
            }
        },
        state = tooltipState,
        modifier = modifier,
    ) {
        // The wrapped content is drawn in place and serves as the tooltip's anchor.
        content()
    }
}
