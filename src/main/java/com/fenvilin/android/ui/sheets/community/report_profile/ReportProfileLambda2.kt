package com.fenvilin.android.ui.sheets.community.report_profile

import app.theme2.textStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import com.regasoftware.fenvilin.R
import androidx.compose.ui.res.stringResource

/**
 * Placeholder for the profile report details field, drawn in the placeholder colour.
 */
internal val ReportProfileLambda2: @Composable () -> Unit = {
    Text(text = stringResource(R.string.community_profile_report_additional_details_placeholder), color = LocalThemeColors.current.placeholderText(), style = MaterialTheme.typography.textStyle)
}
