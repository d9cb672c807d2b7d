/*
 * Holds a header string and emits Header with it when invoked in composition.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.runtime.Composable

private class HeaderContent(private val text: String) {
    @Composable
    operator fun invoke() {
        Header(text)
    }
}
