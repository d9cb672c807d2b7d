/*
 * Holds four shared instances, one for each variant from 0 to 3, whose composable invoke takes a
 * RowScope and emits nothing.
 */
package app.compose.placeholder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class EmptyContentSlot(val variant: Int) {

    // Every variant renders no content.
    @Composable
    operator fun invoke(scope: RowScope) {
    }

    companion object {
        val  SLOT_ZERO = EmptyContentSlot(0)
        val  SLOT_ONE = EmptyContentSlot(1)
        val  SLOT_TWO = EmptyContentSlot(2)
        val  SLOT_THREE = EmptyContentSlot(3)
    }
}
