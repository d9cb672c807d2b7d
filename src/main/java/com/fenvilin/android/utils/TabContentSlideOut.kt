/*
 * Gives the end offset for tab content sliding out; for example, width 300 ends at x = -300 going
 * forward and at 300 going backward.
 */
package com.fenvilin.android.utils

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class TabContentSlideOut(private val isForward: Boolean): (Any?) -> Any? {
    override fun invoke(fullSize: Any?): IntOffset {
        val width = (fullSize as IntSize).width
        val initialOffsetX = if (isForward) -width else width
        return IntOffset(initialOffsetX, 0)
    }

}
