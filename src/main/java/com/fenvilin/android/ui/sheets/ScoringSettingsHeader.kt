/*
 * Supplies a lazy-list item that renders a SectionHeader titled with the scoring_header string.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.scorecard.SectionHeader

/**
 * Uses the same 12 dp horizontal inset as the other ScoringSettings headers. Changing it alone
 * would misalign this title with those sections.
 */
private val ScoringSettingsHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(
        modifier = Modifier.padding(horizontal = 12.dp),
        title = stringResource(R.string.scoring_header)
    )
}
