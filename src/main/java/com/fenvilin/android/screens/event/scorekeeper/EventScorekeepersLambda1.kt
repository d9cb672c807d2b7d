package com.fenvilin.android.screens.event.scorekeeper

import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.TitleTopAppBar
import composition.ComposeScope
import resources.StringResources

private object EventScorekeepersLambda1 : Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 11) == 2 && (composer as d_2).H()) {
            composer.a0()
            return
        }
        androidx.compose.runtime.e_2.a
        // Changed flags of 0 give TitleTopAppBar no stability hints, so it compares its own inputs
        // before deciding to skip.
        TitleTopAppBar(0, composer, StringResources.stringResource(R.string.event_scorekeepers, composer))
    }
}
