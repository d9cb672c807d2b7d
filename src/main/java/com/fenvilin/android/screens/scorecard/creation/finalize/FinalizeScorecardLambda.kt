/*
 * Composable lambda that draws the round setup app bar, titled from the round_setup_title string
 * resource, unless the composer lets it skip the group.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import Yf.c_2
import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import kotlin.jvm.internal.Lambda

/**
 * As an object it captures no state, so one instance serves every call.
 */
internal object FinalizeScorecardLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = c_2.I(R.string.round_setup_title, composer)
            AppBar(0, composer, title)
        }
    }
}
