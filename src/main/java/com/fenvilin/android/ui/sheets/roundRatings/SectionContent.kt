/*
 * Holds a header, a description and an optional link callback, and when invoked in composition
 * passes all three unchanged to Section.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.runtime.Composable

private class SectionContent(
    private val header: String,
    private val description: String,
    private val onLinkClick: ((String) -> Unit)?
) {
    @Composable
    operator fun invoke() {
        Section(
            header = header,
            description = description,
            onLinkClick = onLinkClick
        )
    }
}
