package com.fenvilin.android.screens.accuracy.create

import Yf.c_2
import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarKt

internal object AccuracyScorecardCreateTitleLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            AppBarKt.TitleAppBar(0, composer, c_2.I(R.string.accuracy_practice_title, composer))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
