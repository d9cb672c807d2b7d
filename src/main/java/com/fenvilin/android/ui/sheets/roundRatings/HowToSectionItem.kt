/*
 * Lazy-list item content for the how-to section, which ScaleSectionContent adds first; it reads
 * both strings during composition and passes no link callback.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R

internal val HowToSectionItem: @Composable LazyItemScope.() -> Unit = {
    Section(
        header = stringResource(R.string.round_rating_info_sheet_how_to_section_header),
        description = stringResource(R.string.round_rating_info_sheet_how_to_section_description)
    )
}
