/*
 * Flips the view model's expanded flag and rebuilds state. An xor with true inverts the value, so
 * false becomes true and true becomes false on each call.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleExpanded(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as UpdateScorecardViewModel
        viewModel.expanded = viewModel.expanded xor true
        viewModel.updateState()
    }
}
