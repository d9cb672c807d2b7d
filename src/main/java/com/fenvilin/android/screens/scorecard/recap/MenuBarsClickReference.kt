package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MenuBarsClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Rebuilds the share state from the view model's current data, then notifies observers so the
     * menu reflects it.
     */
    override fun invoke() {
        val viewModel = this.receiver as WeltaZoViewModel
        viewModel.shareState = viewModel.buildShareState()
        viewModel.notifyChanged()
    }
}
