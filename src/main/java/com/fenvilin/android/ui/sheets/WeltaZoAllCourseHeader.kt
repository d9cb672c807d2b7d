/*
 * Supplies a lazy-list item that renders a SectionHeader titled with the all_course string.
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
 * The 20 dp horizontal inset matches the other WeltaZo headers and WeltaZoDividerItem, so they
 * stay aligned.
 */
internal val WeltaZoAllCourseHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(
        title = stringResource(R.string.all_course),
        modifier = Modifier.padding(horizontal = 20.dp)
    )
}
