package com.fenvilin.android.ui.sheets.community.report_post

import typography.AppThemeTypography
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ThemeLocals
import com.regasoftware.fenvilin.R
import strings.stringResource

/**
 * Placeholder content for the report text field. The cast throws unless the theme provides
 * AppThemeTypography.
 */
internal val ReportPostLambda2: @Composable () -> Unit = {
    Text(text = stringResource(R.string.report_text_field_placeholder), color = ThemeLocals.LocalAppColors.current.placeholderText(), style = (LocalTypography.current as AppThemeTypography).textStyle)
}
