/*
 * Renders a full-width section header row meant to be an item in a lazy list. The row holds a
 * localized heading followed by a small decorative icon. Its background, text color and icon tint
 * are all read from LocalThemeColors.current, so the header follows the active theme.
 */
package com.fenvilin.android.screens.leaderboard.select.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.sectionHeader

/**
 * LazyItemScope is the receiver, so this block can only be invoked inside a lazy list item.
 * Background is applied before padding, so the theme color also fills the padded edges.
 */
internal val SelectLayoutLeaderboardLambda2: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .background(color = LocalThemeColors.current.background)
            .fillMaxWidth()
            .padding(start = 12.dp, top = 28.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.course_layout_smart_layouts),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.sectionHeader
        )
        // Puts a fixed 4dp gap between the heading text and the icon.
        Spacer(modifier = Modifier.width(4.dp))
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // announce only the heading text.
        Icon(
            painter = painterResource(R.drawable.ic_smart_layouts),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalThemeColors.current.iconTint
        )
    }
}
