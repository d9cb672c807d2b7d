package com.fenvilin.android.ui.sheets.community.report_post

import typography.AppThemeTypography
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ThemeLocals
import com.regasoftware.fenvilin.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import strings.stringResource

/**
 * Header item for a lazy list: 16dp of space above and 4dp below the full-width prompt. The cast
 * throws ClassCastException unless the provided LocalTypography is AppThemeTypography.
 */
internal val ReportPostLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
    Text(text = stringResource(R.string.all_choose_all_that_apply), modifier = Modifier.fillMaxWidth(1F), color = ThemeLocals.LocalAppColors.current.textColor(), style = (LocalTypography.current as AppThemeTypography).textStyle)
    Spacer(modifier = Modifier.height(4.dp))
}
