/*
 * Holds reusable composable slots for lazy list items: a centered title row, a section header
 * under a divider, and loading, empty and error placeholders. Each is a LazyItemScope lambda, so a
 * caller can hand it directly to an item block.
 */
package leaderboard.longestthrows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.IconTextRow
import leaderboard.ui.emptyState
import leaderboard.ui.errorState
import leaderboard.ui.loadingIndicator
import theme.AppTheme
import theme.sectionHeader

internal object LeaderboardItemContent {
    /**
     * Centering applies to the column's children, so the icon row sits in the middle of the item
     * width.
     */
    val title: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text comes from a string resource looked up by its numeric id.
            IconTextRow(
                text = stringResource(2131888290),
                modifier = Modifier.padding(horizontal = 12.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    /**
     * The divider separates this header from the item before it, with 20 dp of space before the
     * label and 8 dp after.
     */
    val sectionHeader: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(2131887843),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = AppTheme.colors.sectionHeaderText,
            style = MaterialTheme.typography.sectionHeader,
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * The loading, empty and error slots use identical padding, so swapping one for another keeps
     * the content in the same place.
     */
    val loading: @Composable LazyItemScope.() -> Unit = {
        loadingIndicator(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
    }

    val empty: @Composable LazyItemScope.() -> Unit = {
        emptyState(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
    }

    val error: @Composable LazyItemScope.() -> Unit = {
        errorState(Modifier.padding(horizontal = 12.dp, vertical = 16.dp))
    }
}
