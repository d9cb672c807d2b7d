/*
 * Stores a string and renders it through HoleThrowText when invoked.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composable

class HoleThrowTextContent(private val text: String) {
    @Composable
    operator fun invoke() {
        HoleThrowText(text)
    }
}
