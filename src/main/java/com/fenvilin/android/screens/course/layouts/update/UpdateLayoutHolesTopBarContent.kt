/*
 * Top-bar slot content. It forwards its stored scope, activity, navController and screenState,
 * together with the incoming scrollBehavior, to TopBar. The navigation icon is
 * UpdateLayoutHolesComposables.topBarNavigationIcon.
 */
package com.fenvilin.android.screens.course.layouts.update

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.app_bar.TopBar
import material.TopAppBarScrollBehavior
import screen.ScreenState

internal class UpdateLayoutHolesTopBarContent(
    private val appBarScope: p_2,
    private val activity: Activity,
    private val navController: androidx.navigation.d_2,
    private val screenState: ScreenState,
    private val changedFlags: Int,
) : (TopAppBarScrollBehavior, d_2, Int) -> Unit {
    override fun invoke(scrollBehavior: TopAppBarScrollBehavior, composer: d_2, flags: Int) {
        var mflags = flags
        // Record whether the scroll behavior changed since the last composition
        if ((mflags and 0xe) == 0) {
            // This runs only when the bits under 0xe are all clear; it then sets 4 if composer.f
            // reports a changed scrollBehavior, else 2.
            mflags = mflags or if (composer.f(scrollBehavior)) 4 else 2
        }
        // Here the mask is 0x5b and the target 18, unlike the 0x51 and 16 of the list items.
        if ((mflags and 0x5b) == 18 && composer.D()) {
            composer.Q()
        } else {
            TopBar(
                appBarScope,
                activity,
                navController,
                screenState,
                UpdateLayoutHolesComposables.topBarNavigationIcon,
                null,
                null,
                false,
                scrollBehavior,
                composer,
                (changedFlags and 0xe) or 0x7240 or ((mflags shl 24) and 0xe000000),
                112
            )
        }
    }
}
