/*
 * Calls LikeCount again with the captured count, passing on the stored changed flags with the
 * lowest bit forced on; the changedFlags argument is ignored.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ratings.LikeCountState

private class LikeCountContent(
    private val count: LikeCountState,
    private val changed: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        LikeCount(count, composer, updateChangedFlags(changed or 1))
    }
}
