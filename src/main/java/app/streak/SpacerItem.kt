/*
 * Provides two shared spacer instances for lazy lists, and both of them draw the same gap.
 */
package app.streak

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.EmptyBox

// Lazy list item that only adds a 40dp vertical gap.
class SpacerItem(val variant: Int) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = when (variant) {
        // Variant 0 and every other variant draw the same 40dp EmptyBox, so the variant value does
        // not change the output.
        0 -> EmptyBox(Modifier.height(40.dp))
        else -> EmptyBox(Modifier.height(40.dp))
    }

    /**
     * spacerItem uses variant 0, while spacerItemAlt uses variant 1, which takes the else branch.
     */
    companion object {
        @JvmField val spacerItem = SpacerItem(0)
        @JvmField val spacerItemAlt = SpacerItem(1)
    }
}
