/*
 * Holds a composable for a lazy-list item that shows a full-width placeholder row saying that no
 * rounds have been played. The row has a title line in the main text color above a message line in
 * the secondary text color.
 */
package com.fenvilin.android.screens.leaderboard.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import androidx.compose.ui.res.stringResource
import app.theme2.bodyStyle
import app.theme2.titleStyle

internal object SelectLeaderboardLambda6 {
    val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .background(LocalThemeColors.current.background, RectangleShape)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the column take all the row width left after padding, so long
            // messages wrap inside the row instead of pushing past it.
            Column(modifier = Modifier.weight(1.0f, fill = true)) {
                Text(
                    text = stringResource(R.string.leaderboard_no_rounds_played),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.titleStyle()
                )
                // Uses the secondary text color and body style so the explanation reads as less
                // prominent than the title above.
                Text(
                    text = stringResource(R.string.leaderboard_no_rounds_played_msg),
                    color = LocalThemeColors.current.textSecondary(),
                    style = MaterialTheme.typography.bodyStyle()
                )
            }
        }
    }
}
