/*
 * Holds a composable lambda, usable only as lazy list item content, that inserts an empty row 12
 * dp tall into the list.
 */
package com.fenvilin.android.screens.scorecard.ralreno

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spacing.Spacer

internal val RalreNoLambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
}
