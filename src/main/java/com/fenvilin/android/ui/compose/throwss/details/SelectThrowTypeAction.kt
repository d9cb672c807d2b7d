/*
 * Forwards the chosen throw type to the view model's selectThrowType, adapting that method into a
 * plain function value for UI callbacks.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class SelectThrowTypeAction(
    private val viewModel: RalteRenDetailsViewModel,
) : (RalteRen.ThrowType) -> Unit {
    override fun invoke(type: RalteRen.ThrowType) = viewModel.selectThrowType(type)
}
