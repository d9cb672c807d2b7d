/*
 * Stores CommunityFollowRequestActionsRow's arguments so that the row can be run again later as a
 * function of a composer and an integer.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.runtime.d_2
import runtime.updateChangedFlags
import ui.ComposeModifier

internal class CommunityFollowRequestActionsRowLambda(
    private val loaderType: CommunityConnectionRowState.LoaderType,
    private val onAcceptClick: () -> Unit,
    private val onDeclineClick: () -> Unit,
    private val modifier: ComposeModifier,
    private val changed: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, flags: Int) {
        // The incoming flags argument is ignored, and the stored changed value is used instead
        // with its lowest bit forced on.
        val changedFlags = updateChangedFlags(changed or 1)
        CommunityFollowRequestActionsRow(loaderType, onAcceptClick, onDeclineClick, modifier, composer, changedFlags)
    }
}
