/*
 * Shows the empty-connections view with a retry callback, after a 24dp spacer above it.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun CommunityConnectionListRetrySection(
    onRetry: () -> Unit
) {
    Spacer(Modifier.height(24.dp))
    // The chained paddings give 40dp on top and sides and 48dp at the bottom.
    CommunityEmptyConnections(
        modifier = Modifier
            .padding(40.dp)
            .padding(bottom = 8.dp),
        onRetry = onRetry
    )
}
