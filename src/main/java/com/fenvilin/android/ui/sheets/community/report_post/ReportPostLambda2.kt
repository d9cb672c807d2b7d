/*
 * Renders a single line of themed text from a string resource, for use as placeholder content.
 */
package com.fenvilin.android.ui.sheets.community.report_post

import app.theme2.textStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import com.regasoftware.fenvilin.R
import androidx.compose.ui.res.stringResource

/**
 * Takes no receiver, so it fits a plain composable slot; its colour is the theme's placeholder
 * colour rather than the text colour.
 */
internal val ReportPostLambda2: @Composable () -> Unit = {
    Text(text = stringResource(R.string.report_text_field_placeholder), color = LocalThemeColors.current.placeholderText(), style = MaterialTheme.typography.textStyle)
}
