/*
 * Composable content lambda that draws the rules screen's top app bar. It passes the captured
 * animation scope, activity, navigation controller and screen scope, the shared rules title and
 * the received scroll behavior to AppBar. The runtime change flags let it skip the call when
 * nothing changed.
 */
package com.fenvilin.android.screens.rules

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composer
import androidx.navigation.d_2
import appbar.TopAppBarScrollBehavior
import com.fenvilin.android.ui.app_bar.AppBarKt
import screen.ScreenScope

class RulesScreen1(
    private val animatedScope: p_2,
    private val activity: Activity,
    private val navController: d_2,
    private val screenScope: ScreenScope,
    private val changed: Int
) : Function3<TopAppBarScrollBehavior, Composer, Int, Unit> {
    override fun invoke(
        scrollBehavior: TopAppBarScrollBehavior,
        composer: Composer,
        changedFlags: Int
    ) {
        var dirty = changedFlags
        // mark whether the scroll behavior changed since the last composition
        if ((dirty and 0xe) == 0) {
            // Runs only when the caller left the scroll-behavior bits unset: 4 is recorded for
            // changed, 2 for unchanged.
            dirty = dirty or if (composer.changed(scrollBehavior)) 4 else 2
        }
        // Skips only when the masked flags equal exactly 18 and the composer allows skipping;
        // otherwise AppBar is called again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The scroll-behavior bits move into the slot AppBar expects, e.g. dirty 4 becomes 4
            // shl 24 = 0x4000000, which the 0xe000000 mask keeps.
            val flags = (changed and 0xe) or 0x7240 or ((dirty shl 24) and 0xe000000)
            AppBarKt.AppBar(
                animatedScope,
                activity,
                navController,
                screenScope,
                RulesScreenSingletons.title,
                null,
                null,
                false,
                scrollBehavior,
                composer,
                flags,
                112
            )
        }
    }
}
