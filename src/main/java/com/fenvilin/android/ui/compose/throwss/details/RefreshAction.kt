/*
 * Delegates straight to the view model's getStuff and returns whatever it returns.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class RefreshAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.getStuff()
}
