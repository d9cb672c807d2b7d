/*
 * Holds a composable for a lazy-list item that draws a theme-colored divider, the same as
 * SelectLeaderboardLambda3.
 */
package com.fenvilin.android.screens.leaderboard.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors

internal object SelectLeaderboardLambda5 {
    val content: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            color = LocalThemeColors.current.divider()
        )
    }
}
