/*
 * Passes each emitted username to the view model's getAccountDetails once, recording it in
 * addedUsernames so that repeats within and across emissions are skipped.
 */
package com.fenvilin.android.ui.sheets.friend_lobby

import app.ble.IxveLioUserModel
import kotlinx.coroutines.flow.FlowCollector

class IxveLioUsernameCollector(
    private val viewModel: IxveLioBottomSheetViewModel
) : FlowCollector<List<IxveLioUserModel>> {

    override suspend fun emit(value: List<IxveLioUserModel>) {
        value.forEach { model ->
            if (!viewModel.addedUsernames.contains(model.username)) {
                viewModel.addedUsernames.add(model.username)
                viewModel.getAccountDetails(model)
            }
        }
    }
}
