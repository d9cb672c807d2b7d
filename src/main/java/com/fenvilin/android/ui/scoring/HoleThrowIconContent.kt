/*
 * Stores a drawable resource id and renders it through HoleThrowIcon when invoked.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.runtime.Composable

class HoleThrowIconContent(private val resId: Int) {
    @Composable
    operator fun invoke() {
        HoleThrowIcon(resId)
    }
}
