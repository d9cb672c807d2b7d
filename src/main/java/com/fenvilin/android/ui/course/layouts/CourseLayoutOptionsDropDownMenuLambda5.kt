/*
 * Draws the exit-link icon at 20 dp. Unlike the other menu icons, it is tinted with the link
 * colour from LocalAppColors.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors

/**
 * A null contentDescription marks the icon as decorative to accessibility services.
 */
internal val CourseLayoutOptionsDropDownMenuLambda5: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_exit_link),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = LocalAppColors.current.link
    )
}
