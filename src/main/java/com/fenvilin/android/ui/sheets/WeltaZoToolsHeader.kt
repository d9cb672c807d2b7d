/*
 * Supplies a lazy-list item that renders a SectionHeader titled with the tools menu header string.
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
 * Uses a 20 dp inset to match the other WeltaZo items. ScoringSettingsToolsHeader uses the same
 * string at 12 dp.
 */
internal val WeltaZoToolsHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(
        title = stringResource(R.string.scorecard_menu_header_tools),
        modifier = Modifier.padding(horizontal = 20.dp)
    )
}
