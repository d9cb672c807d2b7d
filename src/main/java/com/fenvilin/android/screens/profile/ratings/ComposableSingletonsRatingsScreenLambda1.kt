/*
 * Renders an app bar whose title is the profile course reviews text, looked up from string
 * resources during composition.
 */
package com.fenvilin.android.screens.profile.ratings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

internal object ComposableSingletonsRatingsScreenLambda1 {

    @Composable
    fun Content() {
        AppBar(title = stringResource(R.string.profile_course_reviews_title))
    }
}
