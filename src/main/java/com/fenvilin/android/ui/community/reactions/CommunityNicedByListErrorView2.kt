/*
 * Stores one ErrorView call's retry callback, modifier and change bits, and runs that same call
 * again on whatever composer it is given.
 */
package com.fenvilin.android.ui.community.reactions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restarts [ErrorView] with the arguments it was last composed with. */
class CommunityNicedByListErrorView2(
    private val changedBits: Int,
    private val modifier: Modifier,
    private val onRetry: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The incoming changed value is not used; ErrorView gets the stored bits with the low bit
        // set, passed through updateChangedFlags.
        ErrorView(
            onRetry,
            modifier,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
