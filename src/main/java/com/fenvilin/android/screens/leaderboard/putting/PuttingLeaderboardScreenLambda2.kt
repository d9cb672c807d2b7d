/*
 * Lazy list item that draws a themed divider, a 20 dp gap, the putting scorecards heading in
 * primary text color with 12 dp side padding, then an 8 dp gap.
 */
package com.fenvilin.android.screens.leaderboard.putting

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import strings.stringResource
import styles.textStyle

/**
 * Declared on LazyItemScope, so it needs that receiver and is meant to be passed as an item of a
 * lazy list.
 */
internal val PuttingLeaderboardScreenLambda2: @Composable LazyItemScope.() -> Unit = {
  HorizontalDivider(color = ThemeLocals.colors.current.dividerColor)

  Spacer(modifier = Modifier.height(20.dp))

  Text(
    text = R.string.putting_practice_putting_scorecards.stringResource,
    color = ThemeLocals.colors.current.primaryText,
    style = MaterialTheme.typography.textStyle(),
    modifier = Modifier.padding(horizontal = 12.dp),
  )

  Spacer(modifier = Modifier.height(8.dp))
}
