/*
 * Lazy-list item content that emits one Section, with its header and description read from string
 * resources during composition; unlike the scale section, it passes no link callback.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R

internal val HowIsItGeneratedSectionItem: @Composable LazyItemScope.() -> Unit = {
    Section(
        header = stringResource(R.string.round_rating_info_sheet_how_is_it_generated_section_header),
        description = stringResource(R.string.round_rating_info_sheet_how_is_it_generated_section_description)
    )
}
