/*
 * Adds an empty spacer 80 dp tall as one item of a lazy list.
 */
package com.fenvilin.android.screens.putting.scorecards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As a LazyItemScope extension, it can only be called inside a lazy list item's content.
 */
@Composable
private fun LazyItemScope.PuttingScorecardsScreenLambda2() {
    Spacer(modifier = Modifier.height(80.dp))
}
