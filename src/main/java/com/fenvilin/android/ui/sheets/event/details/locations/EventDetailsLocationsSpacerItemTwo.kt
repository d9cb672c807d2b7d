/*
 * Composable lazy-list item that adds a fixed 20 dp vertical gap.
 */
package com.fenvilin.android.ui.sheets.event.details.locations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private object EventDetailsLocationsSpacerItemTwo {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The height is a literal 20.dp, the same value as in EventDetailsLocationsSpacerItemOne.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
