/*
 * Shows the report text field's localized placeholder text in the theme's placeholder colour,
 * using the bodyMedium style.
 */
package com.fenvilin.android.ui.sheets.event.report

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors

object ReportTextFieldPlaceholder {
    @Composable
    operator fun invoke() {
        // It takes no arguments, so callers cannot change the text or the style.
        Text(
            text = stringResource(R.string.report_text_field_placeholder),
            color = LocalThemeColors.current.placeholderText(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
