/*
 * Composes the two top bar icon buttons, share first and then options, each wired to a new action
 * object over the fragment's view model.
 */
package com.fenvilin.android.screens.course.details

import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.app_bar.AppBarIconButton

class TopAppBarActions(
    private val fragment: CourseDetailsFragment
) {
    @Composable
    operator fun invoke() {
        AppBarIconButton(
            ShareCourseClickedAction(fragment.viewModel),
            2131165603,
        )
        AppBarIconButton(
            OptionsButtonClickedAction(fragment.viewModel),
            2131165540,
        )
    }

}
