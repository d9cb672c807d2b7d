/*
 * Holds every argument of UpdateLayoutHolesScreen so that it can call that function again with the
 * same values and a new composer. The flags parameter of invoke is not read.
 */
package com.fenvilin.android.screens.course.layouts.update

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.d_2
import runtime.updateChangedFlags
import screen.ScreenState
import ui.Modifier

internal class UpdateLayoutHolesContent(
    private val scope: p_2,
    private val activity: Activity,
    private val navController: androidx.navigation.d_2,
    private val screenState: ScreenState,
    private val content: Function3<*, *, *, *>,
    private val state: Modifier,
    private val viewModel: UpdateLayoutHolesViewModel,
    private val changedFlags: Int,
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, flags: Int) {
        // The stored changedFlags is ORed with 1 before updateChangedFlags, so a stored 0 is
        // passed as 1 and a stored 4 as 5.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        UpdateLayoutHolesScreen(scope, activity, navController, screenState, content, state, viewModel, composer, updatedFlags)
    }
}
