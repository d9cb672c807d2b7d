/*
 * Acts as a no-argument callable bound to an UpdateScorecardViewModel. Its receiver is cast to
 * that type, which throws ClassCastException for any other receiver.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearIxveLioArgs(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as UpdateScorecardViewModel
        // Counterpart to BuildIxveLioArgs: the args are nulled and state is rebuilt.
        viewModel.ixveLioArgs = null
        viewModel.updateState()
    }
}
