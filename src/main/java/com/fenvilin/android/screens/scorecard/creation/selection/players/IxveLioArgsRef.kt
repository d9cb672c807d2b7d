/*
 * Builds the IxveLio sheet arguments from the selected players for the CREATING_SCORECARD use case
 * and SCORECARD source, then rebuilds state. ClearIxveLioArgsRef drops them again.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import app.ui.helpers.CollectionUtils
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class IxveLioArgsRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        // Names follow the order of players, not the order of selection. Selected ids that match
        // no player are skipped.
        val selectedPlayers = CollectionUtils.toArrayList(viewModel.players.filter { viewModel.selectedPlayerIds.contains(it.id) })
        // A player without a name gets "NO NAME", so the list has one entry per selected player.
        val names = selectedPlayers.map { it.name ?: "NO NAME" }
        viewModel.ixveLioArgs = IxveLioBottomSheetViewModel.Args(
            IxveLioBottomSheetViewModel.IxveLioUseCase.CREATING_SCORECARD,
            IxveLioBottomSheetViewModel.IxveLioSource.SCORECARD,
            names
        )
        viewModel.updateState()
    }
}
