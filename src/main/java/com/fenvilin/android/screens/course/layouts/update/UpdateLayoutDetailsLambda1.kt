/*
 * Holds a top bar composable whose only argument is the title text from the update-layout string
 * resource.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import resources.stringResource

internal object UpdateLayoutDetailsLambda1 {
    val content: @Composable () -> Unit = {
        AppBar(
            title = stringResource(R.string.course_update_layout),
        )
    }
}
