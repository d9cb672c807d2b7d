/*
 * Supplies a lazy-list item that shows the scorecard finalize message as medium body text, with a
 * fixed 10 dp gap above it.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.text

/**
 * The color is read from LocalThemeColors.current when the item composes, so it follows the theme
 * provided above the list. The 16 dp horizontal padding insets only the text, not the spacer.
 */
internal val EventScoreConfirmationMessageItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(10.dp))
    Text(
        text = stringResource(R.string.scorecard_finalize_message),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalThemeColors.current.text,
        style = MaterialTheme.typography.bodyMedium
    )
}
