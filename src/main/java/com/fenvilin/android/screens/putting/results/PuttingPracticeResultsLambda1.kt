/*
 * Draws the results app bar title, a scorecard heading read from the string resources each time
 * this composable runs.
 */
package com.fenvilin.android.screens.putting.results

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarTitle
import androidx.compose.ui.res.stringResource

internal object PuttingPracticeResultsLambda1 {
    @Composable
    operator fun invoke() {
        AppBarTitle(stringResource(R.string.putting_practice_putting_scorecard))
    }
}
