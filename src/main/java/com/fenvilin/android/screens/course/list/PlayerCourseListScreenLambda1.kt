/*
 * Holds one stored composable lambda that draws a horizontal divider in the current theme's
 * divider color.
 */
package com.fenvilin.android.screens.course.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors

object PlayerCourseListScreenLambda1 {
    /**
     * The LazyItemScope receiver means this lambda can only be invoked inside lazy-list item
     * content.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            color = LocalThemeColors.current.divider,
        )
    }
}
