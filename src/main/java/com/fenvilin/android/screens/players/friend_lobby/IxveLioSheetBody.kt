/*
 * Builds the friend lobby sheet list by calling e_2.a once per entry, in display order, from the
 * fields of an IxveLioSheetState. The header always goes first. With no players and no invites,
 * one IxveLioStateContent entry follows; otherwise an invites section and a players section may
 * follow. Per-item lambdas go through a_2 with true and a fixed integer, while invitesHeader,
 * sectionDivider and bottomSpacer from IxveLioBottomSheetScreenLambdas are passed as they are.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.lazy.e_2
import androidx.compose.foundation.lazy.f_2
import androidx.compose.runtime.internal.a_2

import com.fenvilin.android.ui.sheets.IxveLioUserState

import ui.IxveLioSheetState

/**
 * Fills the friend lobby bottom sheet list with the header, the invites and the players.
 */
internal class IxveLioSheetBody(
    private val screenState: IxveLioSheetState,
    private val onRetry: () -> Unit,
    private val changed: Int,
    private val onFriendSelect: (String) -> Unit,
) : (e_2, f_2) -> Unit {
    override fun invoke(scope: e_2, state: f_2) {
        e_2.a(
            scope,
            null,
            a_2(true, 100139733, IxveLioSheetHeader(screenState)),
            3
        )

        val lobbyState = screenState.lobbyState
        // In the empty case the only entry after the header is IxveLioStateContent. It receives
        // both the lobby's userState and errorState and chooses between them itself.
        if (screenState.players.isEmpty() &&
            screenState.invites.isEmpty()
        ) {
            e_2.a(
                scope,
                null,
                a_2(
                    true,
                    -1782467984,
                    IxveLioStateContent(
                        lobbyState.userState,
                        lobbyState.errorState,
                        onRetry,
                        changed
                    )
                ),
                3
            )
        } else {
            // Invites are shown only outside CREATING_SCORECARD. With that state, 2 invites and 0
            // players, the sheet holds only the header, since neither section qualifies.
            if (screenState.invites.isNotEmpty() &&
                lobbyState.userState != IxveLioUserState.CREATING_SCORECARD
            ) {
                e_2.a(
                    scope,
                    null,
                    IxveLioBottomSheetScreenLambdas.invitesHeader,
                    3
                )

                for (invite in screenState.invites) {
                    e_2.a(
                        scope,
                        null,
                        a_2(true, 1592381075, IxveLioInviteItem(invite)),
                        3
                    )
                }

                // The divider goes between two visible sections, so it needs shown invites and at
                // least one player.
                if (screenState.players.isNotEmpty()) {
                    e_2.a(
                        scope,
                        null,
                        IxveLioBottomSheetScreenLambdas.sectionDivider,
                        3
                    )
                }
            }

            // Players are listed whatever the userState. Example: 3 invites and 2 players, not
            // creating a scorecard, give ten entries: header, invites header, 3 invites, divider,
            // count message, 2 players and the bottom spacer.
            if (screenState.players.isNotEmpty()) {
                e_2.a(
                    scope,
                    null,
                    a_2(true, -1592839733, IxveLioCountMessage(screenState)),
                    3
                )

                // Every player entry gets the same onFriendSelect and changed value, in the order
                // the players list holds them.
                for (friend in screenState.players) {
                    e_2.a(
                        scope,
                        null,
                        a_2(true, 321422880, IxveLioPlayerItem(friend, onFriendSelect, changed)),
                        3
                    )
                }

                // The bottom spacer is added only after a non-empty player list, so a sheet with
                // invites only ends at its last invite.
                e_2.a(
                    scope,
                    null,
                    IxveLioBottomSheetScreenLambdas.bottomSpacer,
                    3
                )
            }
        }
    }
}
