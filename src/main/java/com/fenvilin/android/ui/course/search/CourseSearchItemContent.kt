/*
 * Draws one course-search grid cell as a CourseRow, followed by a 1dp divider in the theme's
 * divider color on compact-width windows.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors
import coursesearch.CourseRowItem

internal class CourseSearchItemContent(private val course: CourseRowItem, private val windowSizeClass: WindowSizeClass, private val onCourseClick: (Int?) -> Unit, private val changed: Int) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyStaggeredGridItemScope, composer: Composer, changedItem: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changedItem and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps the 0x380 and 0x70 bits of the captured flags and sets 8; for example 0x3F0
            // becomes 0x380 plus 0x70 plus 8, which is 0x3F8.
            CourseRow(course, windowSizeClass, onCourseClick, composer, changed and 0x380 or (changed and 0x70 or 8))
            // Compact screens separate the rows with a divider.
            if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
                // The LocalAppColors lookup sits inside a start and end replace group pair, which
                // must stay balanced within this conditional branch.
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                HorizontalDivider(null, 1.dp, colors.divider, composer, 48, 1)
            }
        }
    }
}
