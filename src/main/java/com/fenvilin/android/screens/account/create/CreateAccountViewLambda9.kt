/*
 * Supplies one lazy-list item that inserts a 16 dp vertical gap.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CreateAccountViewLambda9 {
    /**
     * Because it lives on an object, this lambda is created once and the same instance is reused.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
