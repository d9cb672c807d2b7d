/*
 * Holds a composable for a lazy-list item that draws the section header for top scores by course
 * layout, using the top_scores_by_course_layout string.
 */
package com.fenvilin.android.screens.leaderboard.select

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import androidx.compose.ui.res.stringResource
import app.theme2.headerStyle

internal object SelectLeaderboardLambda4 {
    /**
     * Uses the same padding, color and header style as SelectLeaderboardLambda2, so change both
     * together or the two section headers will look different.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.leaderboard_top_scores_by_course_layout),
            modifier = Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 8.dp),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.headerStyle()
        )
    }
}
