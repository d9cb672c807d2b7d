/*
 * Supplies the third resolution step as a lazy-list item: a 20 dp gap followed by ResolutionStep.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R

/**
 * Passes number 3 and the step-3 string to ResolutionStep, with null as its third argument, in the
 * same way as the step 1 and step 2 items.
 */
internal val GarminIssueStep3Item: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
    ResolutionStep(
        number = 3,
        text = stringResource(R.string.accessories_garmin_comunication_issue_resolution_step_3),
        null
    )
}
