package com.fenvilin.android.ui.sheets.community.report_profile

import typography.AppThemeTypography
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ThemeLocals
import com.regasoftware.fenvilin.R
import strings.stringResource

/**
 * Placeholder for the profile report details field, drawn in the placeholder colour. The cast
 * needs AppThemeTypography to be provided.
 */
internal val ReportProfileLambda2: @Composable () -> Unit = {
    Text(text = stringResource(R.string.community_profile_report_additional_details_placeholder), color = ThemeLocals.LocalAppColors.current.placeholderText(), style = (LocalTypography.current as AppThemeTypography).textStyle)
}
