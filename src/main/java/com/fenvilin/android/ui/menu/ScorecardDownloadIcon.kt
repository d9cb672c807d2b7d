/*
 * Composable singleton that draws the download icon at 20 dp. Its tint is read from the current
 * theme's text color on each composition, so the icon follows theme changes.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.text

internal object ScorecardDownloadIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and any label has to come from text next to it.
        Icon(
            painter = painterResource(id = R.drawable.ic_download),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalThemeColors.current.text,
        )
    }
}
