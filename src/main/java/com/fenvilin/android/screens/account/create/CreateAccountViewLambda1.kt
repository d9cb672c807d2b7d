/*
 * Supplies one lazy-list item whose only content is a fixed 20 dp vertical gap.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CreateAccountViewLambda1 {
    /**
     * Kept as a val on an object, so this lambda is built once and the same instance is reused.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
