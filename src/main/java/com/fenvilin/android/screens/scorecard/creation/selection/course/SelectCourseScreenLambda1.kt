/*
 * Draws the app bar with the localized round setup title, through one shared instance that callers
 * reuse instead of constructing.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.course

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import androidx.compose.ui.res.stringResource

internal class SelectCourseScreenLambda1 {

    companion object {
        val INSTANCE = SelectCourseScreenLambda1()
    }

    @Composable
    fun invoke() {
        // stringResource reads the current composition's resources, so this call only works during
        // composition.
        AppBar(stringResource(R.string.round_setup_title))
    }
}
