/*
 * Lazy-list item that inserts a fixed 28dp gap of empty vertical space between the list items
 * around it.
 */
package com.fenvilin.android.screens.intro

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val IntroScreenLambda3: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.height(28.dp)
    Spacer(modifier = modifier)
}
