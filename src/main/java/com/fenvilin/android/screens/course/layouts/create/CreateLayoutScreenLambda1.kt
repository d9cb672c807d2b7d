/*
 * Provides the composable app bar content, titled with the localized string for adding a new
 * classic layout.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

@Suppress("FunctionName")
internal val `CreateLayoutScreenLambda-1`: @Composable () -> Unit = {
    AppBar(
        title = stringResource(R.string.course_add_new_classic_layout)
    )
}
