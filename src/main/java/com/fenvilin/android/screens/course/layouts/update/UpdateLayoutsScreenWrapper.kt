/*
 * Captures the arguments of the UpdateLayoutsScreen overload that takes the view model, the
 * content lambda and the navigation objects, so that invoking it repeats that call.
 */
package com.fenvilin.android.screens.course.layouts.update

import Z.j
import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import updatelayouts.UpdateLayoutsContentState
import v.g_2

// Restarts the UpdateLayoutsScreen on recomposition.
class UpdateLayoutsScreenWrapper(
    val visibilityScope: p_2,
    val activity: Activity,
    val navController: NavController,
    val scaffoldState: g_2,
    val content: (UpdateLayoutsContentState, Composer, Int) -> Unit,
    val modifier: Modifier,
    val viewModel: UpdateLayoutsViewModel,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changed is adjusted, ORed with 1 before j.N. For example, changed = 0x6 becomes 0x7.
     */
    override fun invoke(composer: Composer, flags: Int) {
        UpdateLayoutsScreen(
            visibilityScope,
            activity,
            navController,
            scaffoldState,
            content,
            modifier,
            viewModel,
            composer,
            j.N(changed or 1),
        )
    }
}
