/*
 * Lays out a left-aligned title block: a primary-colored title above a secondary-colored subtitle,
 * with both colors read from the current theme. One function takes a nullable subtitle and the
 * other a required one.
 */
package app.map.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.theme2.LocalThemeColors
import app.theme2.style12Heavy
import app.theme2.style14Regular

@Composable
internal fun CommunityScorecardMapContent(courseName: String, layoutName: String?) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = courseName,
            color = LocalThemeColors.current.textPrimary(),
            style = MaterialTheme.typography.style14Regular,
        )
        // A null layout name removes the second Text, so the column shows one line instead of
        // keeping space for an empty subtitle.
        if (layoutName != null) {
            Text(
                text = layoutName,
                color = LocalThemeColors.current.secondaryText(),
                style = MaterialTheme.typography.style12Heavy,
            )
        }
    }
}

// Same layout as above, but the subtitle is always shown.
@Composable
internal fun TitleAndSubtitleContent(title: String, subtitle: String) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title,
            color = LocalThemeColors.current.textPrimary(),
            style = MaterialTheme.typography.style14Regular,
        )
        // Unlike the function above, this Text is always composed, even for an empty subtitle.
        Text(
            text = subtitle,
            color = LocalThemeColors.current.secondaryText(),
            style = MaterialTheme.typography.style12Heavy,
        )
    }
}
