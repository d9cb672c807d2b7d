/*
 * A no-argument callback that navigates to the scorecard personalization screen, building that
 * screen's arguments from the recap screen's own args.
 */
package com.fenvilin.android.screens.scorecard.recap

import ba.OpenPersonalization
import com.fenvilin.android.navigation.Screens
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_9(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        val viewModel = receiver as WeltaZoViewModel
        val recapArgs = viewModel.args
        // The scorecard id and source are passed through unchanged. The third argument is always
        // false from this callback.
        val personalizationArgs = Screens.Scorecard.Personalization.Args(recapArgs.scorecardId, recapArgs.source, false)
        val destination = OpenPersonalization(personalizationArgs)
        viewModel.navController.navigate(destination)
    }
}
