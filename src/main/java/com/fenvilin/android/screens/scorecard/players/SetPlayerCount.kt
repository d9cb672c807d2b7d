/*
 * Forwards the chosen player count to UpdateScorecardViewModel.setPlayerCount exactly as received.
 * No range check happens here, so zero or negative values arrive as given.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetPlayerCount(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Int) -> Unit {

    override fun invoke(value: Int) {
        (receiver as UpdateScorecardViewModel).setPlayerCount(value)
    }
}
