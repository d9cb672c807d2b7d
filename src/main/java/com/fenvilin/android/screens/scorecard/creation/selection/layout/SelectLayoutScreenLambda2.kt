/*
 * Provides list-item content that shows the scorecard creation header in its expanded state, with
 * the smart layouts icon and the localized layout title. The LazyItemScope receiver means it can
 * only run as a lazy-list item, which is what lets fillParentMaxWidth size it to the list
 * viewport's full width.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.scorecard.creation.ScorecardCreationHeader
import androidx.compose.ui.res.stringResource

internal object SelectLayoutScreenLambda2 {
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        ScorecardCreationHeader(
            imageRes = R.drawable.ic_smart_layouts,
            title = stringResource(R.string.round_setup_layout_title),
            expanded = true,
            modifier =
                Modifier.fillParentMaxWidth(),
        )
    }
}
