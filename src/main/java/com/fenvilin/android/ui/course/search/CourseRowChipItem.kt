/*
 * Draws one chip of a course row inside a lazy row item, with 4dp of end padding separating it
 * from the next chip.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coursesearch.CourseChip

internal class CourseRowChipItem(private val chip: CourseChip) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // No flags are captured for a chip, so the call passes fixed values whatever the row's
            // flags were.
            CourseChipView(Modifier.padding(end = 4.dp), chip, composer, 6, 0)
        }
    }
}
