/*
 * Supplies a lazy-list item that holds only a fixed amount of vertical space.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LoginViewLambda2 {
    @Composable
    fun LazyItemScope.Content() {
        // Only the height is set, so the spacer takes up no width of its own.
        Spacer(modifier = Modifier.height(40.dp))
    }
}
