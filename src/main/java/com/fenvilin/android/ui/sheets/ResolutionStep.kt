/*
 * Lays out one resolution step as a row: the number followed by a period, then the step's text 8dp
 * after it, both in the theme text colour and body style.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.text

/**
 * One numbered step of an issue's resolution, inset 12dp like the issue description above it.
 */
@Composable
internal fun ResolutionStep(number: Int, text: String, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier, so the 12dp horizontal inset applies either
    // way.
    Row(modifier = (modifier ?: Modifier).padding(horizontal = 12.dp)) {
        Text(
            text = "$number.",
            modifier = Modifier.padding(end = 8.dp),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = text,
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
