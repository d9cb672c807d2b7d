/*
 * Item content lambda for lazy lists that emits a 12 dp tall EmptyBox, so passing it to item()
 * inserts fixed vertical spacing.
 */
package app.ralreno.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.EmptyBox

val SpacerLazyItem: @Composable LazyItemScope.() -> Unit = {
    EmptyBox(Modifier.height(12.dp))
}
