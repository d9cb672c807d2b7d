/*
 * Fills in the arguments for the ixveLio bottom sheet on the bound UpdateScorecardViewModel and
 * then rebuilds that view model's state so the new arguments are included.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BuildIxveLioArgs(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as UpdateScorecardViewModel
        // Use case and source are fixed to creating a scorecard from the scorecard screen. Player
        // names follow list order, and a null name becomes the literal "NO NAME", so two unnamed
        // players give two "NO NAME" entries.
        viewModel.ixveLioArgs = IxveLioBottomSheetViewModel.Args(
            IxveLioBottomSheetViewModel.IxveLioUseCase.CREATING_SCORECARD,
            IxveLioBottomSheetViewModel.IxveLioSource.SCORECARD,
            viewModel.players.map { it.player.name ?: "NO NAME" }
        )
        viewModel.updateState()
    }
}
