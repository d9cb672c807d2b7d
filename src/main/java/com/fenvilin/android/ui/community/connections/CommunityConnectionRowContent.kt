/*
 * Holds every argument of a connection row call. When invoked, it redraws `CommunityConnectionRow`
 * with those arguments and the supplied composer.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.community.CommunityConnection as ConnectionModel

private class CommunityConnectionRowContent(
    private val row: CommunityConnectionRowState,
    private val onClick: (String) -> Unit,
    private val onAcceptClick: (ConnectionModel) -> Unit,
    private val onDeclineClick: (ConnectionModel) -> Unit,
    private val onRemoveClick: (String) -> Unit,
    private val onMenuClick: (String) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int

): Function2<Composer?, Int, Unit> {

    /**
     * The index argument is ignored. The stored changed flags get their lowest bit set before they
     * pass through `updateChangedFlags`.
     */
    override fun invoke(composer: Composer?, idx: Int): Unit =
        CommunityConnectionRow(
            row,
            onClick,
            onAcceptClick,
            onDeclineClick,
            onRemoveClick,
            onMenuClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )

}
