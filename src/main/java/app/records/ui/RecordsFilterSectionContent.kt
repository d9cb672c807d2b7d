/*
 * Builds lazy-list item content for the records leaderboard filters, reading each filter's state
 * from RecordsLeaderboardScreenState and passing user actions to the supplied onAction callback.
 */
package app.records.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.AppUtils
import leaderboard.ui.LeaderboardSelectorsKt

internal object RecordsFilterSectionContent {
    /**
     * Returns a lambda instead of drawing directly, so the caller can hand it to a lazy list as an
     * item; the 8 dp spacer separates it from the next item.
     */
    fun playerFilter(
        state: RecordsLeaderboardScreenState,
        onAction: (Any) -> Unit
    ): @Composable LazyItemScope.() -> Unit = {
        LeaderboardSelectorsKt.playerFilter(
            state.playerFilterState,
            onAction,
            Modifier.padding(horizontal = 12.dp)
        )

        Spacer(Modifier.height(8.dp))
    }

    /**
     * Pads 12 dp above and 8 dp below, while playerFilter pads only below.
     */
    fun typeFilter(
        state: RecordsLeaderboardScreenState,
        onAction: (Any) -> Unit
    ): @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))

        AppUtils.RecordTypeFilter(
            state.typeFilterState,
            onAction,
            Modifier.padding(horizontal = 12.dp)
        )
        Spacer(Modifier.height(8.dp))
    }
}
