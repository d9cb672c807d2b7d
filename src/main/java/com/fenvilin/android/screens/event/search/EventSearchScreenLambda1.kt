/*
 * Holds a composable that shows the localized string event_search_where_page_title as body-large
 * text, padded 12 dp on each side and 24 dp above and below.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors

/**
 * The text color is read from LocalThemeColors during composition, so it follows whatever theme
 * colors an enclosing provider supplies.
 */
val EventSearchScreenLambda1: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.event_search_where_page_title),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp),
        color = LocalThemeColors.current.text,
        style = MaterialTheme.typography.bodyLarge,
    )
}
