/*
 * Drops the removal the view model holds as pending and rebuilds state. When nothing is pending,
 * it still writes null and still triggers a rebuild.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearPendingRemoval(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as UpdateScorecardViewModel
        viewModel.pendingRemoval = null
        viewModel.updateState()
    }
}
