/*
 * Holds a text and an optional link callback, and when invoked in composition passes both
 * unchanged to Description.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.runtime.Composable

private class DescriptionContent(
    private val text: String,
    private val onLinkClick: ((String) -> Unit)?
) {
    @Composable
    operator fun invoke() {
        Description(
            text = text,
            onLinkClick = onLinkClick
        )
    }
}
