package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MenuBarsClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Builds the menu from the view model's current data, then notifies observers so the menu
     * sheet shows it.
     */
    override fun invoke() {
        val viewModel = this.receiver as WeltaZoViewModel
        viewModel.overflowMenu = viewModel.getUiModel()
        viewModel.emitUiState()
    }
}
