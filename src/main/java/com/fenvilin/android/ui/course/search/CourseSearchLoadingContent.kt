/*
 * Lays out the course search results as a staggered grid filling a box slot, painted with the
 * theme background. Columns adapt to the available width with a 300dp minimum each. The grid's
 * items come from CourseSearchGridContent, which receives the sections, window size class,
 * callback and flags unchanged. The whole grid is skipped when the box's flags and the composer
 * allow it.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors
import coursesearch.CourseSections

internal class CourseSearchLoadingContent(private val sections: CourseSections, private val windowSizeClass: WindowSizeClass, private val onCourseClick: (Int?) -> Unit, private val changed: Int) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changedScope: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changedScope and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Theme colors are read in a balanced start and end replace group before any layout
            // value is built.
            composer.startReplaceGroup(1576339633)
            val colors = composer.consume(LocalAppColors)
            composer.endReplaceGroup()
            val modifier = Modifier.background(colors.background, RectangleShape)
            // The column count is however many fit at 300dp each, but never below one, so a narrow
            // compact window still shows a single column.
            val columns = StaggeredGridCells.Adaptive(300.dp)
            // The same 8dp serves as the vertical gap between items, the horizontal arrangement
            // across columns and the side padding on wider windows.
            val spacing = 8.dp
            val arrangement = Arrangement.spacedBy(spacing)

            // Only non-compact screens get horizontal content padding.
            val padding = if (windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact) {
                PaddingValues(
                    start = spacing,
                    end = spacing
                )
            } else {
                PaddingValues(
                    horizontal = 0.dp
                )
            }

            LazyVerticalStaggeredGrid(
                columns,
                modifier,
                null,
                padding,
                false,
                spacing,
                arrangement,
                null,
                false,
                CourseSearchGridContent(sections, windowSizeClass, onCourseClick, changed),
                composer,
                1769472,
                404
            )
        }
    }
}
