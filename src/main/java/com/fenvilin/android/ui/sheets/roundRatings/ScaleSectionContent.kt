/*
 * Adds the rating info sections to a lazy list as four items in a fixed order: how-to, scale, how
 * it is generated, and when it is generated. Only the scale section receives the link callback,
 * because its text is the one rewritten into a link here.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R

internal class ScaleSectionContent(private val onLinkClick: ((String) -> Unit)?) : Function2<LazyListScope, Any, Unit> {
    override operator fun invoke(modalSheetScope: LazyListScope, it: Any) {
        with(modalSheetScope) {
            item(
                content = HowToSectionItem
            )

            item {
                // replace rewrites every "]" in the resource string, so the text should hold
                // exactly one bracketed phrase. For example, "see [the blog]" becomes "see [the
                // blog](...)", and a second bracket would get the same URL.
                Section(
                    header = stringResource(R.string.round_rating_info_sheet_scale_section_header),
                    // Turns the closing bracket of the link text into a markdown link
                    description = stringResource(R.string.round_rating_info_sheet_scale_section_description).replace(
                        "]",
                        "](https://discgolf.example/blog/post/round-ratings)"
                    ),
                    onLinkClick = onLinkClick
                )
            }

            item(
                content = HowIsItGeneratedSectionItem
            )

            item(
                content = WhenIsItGeneratedSectionItem
            )
        }
    }
}
