/*
 * Draws the share button as a lazy-list item, which LazyContent adds only when
 * summary.showShareButton is true. The button spans the full width with 8dp of top padding, shows
 * a label from string resources and calls onShare when clicked.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.ShareButtonDefaults
import com.fenvilin.android.ui.buttons.ShareButtonData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal class ScoringSummaryShareItem(
    private val onShare: () -> Unit,
    changed: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int
    ) {
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {

            val modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
            val data = ShareButtonData(
                text = stringResource(R.string.scorecard_share_scorecard_with_cardcast),
            )
            // remember keyed on onShare keeps one ShareClickLambda across recompositions and
            // builds a new one only when a different onShare arrives. This way the button receives
            // the same click handler object while the callback is unchanged.
            val onClick = remember(onShare) {
                ShareClickLambda(onShare)
            }
            ShareButtonDefaults.ShareButton(
                data = data,
                onClick = onClick,
                modifier = modifier,
                containerColor = null,
                composer = composer,
                changed = 24960,
                size = 8,
            )
            return
        }
    }
}
