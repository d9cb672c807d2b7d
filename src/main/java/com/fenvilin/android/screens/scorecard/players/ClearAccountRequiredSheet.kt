/*
 * Hides the account-required sheet by nulling the field that ShowAccountRequiredSheet sets, then
 * rebuilds state so the screen no longer carries that sheet.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearAccountRequiredSheet(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as UpdateScorecardViewModel
        viewModel.accountRequiredSheet = null
        viewModel.updateState()
    }
}
