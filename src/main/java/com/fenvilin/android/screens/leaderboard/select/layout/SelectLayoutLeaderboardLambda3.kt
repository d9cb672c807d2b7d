/*
 * Renders a lazy-list section header row that holds only a localized heading, with no icon. Its
 * background, padding and typography match the smart-layouts header in this package, so the
 * sections line up visually.
 */
package com.fenvilin.android.screens.leaderboard.select.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.sectionHeader

/**
 * Modifier order matters: background comes before padding, so the color covers the 12dp sides, the
 * 28dp top and the 8dp bottom as well as the text area.
 */
internal val SelectLayoutLeaderboardLambda3: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .background(color = LocalThemeColors.current.background)
            .fillMaxWidth()
            .padding(start = 12.dp, top = 28.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color and style come from the theme and the sectionHeader typography, so changing either
        // restyles every header that uses them.
        Text(
            text = stringResource(R.string.course_layout_classic_layouts),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.sectionHeader
        )
    }
}
