/*
 * Supplies a lazy-list item that renders a SectionHeader titled with the references menu header
 * string.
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
 * Uses the same resource as WeltaZoReferencesHeader but a 12 dp inset instead of 20 dp, so the two
 * are not interchangeable.
 */
private val ScoringSettingsReferencesHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(
        modifier = Modifier.padding(horizontal = 12.dp),
        title = stringResource(R.string.scorecard_menu_header_references)
    )
}
