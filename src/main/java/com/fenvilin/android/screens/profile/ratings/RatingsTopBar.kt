/*
 * Draws the ratings screen's top bar by giving the activity, the NavController and the scroll
 * behavior to FenviLinTopAppBar, with a fixed title.
 */
package com.fenvilin.android.screens.profile.ratings

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.fenvilin.android.R
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar

/** The ratings screen's top bar: "Ratings", with back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RatingsTopBar(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The title is resolved with stringResource during composition, so it follows the current
    // locale and configuration.
    FenviLinTopAppBar(activity, navController, title = { Text(stringResource(R.string.course_ratings_title)) }, scrollBehavior = scrollBehavior)
}
