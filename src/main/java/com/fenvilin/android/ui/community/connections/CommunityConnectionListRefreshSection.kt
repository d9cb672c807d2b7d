/*
 * Shows the error state used when the first load of the connections list fails. The icon depends
 * on the type of exception.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.fenvilin.android.ui.home.ErrorState
import errors.ErrorIcon
import java.net.UnknownHostException

@Composable
private fun CommunityConnectionListRefreshSection(
    loadState: LoadState.Error,
    onRetry: () -> Unit
) {
    // Only `UnknownHostException` selects the network icon. For example, a failed host lookup
    // shows Network, while a timeout or server error shows Default. The two paddings stack, giving
    // 40dp on top and sides and 48dp at the bottom.
    ErrorState(
        icon = if(loadState.error is UnknownHostException) ErrorIcon.Network else ErrorIcon.Default,
        onRetry = onRetry,
        modifier = Modifier
            .padding(40.dp)
            .padding(bottom = 8.dp)
    )
}
