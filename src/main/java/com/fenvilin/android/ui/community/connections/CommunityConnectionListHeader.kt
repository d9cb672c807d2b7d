/*
 * Draws a full-width title for a connections list, with the text taken from the string resource
 * that the current view type carries.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import com.fenvilin.android.theme.AppColors
import designsystem.bodyText

@Composable
private fun CommunityConnectionListHeader(type: CommunityConnectionsScreenState.ViewType) {
    // The 12dp padding is applied before `fillMaxWidth`, so it applies on all four sides and the
    // text fills the width that remains.
    Text(
        text = stringResource(type.titleRes),
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth(),
        color = AppColors.primaryText,
        style = MaterialTheme.typography.bodyText()
    )
}
