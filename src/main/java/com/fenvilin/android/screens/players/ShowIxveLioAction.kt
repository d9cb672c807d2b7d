package com.fenvilin.android.screens.players

import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel

class ShowIxveLioAction(
    private val viewModel: PlayersViewModel
): () -> Unit {
    override fun invoke() {
        // Opens the lobby in find-friends mode from the players menu with no preselected player
        // ids; DismissIxveLioAction clears it.
        viewModel.ixveLioArgs = IxveLioBottomSheetViewModel.Args(
            useCase = IxveLioBottomSheetViewModel.IxveLioUseCase.FIND_FRIENDS,
            source = IxveLioBottomSheetViewModel.IxveLioSource.PLAYERS_MENU,
            playerIds = emptyList(),
        )
        viewModel.emitUiState()
    }
}
