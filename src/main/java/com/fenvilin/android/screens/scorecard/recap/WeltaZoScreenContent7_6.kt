/*
 * A no-argument callback that navigates to the edit-number-of-players destination for the
 * scorecard that the view model's scoring data handler currently holds.
 */
package com.fenvilin.android.screens.scorecard.recap

import ba.OpenEditNumPlayers
import com.fenvilin.android.utils.ext.isValid
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_6(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        val viewModel = receiver as WeltaZoViewModel
        val id = viewModel.scoringDataHandler.currentScorecard().id()
        // If the id fails isValid, nothing happens: no destination is built and no navigation
        // takes place.
        if (isValid(id)) {
            val destination = OpenEditNumPlayers(id)
            viewModel.navController.navigate(destination)
        }
    }
}
