/*
 * Provides a lazy-list item that draws nothing and only adds 20 dp of vertical space. It has no
 * background, so the list's own background shows through the gap.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SelectLayoutScreenLambda8 {
    val lambda8: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier =
                Modifier.height(20.dp),
        )
    }
}
