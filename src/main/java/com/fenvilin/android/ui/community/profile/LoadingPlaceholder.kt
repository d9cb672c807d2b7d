/*
 * Draws a lazy-list item that shows only a circular progress indicator, centred across the column
 * and set below a fixed top gap; it holds no state, so each call renders the same thing.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LoadingPlaceholder {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 40 dp spacer sits above the indicator, so the spinner starts lower than the
            // item's top edge.
            Spacer(Modifier.height(40.dp))
            CircularProgressIndicator()
        }
    }

}
