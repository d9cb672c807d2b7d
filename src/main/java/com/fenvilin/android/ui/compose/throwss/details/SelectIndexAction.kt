/*
 * Passes the chosen index to the view model unchanged; no range check happens here.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class SelectIndexAction(
    private val viewModel: RalteRenDetailsViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) = viewModel.selectIndex(index)
}
