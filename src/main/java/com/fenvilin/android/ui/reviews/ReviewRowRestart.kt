/*
 * Replays a ReviewRow call with every captured argument in the same order. Only changed is
 * altered: it gains bit 0 and passes through updateChangedFlags. defaults is forwarded exactly as
 * captured.
 */
package com.fenvilin.android.ui.reviews

import reviewmodel.ReviewRowState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class ReviewRowRestart(
    val review: ReviewRowState,
    val onClick: Function1<String, Unit>,
    val onLongClick: Function1<String, Unit>,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ReviewRow(
            review,
            onClick,
            onLongClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
