/*
 * Adds 8 dp of empty vertical space as a lazy-list item; no width modifier is set, so the Spacer
 * contributes only height.
 */
package com.fenvilin.android.screens.store.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object StoreDetailsLambda6 {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(8.dp))
    }
}
