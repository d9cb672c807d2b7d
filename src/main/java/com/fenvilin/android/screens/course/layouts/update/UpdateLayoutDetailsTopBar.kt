/*
 * Supplies the screen's top app bar for a given TopAppBarScrollBehavior. It first records whether
 * that argument changed, then either skips when the composer allows it or calls AppBar. AppBar
 * receives the captured scope, activity, navController and screenState, the shared title item from
 * UpdateLayoutDetailsComposables, and the scroll behaviour.
 */
package com.fenvilin.android.screens.course.layouts.update

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.navigation.d_2
import com.fenvilin.android.ui.app_bar.AppBar
import kotlin.jvm.internal.Lambda
import screen.ScreenState

internal class UpdateLayoutDetailsTopBar(
    private val animatedScope : p_2,
    private val activity : Activity,
    private val navController : d_2,
    private val screenState : ScreenState,
    private val changed : Int
) : Lambda<Unit>(3), Function3<TopAppBarScrollBehavior, Composer, Int, Unit> {

    override fun invoke(topAppBarScrollBehaviorInc: TopAppBarScrollBehavior, composerInc: Composer, intInc: Int) {
        var dirty = intInc
        if ((dirty and 0xe) == 0) {
            // These bits are filled in only when the caller left them at zero: 4 if the composer
            // reports a changed scroll behaviour, otherwise 2.
            dirty = dirty or if (composerInc.changed(topAppBarScrollBehaviorInc)) 4 else 2
        }
        // Skip recomposition when nothing relevant changed.
        if ((dirty and 0x5b) == 18 && composerInc.skipping) {
            // Skipping needs the masked bits to equal exactly 18. For example, a dirty value of 18
            // masks to 18, while 20 masks to 16 and so reaches AppBar.
            composerInc.skipToGroupEnd()
        } else {
            // The caller's bits from changed are kept, 0x7240 is added, and dirty's low bits move
            // up 24 places. For example, changed 0 and dirty 4 give 0x4007240.
            val flags = (changed and 0xe) or 0x7240 or ((dirty shl 24) and 0xe000000)
            AppBar(
                animatedScope,
                activity,
                navController,
                screenState,
                UpdateLayoutDetailsComposables.topBarTitle,
                null,
                null,
                false,
                topAppBarScrollBehaviorInc,
                composerInc,
                flags,
                112
            )
        }
    }
}
