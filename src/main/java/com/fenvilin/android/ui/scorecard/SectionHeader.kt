package com.fenvilin.android.ui.scorecard

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalThemeColors
import app.theme2.text

/**
 * A list section's title; callers set the inset through the modifier.
 */
@Composable
fun SectionHeader(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = LocalThemeColors.current.text,
        style = MaterialTheme.typography.titleMedium
    )
}
