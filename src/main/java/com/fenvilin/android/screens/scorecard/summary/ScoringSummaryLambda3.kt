/*
 * Body of a lazy-list item made of nothing but a fixed 28dp vertical gap, used to space the
 * surrounding items apart.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ScoringSummaryLambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(28.dp))
}
