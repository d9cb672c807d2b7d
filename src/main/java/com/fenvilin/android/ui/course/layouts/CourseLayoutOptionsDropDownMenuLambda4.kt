/*
 * Draws the pencil icon at 20 dp, tinted with secondaryText from LocalThemeColors, the same size
 * and tint as the map icon.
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
 * The null contentDescription leaves the icon decorative, so screen readers skip it.
 */
internal val CourseLayoutOptionsDropDownMenuLambda4: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_pencil),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = LocalThemeColors.current.secondaryText
    )
}
