/*
 * Resolves the two string resources of an EmptyStateStrings and stacks them in a column that fills
 * the width, with the subtitle in the theme's secondary text colour.
 */
package com.fenvilin.android.ui.misc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import emptystate.EmptyStateStrings

/** A list's empty state: its title over a secondary subtitle, centred. */
@Composable
fun EmptyState(strings: EmptyStateStrings, modifier: Modifier = Modifier) {
    // Width and padding are chained after the caller's modifier, so they apply on top of it;
    // spacedBy adds 4 dp between title and subtitle only, not around them.
    Column(
        modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column centres each Text as a block, while TextAlign.Center keeps wrapped lines
        // centred too.
        Text(stringResource(strings.titleRes), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(
            stringResource(strings.subtitleRes),
            color = LocalThemeColors.current.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
