/*
 * Shows one line of text in a row, using the body-medium style and the theme's primary text color,
 * cut with an ellipsis when it does not fit.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenvilin.android.theme.LocalAppColors

@Composable
internal fun RowScope.ScoringStatsTextContent(
    text: String,
) {
    val style = MaterialTheme.typography.bodyMedium
    Text(
        modifier = Modifier
            .weight(1f, false),
        text = text,
        color = LocalAppColors.current.primaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}
