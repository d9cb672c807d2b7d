/*
 * Restart lambda that calls RulesScreen again with the exact arguments captured from its previous
 * call. The composer can then rerun that screen's composition without its parent.
 */
package com.fenvilin.android.screens.rules

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composer
import androidx.navigation.d_2
import recompose.ChangedFlags
import screen.ScreenScope
import state.ScreenState

class RulesScreen3(
    private val animatedScope: p_2,
    private val activity: Activity,
    private val navController: d_2,
    private val screenScope: ScreenScope,
    private val content: Function3<*, *, *, *>,
    private val screenState: ScreenState,
    private val viewModel: RulesViewModel,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is unused. The captured flags get bit 0 set before updateChangedFlags,
     * e.g. changed 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) {
        // recomposes the screen with the original arguments
        RulesScreen(
            animatedScope,
            activity,
            navController,
            screenScope,
            content,
            screenState,
            viewModel,
            composer,
            ChangedFlags.updateChangedFlags(changed or 1)
        )
    }
}
