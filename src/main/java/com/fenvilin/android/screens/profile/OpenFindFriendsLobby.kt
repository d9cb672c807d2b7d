/*
 * Sets IxveLio sheet arguments for the find-friends use case from the profile source, then
 * refreshes state.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel

private fun ProfileViewModel.openFindFriendsLobby() {
    // An empty list means no suggested friends are preloaded into the sheet.
    ixveLioArgs = IxveLioBottomSheetViewModel.Args(
        useCase = IxveLioBottomSheetViewModel.IxveLioUseCase.FIND_FRIENDS,
        source = IxveLioBottomSheetViewModel.IxveLioSource.PROFILE,
        preLoadedSuggestedFriends = emptyList()
    )
    refreshState()
}
