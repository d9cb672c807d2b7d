/*
 * Turns a click into a coroutine, launched in the view model's viewModelScope, that runs the view
 * model's onLayoutNotesClicked body. invoke only delegates to onClick.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import lifecycle.ViewModelScopes

/**
 * Adapter wrapper that implements the callback interface while launching the
 * `onLayoutNotesClicked` coroutine of [WeltaZoViewModel].
 */
internal class WeltaZoLayoutNotesCallback : FunctionReferenceImpl, ActionCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        onClick()
        return Unit
    }

    fun onClick() {
        val _viewModel = receiver as WeltaZoViewModel
        // Unlike the photo and nice callbacks, no BackgroundScheduler is passed here; the
        // scheduler argument is null.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(_viewModel), null, null, `WeltaZoViewModel$onLayoutNotesClicked$1`(null, _viewModel), 3)
    }
}
