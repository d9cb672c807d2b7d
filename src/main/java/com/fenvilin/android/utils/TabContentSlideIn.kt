/*
 * Gives the starting offset for tab content sliding in: from the right by its full width when
 * moving forward, otherwise from the left.
 */
package com.fenvilin.android.utils

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class TabContentSlideIn(private val isForward: Boolean): (Any?) -> Any? {
    override fun invoke(fullSize: Any?): IntOffset {
        val width = (fullSize as IntSize).width
        val initialOffsetX = if (isForward) width else -width
        return IntOffset(initialOffsetX, 0)
    }
}
