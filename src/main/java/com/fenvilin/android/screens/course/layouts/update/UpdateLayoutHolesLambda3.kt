/*
 * Supplies an empty 8 dp tall lazy list item that separates neighbouring rows. The LazyItemScope
 * receiver is required for item content but goes unused.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layout.Spacer

internal object UpdateLayoutHolesLambda3 {
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(8.dp),
        )
    }
}
