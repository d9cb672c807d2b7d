/*
 * Re-creates a call to the opted-out feed post preview from its captured modifier and change
 * flags, so the composer can run it again.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CommunityOptedOutFeedPostPreviewLambda(
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores the incoming change argument and sets the lowest bit of the captured one, so 6
     * becomes 7, before passing it through updateChangedFlags.
     */
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Restarts the composable with the captured change flags.
        CommunityOptedOutFeedPostPreview(
            modifier,
            `$composer`,
            updateChangedFlags(changed or 1)
        )
    }
}
