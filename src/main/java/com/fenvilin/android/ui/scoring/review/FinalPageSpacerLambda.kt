/*
 * Holds a composable lazy-list item body that adds a single Spacer 16 dp tall, giving a fixed
 * vertical gap between list items.
 */
package com.fenvilin.android.ui.scoring.review

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val finalPageSpacer: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(16.dp))
}
