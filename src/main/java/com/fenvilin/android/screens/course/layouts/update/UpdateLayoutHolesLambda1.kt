/*
 * Holds the top bar for this screen, titled with the same update-layout string that
 * UpdateLayoutDetailsLambda1 uses.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import resources.stringResource

internal object UpdateLayoutHolesLambda1 {
    val content: @Composable () -> Unit = {
        AppBar(
            title = stringResource(R.string.course_update_layout),
        )
    }
}
