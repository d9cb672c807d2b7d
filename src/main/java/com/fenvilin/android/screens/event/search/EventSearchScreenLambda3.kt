/*
 * Supplies a composable lazy-list item body that adds 24 dp of blank vertical space.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver means this can only be invoked from a lazy list item.
 */
val EventSearchScreenLambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}
