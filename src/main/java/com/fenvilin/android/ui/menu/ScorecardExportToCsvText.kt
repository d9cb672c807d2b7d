/*
 * Composable singleton that shows the localized export-to-CSV label. Its color comes from the
 * current theme's text color, so it matches the download icon beside it.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.text

internal object ScorecardExportToCsvText : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.scorecard_export_to_csv),
            color = LocalThemeColors.current.text,
        )
    }
}
