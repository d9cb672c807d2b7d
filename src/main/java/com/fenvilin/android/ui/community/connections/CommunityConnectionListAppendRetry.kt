/*
 * Shows the row that appears at the end of a paged connections list when loading the next page has
 * failed. The row holds an error message and a retry button. Tapping the button calls `retry` on
 * the same `LazyPagingItems` that failed, so the row's only state is that paging handle.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import buttonconfig.ButtonConfig
import buttonconfig.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.AppColors
import com.fenvilin.android.ui.buttons.AppButton
import designsystem.captionText
import app.community.CommunityConnection as ConnectionModel

@Composable
internal fun CommunityConnectionListAppendRetry(pagingItems: LazyPagingItems<ConnectionModel>) {
    // The 8dp bottom padding adds to the 20dp spacers above and below the row, so the block sits
    // 20dp below the last item and ends 28dp above the container's bottom edge.
    Column(
        modifier = Modifier.padding(bottom = 8.dp)
    ) {
        Spacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` gives the message whatever width is left after the 12dp side padding,
            // the 16dp gap and the button. A long translation therefore wraps instead of pushing
            // the button off screen.
            Text(
                text = stringResource(R.string.all_network_error),
                modifier = Modifier.weight(1f),
                color = AppColors.primaryText,
                style = MaterialTheme.typography.captionText()
            )
            Spacer(Modifier.width(16.dp))
            // Paging's `retry` repeats the load that failed. If the retry fails again, the append
            // state goes back to Error and this row is shown again.
            AppButton(
                ButtonConfig(ButtonStyle.Primary, stringResource(R.string.all_retry)),
                onClick = { pagingItems.retry() }
            )
        }
        Spacer(Modifier.height(20.dp))
    }
}
