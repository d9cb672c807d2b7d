package com.fenvilin.android.ui.sheets.community.report_profile

import app.theme2.textStyle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import com.regasoftware.fenvilin.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

/**
 * Lazy-list header item with the same layout as the post report: 16dp above and 4dp below the
 * prompt.
 */
internal val ReportProfileLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
    Text(text = stringResource(R.string.all_choose_all_that_apply), modifier = Modifier.fillMaxWidth(1F), color = LocalThemeColors.current.textColor(), style = MaterialTheme.typography.textStyle)
    Spacer(modifier = Modifier.height(4.dp))
}
