/*
 * Holds one stored composable lambda that renders an app bar titled with a localized string
 * resource.
 */
package com.fenvilin.android.screens.course.proximity

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import androidx.compose.ui.res.stringResource

object CourseProximityMapScreenLambda1 {
    /**
     * stringResource reads the title during composition, so it follows the active locale.
     */
    val content: @Composable () -> Unit = {
        AppBar(
            stringResource(R.string.course_nearby),
        )
    }
}
