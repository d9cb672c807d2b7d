/*
 * Supplies another empty 16 dp tall lazy list item, the same as UpdateLayoutsLambda1, for a larger
 * vertical gap.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layout.Spacer

internal object UpdateLayoutsLambda3 {
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(16.dp),
        )
    }
}
