/*
 * Lazy-list item content that shows a plural lobby message, with the current player count as its
 * quantity. It picks a separate scorecard wording while the lobby user is creating a scorecard. It
 * keeps the IxveLioSheetState reference and reads players and lobbyState only when invoked, not
 * when built.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2

import com.fenvilin.android.ui.friend_lobby.IxveLioComposables
import com.fenvilin.android.ui.sheets.IxveLioUserState

import lobby.PluralText

import ui.IxveLioSheetState

internal class IxveLioCountMessage(
    private val screenState: IxveLioSheetState
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as c_2).G()) {
            (composer as c_2).U()
        } else {
            val players = screenState.players
            // Example: with 3 players and userState CREATING_SCORECARD, the scorecard plural gets
            // quantity 3. Any other userState falls to the else branch and uses the plain lobby
            // plural with the same count.
            if (screenState.lobbyState.userState == IxveLioUserState.CREATING_SCORECARD) {
                (composer as c_2).b0(-2022898667)
                IxveLioComposables.LobbyMessage(
                    PluralText(
                        com.regasoftware.fenvilin.R.plurals.nearby_player_players_in_lobby_scorecard_message,
                        players.size
                    ),
                    composer,
                    0
                )
                composer.t(false)
            } else {
                (composer as c_2).b0(-2022898311)
                IxveLioComposables.LobbyMessage(
                    PluralText(
                        com.regasoftware.fenvilin.R.plurals.nearby_player_players_in_lobby_message,
                        players.size
                    ),
                    composer,
                    0
                )
                composer.t(false)
            }
        }
    }
}
