/*
 * Draws the optional note as a lazy-list item: a 16dp gap, then the note text in the note text
 * style and the theme's secondary text color.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors

/**
 * title holds the note text. LazyContent builds this item only when summary.note is non-null.
 */
internal class ScoringSummaryNoteItem(
    private val title: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int
    ) {
        // This is the same skip test as the other summary items. When it passes, the spacer and
        // text from the last composition are kept.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {

            Spacer(Modifier.height(16.dp))
            val textStyle = noteTextStyle(MaterialTheme.typography)
            val color = LocalAppColors.current.secondaryText
            Text(
                title,
                color = color,
                style = textStyle,
            )
            return
        }
    }
}
