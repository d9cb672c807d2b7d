/*
 * Lazy-list item content that draws a divider, then a padded section header reusing the app bar's
 * scorecards string, with 20dp of space above it and 8dp below.
 */
package com.fenvilin.android.screens.leaderboard.accuracy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import resources.stringResource
import styles.sectionHeader

internal val AccuracyLeaderboardLambda2: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
    Spacer(Modifier.height(20.dp))
    val it: Modifier = Modifier.padding(horizontal = 12.dp)
    val text: String = stringResource(R.string.accuracy_practice_scorecards)
    val textStyle: TextStyle = MaterialTheme.typography.sectionHeader
    val h: Color = LocalAppColors.current.sectionHeaderText
    Text(text, it, h, style = textStyle)
    Spacer(Modifier.height(8.dp))
}
