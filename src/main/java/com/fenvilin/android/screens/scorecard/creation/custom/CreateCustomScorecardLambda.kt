/*
 * Composable lambda that draws the app bar for creating a custom scorecard, titled from the
 * course_create_custom_scorecard string resource, unless the composer lets it skip.
 */
package com.fenvilin.android.screens.scorecard.creation.custom

import Yf.c_2
import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import kotlin.jvm.internal.Lambda

/**
 * As an object it captures no state, so one instance serves every call.
 */
internal object CreateCustomScorecardLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = c_2.I(R.string.course_create_custom_scorecard, composer)
            AppBar(0, composer, title)
        }
    }
}
