/*
 * Composable lambda that draws an AppBar titled with the accuracy practice string, the same title
 * as the practice target location screen's bar.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import resources.stringResource

internal object AccuracyScorecardLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The bar is only skipped when the masked change flags equal 2 and the composer is
        // skipping.
        if ((changed and 11 != 2) || !composer.skipping) {
            AppBar(0, composer, stringResource(R.string.accuracy_practice_title, composer))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
