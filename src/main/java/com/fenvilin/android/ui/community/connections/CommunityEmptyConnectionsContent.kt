/*
 * Holds the arguments of an empty-connections call. When invoked, it redraws
 * `CommunityEmptyConnections` with them and the supplied composer.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class CommunityEmptyConnectionsContent(
    private val changed: Int,
    private val modifier: Modifier?,
    private val onRetry: () -> Unit

) : Function2<Composer?, Int, Unit> {

    /**
     * The index is ignored. The changed flags get their lowest bit set and then pass through
     * `updateChangedFlags`.
     */
    override fun invoke(composer: Composer?, idx: Int): Unit =
        CommunityEmptyConnections(
            updateChangedFlags(changed or 1),
            composer,
            modifier,
            onRetry
        )

}
