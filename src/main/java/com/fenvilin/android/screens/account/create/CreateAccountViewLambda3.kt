/*
 * Supplies one lazy-list item that adds a narrow 4 dp vertical gap.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CreateAccountViewLambda3 {
    /**
     * Kept on an object as a val, so this lambda is created once and reused wherever it is passed.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
    }
}
