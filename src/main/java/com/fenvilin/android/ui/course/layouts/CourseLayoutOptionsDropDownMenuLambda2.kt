/*
 * Draws the map icon at a fixed 20 dp, tinted with secondaryText from LocalThemeColors rather than
 * the LocalAppColors used by the text entries.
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
 * Passing a null contentDescription makes accessibility services treat the icon as decorative.
 */
internal val CourseLayoutOptionsDropDownMenuLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_map),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = LocalThemeColors.current.secondaryText
    )
}
