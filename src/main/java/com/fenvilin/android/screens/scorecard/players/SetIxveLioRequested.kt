/*
 * Marks the ixveLio sheet as requested and rebuilds state. Setting the flag when it is already
 * true still triggers a rebuild.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetIxveLioRequested(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as UpdateScorecardViewModel
        viewModel.ixveLioRequested = true
        viewModel.updateState()
    }
}
