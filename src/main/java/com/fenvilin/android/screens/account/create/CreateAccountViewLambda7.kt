/*
 * Supplies one lazy-list item whose only content is a 16 dp vertical gap.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CreateAccountViewLambda7 {
    /**
     * As a LazyItemScope extension, it is invoked only as the content of a lazy list item.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
