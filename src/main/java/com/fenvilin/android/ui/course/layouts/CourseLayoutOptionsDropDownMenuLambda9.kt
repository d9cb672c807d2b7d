/*
 * Draws the sunny icon at 20 dp with the secondaryText tint from LocalThemeColors, matching the
 * snooze, pencil and map icons.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.secondaryText

/**
 * Passing null as contentDescription leaves the icon out of accessibility announcements.
 */
internal val CourseLayoutOptionsDropDownMenuLambda9: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_sunny),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = LocalThemeColors.current.secondaryText
    )
}
