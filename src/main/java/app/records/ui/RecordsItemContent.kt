/*
 * Holds fixed lazy-list item lambdas for the records list: a section header plus empty, loading
 * and error placeholders from LeaderboardSelectorsKt. Each is a val in an object, so one lambda
 * instance is created and reused wherever it is used.
 */
package app.records.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens2.ScreenComposables
import com.fenvilin.android.R
import leaderboard.ui.LeaderboardSelectorsKt

internal object RecordsItemContent {
    /**
     * Wraps the header and its spacer in a Column so both render as a single lazy item.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Column {
            ScreenComposables.SectionHeader(
                stringResource(R.string.header),
                Modifier.padding(horizontal = 12.dp)
            )
            Spacer(Modifier.height(8.dp))
        }
    }

    /**
     * Renders the empty-state placeholder with 16 dp vertical padding, like the loading and error
     * items.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        LeaderboardSelectorsKt.emptyState(
            Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
        )
    }

    /**
     * Renders the loading indicator.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        LeaderboardSelectorsKt.loadingIndicator(
            Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
        )
    }

    /**
     * Renders the error state.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        LeaderboardSelectorsKt.errorState(
            Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
        )
    }
}
