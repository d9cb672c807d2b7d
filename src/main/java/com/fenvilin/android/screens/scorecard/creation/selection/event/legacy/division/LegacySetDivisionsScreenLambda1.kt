package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.division

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.scorecard.creation.ScorecardCreation

// Sticky header content of the division list
internal val LegacySetDivisionsScreenLambda1: @Composable LazyItemScope.() -> Unit = {
    ScorecardCreation(
        R.drawable.ic_calendar_basket, stringResource(R.string.round_setup_division_title), true
    )
}
