/*
 * Lazy-list item content for the section on when the rating is generated, with both strings read
 * from resources and then followed by a spacer.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R

/**
 * The 20 dp spacer sits inside this item, which is the last one ScaleSectionContent adds, so it
 * leaves blank space below the final section at the end of the list.
 */
internal val WhenIsItGeneratedSectionItem: @Composable LazyItemScope.() -> Unit = {
    Section(
        header = stringResource(R.string.round_rating_info_sheet_when_is_it_generated_section_header),
        description = stringResource(R.string.round_rating_info_sheet_when_is_it_generated_section_description)
    )
    Spacer(
        modifier = Modifier.height(20.dp)
    )
}
