/*
 * Composes the course details top bar from the fragment's activity, CourseDetailsTitle and the
 * share and options icons supplied by TopAppBarActions.
 */
package com.fenvilin.android.screens.course.details

import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import d8.O0_2

class AppBarContent(
    private val fragment: CourseDetailsFragment
) {
    @Composable
    operator fun invoke() {
        // Throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        FenviLinTopAppBar(
            activity,
            O0_2.g(fragment),
            CourseDetailsTitle,
            actions = { TopAppBarActions(fragment)() },
        )
    }

}
