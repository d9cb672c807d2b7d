/*
 * Supplies one lazy-list item that draws nothing except a 16 dp vertical gap.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CreateAccountViewLambda8 {
    /**
     * Kept as a val on an object, so the lambda is built once rather than on each composition.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
