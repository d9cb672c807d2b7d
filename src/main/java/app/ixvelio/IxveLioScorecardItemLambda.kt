/*
 * Draws one of two lobby sheet list items from the sheet state. Kind 0 shows the profile section
 * built from the header state. Any other kind shows a title and subtitle header with the number of
 * players.
 */
package app.ixvelio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.fenvilin.android.R
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUserState
import app.resources.ComposeUiHelpers
import app.pelrefen.PlayerListHeaderState
import app.profile2.ProfileComposables

public class IxveLioScorecardItemLambda(
    private val state: IxveLioBottomSheetState,
    private val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (kind != 0) {
            // The count shown is the size of the players list, not the scorecard players list.
            val playerCount = state.players.size
            val ixveLioState = state.ixveLioHeaderState
            // The wording is chosen by user state. For example, with 3 players while
            // CREATING_SCORECARD, the assigned players text is shown with 3; in any other state,
            // the unassigned text is shown with 3.
            if (ixveLioState.userState == IxveLioUserState.CREATING_SCORECARD) {
                ComposeUiHelpers.TitleSubtitle(PlayerListHeaderState(R.string.assigned_players_title_subtitle, playerCount), composer, 0)
            } else {
                ComposeUiHelpers.TitleSubtitle(PlayerListHeaderState(R.string.unassigned_players_title_subtitle, playerCount), composer, 0)
            }
            return
        }
        ProfileComposables.addProfileScreen(state.ixveLioHeaderState, composer, 0)
    }
}
