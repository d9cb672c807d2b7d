/*
 * Builds the screen's app bar. The view model's title is turned into state, wrapped with TitleText
 * as the title content, and handed to AppBar. AppBar also gets the visibility scope, activity,
 * navigation controller and scaffold state given at construction.
 */
package com.fenvilin.android.screens.course.layouts.update

import U.A0_2
import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.fenvilin.android.ui.app_bar.AppBar
import v.g_2

class TopBarContent(
    val viewModel: UpdateLayoutsViewModel,
    val visibilityScope: p_2,
    val activity: Activity,
    val navController: NavController,
    val scaffoldState: g_2,
    val changed: Int,
) : (A0_2, Composer, Int) -> Unit {
    override fun invoke(scrollBehavior: A0_2, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val titleState = androidx.compose.runtime.livedata.a_2.a(viewModel.title, composer)
            val titleContent = h0.a_2.b(-1821001393, composer, TitleText(titleState))
            // Keeps only the 0xe bits of changed and sets 0x7240. For example, changed = 0x6 gives
            // flags 0x7246.
            AppBar(
                screenVisibilityScope = visibilityScope,
                activity = activity,
                navController = navController,
                scaffoldState = scaffoldState,
                titleContent = titleContent,
                composer = composer,
                flags = (changed and 0xe) or 0x7240
            )
        }
    }
}
